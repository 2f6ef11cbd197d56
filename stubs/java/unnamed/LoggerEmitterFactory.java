// Stand-in for the ads SDK: the factory of LoggerEmitter.
package unnamed;

import android.content.Context;

import java.util.Set;

public final class LoggerEmitterFactory implements InstanceFactory<LoggerEmitter> {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<Set<ListenerPair<DispatchListener>>> listenersProvider;
    public final InstanceProvider<AppContextInfo> appContextInfoProvider;

    public LoggerEmitterFactory(InstanceProvider<Context> contextProvider, InstanceProvider<Set<ListenerPair<DispatchListener>>> listenersProvider, InstanceProvider<AppContextInfo> appContextInfoProvider) {
        this.contextProvider = contextProvider;
        this.listenersProvider = listenersProvider;
        this.appContextInfoProvider = appContextInfoProvider;
    }

    public static LoggerEmitterFactory create(InstanceProvider<Context> contextProvider, InstanceProvider<Set<ListenerPair<DispatchListener>>> listenersProvider, InstanceProvider<AppContextInfo> appContextInfoProvider) {
        return new LoggerEmitterFactory(contextProvider, listenersProvider, appContextInfoProvider);
    }

    @Override
    public LoggerEmitter get() {
        return new LoggerEmitter(contextProvider.get(), listenersProvider.get(), appContextInfoProvider.get());
    }
}
