// Stand-in for the ads SDK: the ad unit the component is built for.
package unnamed;

public final class AppContextInfo {
    public final String adUnitId;

    public AppContextInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
