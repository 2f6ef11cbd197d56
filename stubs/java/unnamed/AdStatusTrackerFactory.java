// Stand-in for the ads SDK: makes the status tracker of an ad.
package unnamed;

public final class AdStatusTrackerFactory {
    public static AdStatusTracker create(StatusEmitter statusEmitter, TokenEmitter tokenEmitter, SignalEmitter signalEmitter, LoggerEmitter loggerEmitter, AdSlot adSlot) {
        return new AdStatusTracker(statusEmitter, tokenEmitter, signalEmitter, loggerEmitter, adSlot);
    }
}
