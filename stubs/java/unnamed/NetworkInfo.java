// Stand-in for the ads SDK: the network information.
package unnamed;

public final class NetworkInfo {
    public final Environment environment;
    public final AdSettings adSettings;

    public NetworkInfo(Environment environment, AdSettings adSettings) {
        this.environment = environment;
        this.adSettings = adSettings;
    }
}
