// Stand-in for the ads SDK: an emitter over a set of FetchListener pairs.
package unnamed;

import java.util.Set;

public final class FetchEmitter extends ListenerEmitter<FetchListener> implements TokenListener, PingListener {
    public final AppContextInfo appContextInfo;

    public FetchEmitter(Set<ListenerPair<FetchListener>> listeners, AppContextInfo appContextInfo) {
        super(listeners);
        this.appContextInfo = appContextInfo;
    }
}
