// Stand-in for the ads SDK: the factory of FetchEmitter.
package unnamed;

import java.util.Set;

public final class FetchEmitterFactory implements InstanceFactory<FetchEmitter> {
    public final InstanceProvider<Set<ListenerPair<FetchListener>>> listenersProvider;
    public final InstanceProvider<AppContextInfo> appContextInfoProvider;

    public FetchEmitterFactory(InstanceProvider<Set<ListenerPair<FetchListener>>> listenersProvider, InstanceProvider<AppContextInfo> appContextInfoProvider) {
        this.listenersProvider = listenersProvider;
        this.appContextInfoProvider = appContextInfoProvider;
    }

    public static FetchEmitterFactory create(InstanceProvider<Set<ListenerPair<FetchListener>>> listenersProvider, InstanceProvider<AppContextInfo> appContextInfoProvider) {
        return new FetchEmitterFactory(listenersProvider, appContextInfoProvider);
    }

    @Override
    public FetchEmitter get() {
        return new FetchEmitter(listenersProvider.get(), appContextInfoProvider.get());
    }
}
