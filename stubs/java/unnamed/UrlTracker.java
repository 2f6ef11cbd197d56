// Stand-in for the ads SDK: the URL tracker shared by the vendor, log and header listeners.
package unnamed;

public final class UrlTracker implements TokenListener, LogListener, HeaderListener {
    public final Environment environment;
    public final UrlSettings urlSettings;
    public final UrlEncoder urlEncoder;
    public final AdClock adClock;
    public final AppContextInfo appContextInfo;

    public UrlTracker(Environment environment, UrlSettings urlSettings, UrlEncoder urlEncoder, AdClock adClock, AppContextInfo appContextInfo) {
        this.environment = environment;
        this.urlSettings = urlSettings;
        this.urlEncoder = urlEncoder;
        this.adClock = adClock;
        this.appContextInfo = appContextInfo;
    }
}
