// Stand-in for the ads SDK: the SDK information.
package unnamed;

public final class SdkInfo {
    public final String sdkVersion;

    public SdkInfo(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
