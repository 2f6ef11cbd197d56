// Stand-in for the ads SDK: the factory of a TrackingListener pair.
package unnamed;

public final class TrackingListenerFactory extends ListenerPairFactory<TrackingListener> {
    public TrackingListenerFactory(EventSubjectModule module, InstanceProvider<CacheHolder> cacheHolderProvider) {
        super(cacheHolderProvider, ExecutorProviderFactory.create());
    }

    public static TrackingListenerFactory create(EventSubjectModule module, InstanceProvider<CacheHolder> cacheHolderProvider) {
        return new TrackingListenerFactory(module, cacheHolderProvider);
    }
}
