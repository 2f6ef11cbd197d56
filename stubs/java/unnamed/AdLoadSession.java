// Stand-in for the ads SDK: the session of one ad load.
package unnamed;

public class AdLoadSession {
    public final StatusEmitter statusEmitter;
    public final TokenEmitter tokenEmitter;
    public final SessionEmitter sessionEmitter;
    public final HandlerEmitter handlerEmitter;
    public final LoadStats loadStats;
    public final TrackingEventEmitter trackingEventEmitter;
    public final InterceptorEmitter interceptorEmitter;
    public final LogEmitter logEmitter;
    public final RequestEmitter requestEmitter;

    public AdLoadSession(StatusEmitter statusEmitter, TokenEmitter tokenEmitter, SessionEmitter sessionEmitter, HandlerEmitter handlerEmitter, LoadStats loadStats, TrackingEventEmitter trackingEventEmitter, InterceptorEmitter interceptorEmitter, LogEmitter logEmitter, RequestEmitter requestEmitter) {
        this.statusEmitter = statusEmitter;
        this.tokenEmitter = tokenEmitter;
        this.sessionEmitter = sessionEmitter;
        this.handlerEmitter = handlerEmitter;
        this.loadStats = loadStats;
        this.trackingEventEmitter = trackingEventEmitter;
        this.interceptorEmitter = interceptorEmitter;
        this.logEmitter = logEmitter;
        this.requestEmitter = requestEmitter;
    }
}
