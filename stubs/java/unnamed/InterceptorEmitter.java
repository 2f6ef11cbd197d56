// Stand-in for the ads SDK: an emitter over a set of InterceptorContract.Interceptor pairs.
package unnamed;

import java.util.Set;

public final class InterceptorEmitter extends ListenerEmitter<InterceptorContract.Interceptor> {
    public InterceptorEmitter(Set<ListenerPair<InterceptorContract.Interceptor>> listeners) {
        super(listeners);
    }
}
