// Stand-in for the ads SDK: the ad cache.
package unnamed;

public final class AdCache implements HookListener, DispatchListener {
    public final AppContextInfo appContextInfo;
    public final TokenEmitter tokenEmitter;
    public final PingEmitter pingEmitter;

    public AdCache(AppContextInfo appContextInfo, TokenEmitter tokenEmitter, PingEmitter pingEmitter) {
        this.appContextInfo = appContextInfo;
        this.tokenEmitter = tokenEmitter;
        this.pingEmitter = pingEmitter;
    }
}
