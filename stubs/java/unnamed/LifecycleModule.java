// Stand-in for the ads SDK: the module with the view and format registry of one ad.
package unnamed;

import android.view.View;

public final class LifecycleModule {
    private final View adView;
    private final FormatRegistry formatRegistry = new FormatRegistry();

    public LifecycleModule(View adView) {
        this.adView = adView;
    }

    public View adView() {
        return adView;
    }

    public FormatRegistry formatRegistry() {
        return formatRegistry;
    }
}
