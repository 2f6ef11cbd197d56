// Stand-in for the ads SDK: a provider made before the provider it hands on to, which is bound later.
package unnamed;

public final class DelegatingProvider<T> implements InstanceProvider<T> {
    private InstanceProvider<T> delegate;

    public static <T> void setDelegate(InstanceProvider<T> delegatingProvider, InstanceProvider<T> delegate) {
        ((DelegatingProvider<T>) delegatingProvider).delegate = delegate;
    }

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException("DelegatingProvider read before setDelegate");
        }
        return delegate.get();
    }
}
