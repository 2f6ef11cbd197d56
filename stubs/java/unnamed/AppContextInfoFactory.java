// Stand-in for the ads SDK: the factory of AppContextInfo.
package unnamed;

public final class AppContextInfoFactory implements InstanceFactory<AppContextInfo> {
    public final ConfigModule module;

    public AppContextInfoFactory(ConfigModule module) {
        this.module = module;
    }

    public static AppContextInfoFactory create(ConfigModule module) {
        return new AppContextInfoFactory(module);
    }

    public static AppContextInfo provide(ConfigModule module) {
        return module.appContextInfo();
    }

    @Override
    public AppContextInfo get() {
        return provide(module);
    }
}
