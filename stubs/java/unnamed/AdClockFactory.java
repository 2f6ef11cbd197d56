// Stand-in for the ads SDK: the factory of AdClock.
package unnamed;

public final class AdClockFactory implements InstanceFactory<AdClock> {
    public final ConfigModule module;

    public AdClockFactory(ConfigModule module) {
        this.module = module;
    }

    public static AdClockFactory create(ConfigModule module) {
        return new AdClockFactory(module);
    }

    public static AdClock provide(ConfigModule module) {
        return module.adClock();
    }

    @Override
    public AdClock get() {
        return provide(module);
    }
}
