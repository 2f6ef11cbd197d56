// Stand-in for the ads SDK: the module that keeps the version information.
package unnamed;

public final class VersionInfoModule {
    private final VersionInfo versionInfo = new VersionInfo();

    public VersionInfo versionInfo() {
        return versionInfo;
    }
}
