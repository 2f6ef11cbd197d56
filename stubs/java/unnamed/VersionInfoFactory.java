// Stand-in for the ads SDK: the factory of VersionInfo.
package unnamed;

public final class VersionInfoFactory implements InstanceFactory<VersionInfo> {
    public final VersionInfoModule module;

    public VersionInfoFactory(VersionInfoModule module) {
        this.module = module;
    }

    public static VersionInfoFactory create(VersionInfoModule module) {
        return new VersionInfoFactory(module);
    }

    public static VersionInfo provide(VersionInfoModule module) {
        return module.versionInfo();
    }

    @Override
    public VersionInfo get() {
        return provide(module);
    }
}
