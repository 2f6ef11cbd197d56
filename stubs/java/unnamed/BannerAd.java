// Stand-in for the ads SDK: a banner ad.
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public class BannerAd {
    public final ContextHolder contextHolder;
    public final Context context;
    public final ClickHandler clickHandler;
    public final View adView;
    public final FormatRegistry formatRegistry;
    public final Overlay overlay;
    public final AdOptions adOptions;
    public final SignalEmitter signalEmitter;
    public final InstanceProvider<AdReceiver> receiver;
    public final Executor executor;
    public boolean loadFinished;

    public BannerAd(ContextHolder contextHolder, Context context, ClickHandler clickHandler, View adView, FormatRegistry formatRegistry, Overlay overlay, AdOptions adOptions, SignalEmitter signalEmitter, InstanceProvider<AdReceiver> receiver, Executor executor) {
        this.contextHolder = contextHolder;
        this.context = context;
        this.clickHandler = clickHandler;
        this.adView = adView;
        this.formatRegistry = formatRegistry;
        this.overlay = overlay;
        this.adOptions = adOptions;
        this.signalEmitter = signalEmitter;
        this.receiver = receiver;
        this.executor = executor;
    }

    public void onLoadFinished() {
        loadFinished = true;
    }
}
