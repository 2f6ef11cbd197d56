// Stand-in for the ads SDK: the holder of the ad cache.
package unnamed;

public final class CacheHolder implements TrackingListener {
    public final SessionEmitter sessionEmitter;

    public CacheHolder(SessionEmitter sessionEmitter) {
        this.sessionEmitter = sessionEmitter;
    }
}
