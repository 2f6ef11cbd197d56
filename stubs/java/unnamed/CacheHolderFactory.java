// Stand-in for the ads SDK: the factory of CacheHolder.
package unnamed;

public final class CacheHolderFactory implements InstanceFactory<CacheHolder> {
    public final InstanceProvider<SessionEmitter> sessionEmitterProvider;

    public CacheHolderFactory(InstanceProvider<SessionEmitter> sessionEmitterProvider) {
        this.sessionEmitterProvider = sessionEmitterProvider;
    }

    public static CacheHolderFactory create(InstanceProvider<SessionEmitter> sessionEmitterProvider) {
        return new CacheHolderFactory(sessionEmitterProvider);
    }

    @Override
    public CacheHolder get() {
        return new CacheHolder(sessionEmitterProvider.get());
    }
}
