// Stand-in for the ads SDK: the status tracker of an ad.
package unnamed;

public final class AdStatusTracker {
    public final StatusEmitter statusEmitter;
    public final TokenEmitter tokenEmitter;
    public final SignalEmitter signalEmitter;
    public final LoggerEmitter loggerEmitter;
    public final AdSlot adSlot;

    public AdStatusTracker(StatusEmitter statusEmitter, TokenEmitter tokenEmitter, SignalEmitter signalEmitter, LoggerEmitter loggerEmitter, AdSlot adSlot) {
        this.statusEmitter = statusEmitter;
        this.tokenEmitter = tokenEmitter;
        this.signalEmitter = signalEmitter;
        this.loggerEmitter = loggerEmitter;
        this.adSlot = adSlot;
    }
}
