// Stand-in for the ads SDK: the ping service.
package unnamed;

public final class PingService {
    public final AppContextInfo appContextInfo;
    public final String userAgent;

    public PingService(AppContextInfo appContextInfo, String userAgent) {
        this.appContextInfo = appContextInfo;
        this.userAgent = userAgent;
    }
}
