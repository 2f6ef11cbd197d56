// Stand-in for the ads SDK: the ad configuration.
package unnamed;

import java.util.concurrent.Executor;

public final class AdConfig {
    public final AdSettings adSettings;
    public final SdkInfo sdkInfo;
    public final Executor worker;

    public AdConfig(AdSettings adSettings, SdkInfo sdkInfo, Executor worker) {
        this.adSettings = adSettings;
        this.sdkInfo = sdkInfo;
        this.worker = worker;
    }
}
