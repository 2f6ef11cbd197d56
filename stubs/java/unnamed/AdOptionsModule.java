// Stand-in for the ads SDK: the module that keeps the ad options.
package unnamed;

public final class AdOptionsModule {
    private final AdOptions adOptions = new AdOptions();

    public AdOptions adOptions() {
        return adOptions;
    }
}
