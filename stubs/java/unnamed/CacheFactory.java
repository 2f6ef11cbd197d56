// Stand-in for the ads SDK: the factory of AdCache.
package unnamed;

public final class CacheFactory implements InstanceFactory<AdCache> {
    public final InstanceProvider<AppContextInfo> appContextInfoProvider;
    public final InstanceProvider<TokenEmitter> tokenEmitterProvider;
    public final InstanceProvider<PingEmitter> pingEmitterProvider;

    public CacheFactory(InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<TokenEmitter> tokenEmitterProvider, InstanceProvider<PingEmitter> pingEmitterProvider) {
        this.appContextInfoProvider = appContextInfoProvider;
        this.tokenEmitterProvider = tokenEmitterProvider;
        this.pingEmitterProvider = pingEmitterProvider;
    }

    public static CacheFactory create(InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<TokenEmitter> tokenEmitterProvider, InstanceProvider<PingEmitter> pingEmitterProvider) {
        return new CacheFactory(appContextInfoProvider, tokenEmitterProvider, pingEmitterProvider);
    }

    @Override
    public AdCache get() {
        return new AdCache(appContextInfoProvider.get(), tokenEmitterProvider.get(), pingEmitterProvider.get());
    }
}
