// Stand-in for the ads SDK: a provider that asks the provider it wraps once and keeps the instance.
package unnamed;

public final class CachingProvider<T> implements InstanceProvider<T> {
    private static final Object UNSET = new Object();

    private volatile InstanceProvider<T> provider;
    private volatile Object instance = UNSET;

    private CachingProvider(InstanceProvider<T> provider) {
        this.provider = provider;
    }

    /**
     * One instance for every reader of the returned provider. A provider that already caches is
     * returned as it is.
     */
    public static <T> InstanceProvider<T> cached(InstanceProvider<T> provider) {
        if (provider instanceof CachingProvider) {
            return provider;
        }
        return new CachingProvider<>(provider);
    }

    /**
     * A handle of its own that asks the provider on its first get() only, so a provider that may
     * not be read yet can be handed on.
     */
    public static <T> InstanceProvider<T> lazy(InstanceProvider<T> provider) {
        return new CachingProvider<>(provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
