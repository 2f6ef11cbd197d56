// Stand-in for the ads SDK: the factory of Bridge.
package unnamed;

public final class BridgeFactory implements InstanceFactory<Bridge> {
    public final InstanceProvider<FormatRegistry> formatRegistryProvider;

    public BridgeFactory(InstanceProvider<FormatRegistry> formatRegistryProvider) {
        this.formatRegistryProvider = formatRegistryProvider;
    }

    public static BridgeFactory create(InstanceProvider<FormatRegistry> formatRegistryProvider) {
        return new BridgeFactory(formatRegistryProvider);
    }

    @Override
    public Bridge get() {
        return new Bridge(formatRegistryProvider.get());
    }
}
