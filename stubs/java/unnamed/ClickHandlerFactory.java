// Stand-in for the ads SDK: the factory of ClickHandler.
package unnamed;

public final class ClickHandlerFactory implements InstanceFactory<ClickHandler> {
    public final LifecycleModule module;

    public ClickHandlerFactory(LifecycleModule module) {
        this.module = module;
    }

    public static ClickHandler provide(LifecycleModule module) {
        return new ClickHandler();
    }

    @Override
    public ClickHandler get() {
        return provide(module);
    }
}
