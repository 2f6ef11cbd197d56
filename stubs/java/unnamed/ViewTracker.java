// Stand-in for the ads SDK: the view tracker shared by the banner, visibility, reward, fetch, ping and cookie listeners.
package unnamed;

public final class ViewTracker implements SessionListener, StatusListener, TokenListener, FetchListener, PingListener, CookieListener {
}
