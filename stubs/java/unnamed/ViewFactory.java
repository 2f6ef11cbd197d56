// Stand-in for the ads SDK: the factory of the ad view.
package unnamed;

import android.view.View;

public final class ViewFactory implements InstanceFactory<View> {
    public final LifecycleModule module;

    public ViewFactory(LifecycleModule module) {
        this.module = module;
    }

    public static View provide(LifecycleModule module) {
        return module.adView();
    }

    @Override
    public View get() {
        return provide(module);
    }
}
