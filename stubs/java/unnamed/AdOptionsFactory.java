// Stand-in for the ads SDK: the factory of AdOptions.
package unnamed;

public final class AdOptionsFactory implements InstanceFactory<AdOptions> {
    public final AdOptionsModule module;

    public AdOptionsFactory(AdOptionsModule module) {
        this.module = module;
    }

    public static AdOptionsFactory create(AdOptionsModule module) {
        return new AdOptionsFactory(module);
    }

    public static AdOptions provide(AdOptionsModule module) {
        return module.adOptions();
    }

    @Override
    public AdOptions get() {
        return provide(module);
    }
}
