// Stand-in for the ads SDK: the factory of a LogListener pair.
package unnamed;

import java.util.concurrent.Executor;

public final class LogListenerFactory extends ListenerPairFactory<LogListener> {
    public LogListenerFactory(InstanceProvider<UrlTracker> urlTrackerProvider, InstanceProvider<Executor> executorProvider) {
        super(urlTrackerProvider, executorProvider);
    }

    public static LogListenerFactory create(InstanceProvider<UrlTracker> urlTrackerProvider, InstanceProvider<Executor> executorProvider) {
        return new LogListenerFactory(urlTrackerProvider, executorProvider);
    }
}
