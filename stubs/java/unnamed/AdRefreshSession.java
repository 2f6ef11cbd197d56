// Stand-in for the ads SDK: the session of one ad refresh.
package unnamed;

public final class AdRefreshSession extends AdLoadSession {
    public AdRefreshSession(StatusEmitter statusEmitter, TokenEmitter tokenEmitter, SessionEmitter sessionEmitter, HandlerEmitter handlerEmitter, LoadStats loadStats, TrackingEventEmitter trackingEventEmitter, InterceptorEmitter interceptorEmitter, LogEmitter logEmitter, RequestEmitter requestEmitter) {
        super(statusEmitter, tokenEmitter, sessionEmitter, handlerEmitter, loadStats, trackingEventEmitter, interceptorEmitter, logEmitter, requestEmitter);
    }
}
