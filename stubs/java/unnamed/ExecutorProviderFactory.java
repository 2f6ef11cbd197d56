// Stand-in for the ads SDK: provides the executor that runs a listener's event on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements InstanceFactory<Executor> {
    private static final Executor DIRECT = Runnable::run;
    private static final ExecutorProviderFactory INSTANCE = new ExecutorProviderFactory();

    public static ExecutorProviderFactory create() {
        return INSTANCE;
    }

    public static Executor provide() {
        return DIRECT;
    }

    @Override
    public Executor get() {
        return provide();
    }
}
