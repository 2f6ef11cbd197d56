// Stand-in for the ads SDK: the holder of the ad session.
package unnamed;

public final class SessionHolder implements TokenListener, HookListener {
    public final Environment environment;
    public final FormatRegistry formatRegistry;
    public final AppContextInfo appContextInfo;
    public final VersionInfo versionInfo;

    public SessionHolder(Environment environment, FormatRegistry formatRegistry, AppContextInfo appContextInfo, VersionInfo versionInfo) {
        this.environment = environment;
        this.formatRegistry = formatRegistry;
        this.appContextInfo = appContextInfo;
        this.versionInfo = versionInfo;
    }
}
