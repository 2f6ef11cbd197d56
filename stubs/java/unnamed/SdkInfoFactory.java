// Stand-in for the ads SDK: the factory of SdkInfo.
package unnamed;

public final class SdkInfoFactory implements InstanceFactory<SdkInfo> {
    public final InstanceProvider<String> sdkVersionProvider;

    public SdkInfoFactory(InstanceProvider<String> sdkVersionProvider) {
        this.sdkVersionProvider = sdkVersionProvider;
    }

    public static SdkInfoFactory create(InstanceProvider<String> sdkVersionProvider) {
        return new SdkInfoFactory(sdkVersionProvider);
    }

    @Override
    public SdkInfo get() {
        return new SdkInfo(sdkVersionProvider.get());
    }
}
