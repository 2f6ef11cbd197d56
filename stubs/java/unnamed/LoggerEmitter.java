// Stand-in for the ads SDK: an emitter over a set of DispatchListener pairs.
package unnamed;

import android.content.Context;

import java.util.Set;

public final class LoggerEmitter extends ListenerEmitter<DispatchListener> {
    public final Context context;
    public final AppContextInfo appContextInfo;

    public LoggerEmitter(Context context, Set<ListenerPair<DispatchListener>> listeners, AppContextInfo appContextInfo) {
        super(listeners);
        this.context = context;
        this.appContextInfo = appContextInfo;
    }
}
