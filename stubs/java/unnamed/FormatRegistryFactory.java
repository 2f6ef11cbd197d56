// Stand-in for the ads SDK: the factory of the lifecycle module's FormatRegistry.
package unnamed;

public final class FormatRegistryFactory implements InstanceFactory<FormatRegistry> {
    public final LifecycleModule module;

    public FormatRegistryFactory(LifecycleModule module) {
        this.module = module;
    }

    @Override
    public FormatRegistry get() {
        return module.formatRegistry();
    }
}
