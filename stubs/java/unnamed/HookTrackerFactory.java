// Stand-in for the ads SDK: the factory of a HookListener pair.
package unnamed;

public final class HookTrackerFactory extends ListenerPairFactory<HookListener> {
    public HookTrackerFactory(EventSubjectModule module, InstanceProvider<Gateway> gatewayProvider) {
        super(gatewayProvider, ExecutorProviderFactory.create());
    }

    public static HookTrackerFactory create(EventSubjectModule module, InstanceProvider<Gateway> gatewayProvider) {
        return new HookTrackerFactory(module, gatewayProvider);
    }
}
