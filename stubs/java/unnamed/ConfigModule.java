// Stand-in for the ads SDK: the module with the ad unit, clock and user agent of one component.
package unnamed;

public final class ConfigModule {
    private final AppContextInfo appContextInfo;
    private final String userAgent;
    private final AdClock adClock = new AdClock();

    public ConfigModule(AppContextInfo appContextInfo, String userAgent) {
        this.appContextInfo = appContextInfo;
        this.userAgent = userAgent;
    }

    public AppContextInfo appContextInfo() {
        return appContextInfo;
    }

    public AdClock adClock() {
        return adClock;
    }

    public String userAgent() {
        return userAgent;
    }
}
