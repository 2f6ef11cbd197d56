// Stand-in for the ads SDK: provides the background executor of the ad configuration.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class WorkerExecutorFactory implements InstanceFactory<Executor> {
    /**
     * Threads are started only when work is handed to it.
     */
    private static final Executor WORKER = Executors.newCachedThreadPool();
    private static final WorkerExecutorFactory INSTANCE = new WorkerExecutorFactory();

    public static WorkerExecutorFactory create() {
        return INSTANCE;
    }

    @Override
    public Executor get() {
        return WORKER;
    }
}
