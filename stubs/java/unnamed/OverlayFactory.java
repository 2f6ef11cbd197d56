// Stand-in for the ads SDK: the factory of Overlay.
package unnamed;

public final class OverlayFactory implements InstanceFactory<Overlay> {
    public final LifecycleModule module;

    public OverlayFactory(LifecycleModule module) {
        this.module = module;
    }

    public static Overlay provide(LifecycleModule module) {
        return new Overlay();
    }

    @Override
    public Overlay get() {
        return provide(module);
    }
}
