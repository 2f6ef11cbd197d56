// Stand-in for the ads SDK: the factory that puts a banner ad together from its parts.
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class BannerAdViewFactory implements InstanceFactory<BannerAd> {
    public final InstanceProvider<ContextHolder> contextHolderProvider;
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<ClickHandler> clickHandlerProvider;
    public final InstanceProvider<View> adViewProvider;
    public final InstanceProvider<FormatRegistry> formatRegistryProvider;
    public final InstanceProvider<Overlay> overlayProvider;
    public final InstanceProvider<AdOptions> adOptionsProvider;
    public final InstanceProvider<SignalEmitter> signalEmitterProvider;
    public final InstanceProvider<AdReceiver> receiverProvider;
    public final InstanceProvider<Executor> executorProvider;

    public BannerAdViewFactory(InstanceProvider<ContextHolder> contextHolderProvider, InstanceProvider<Context> contextProvider, InstanceProvider<ClickHandler> clickHandlerProvider, InstanceProvider<View> adViewProvider, InstanceProvider<FormatRegistry> formatRegistryProvider, InstanceProvider<Overlay> overlayProvider, InstanceProvider<AdOptions> adOptionsProvider, InstanceProvider<SignalEmitter> signalEmitterProvider, InstanceProvider<AdReceiver> receiverProvider, InstanceProvider<Executor> executorProvider) {
        this.contextHolderProvider = contextHolderProvider;
        this.contextProvider = contextProvider;
        this.clickHandlerProvider = clickHandlerProvider;
        this.adViewProvider = adViewProvider;
        this.formatRegistryProvider = formatRegistryProvider;
        this.overlayProvider = overlayProvider;
        this.adOptionsProvider = adOptionsProvider;
        this.signalEmitterProvider = signalEmitterProvider;
        this.receiverProvider = receiverProvider;
        this.executorProvider = executorProvider;
    }

    public static BannerAd provide(ContextHolder contextHolder, Context context, ClickHandler clickHandler, View adView, FormatRegistry formatRegistry, Overlay overlay, AdOptions adOptions, SignalEmitter signalEmitter, InstanceProvider<AdReceiver> receiver, Executor executor) {
        return new BannerAd(contextHolder, context, clickHandler, adView, formatRegistry, overlay, adOptions, signalEmitter, receiver, executor);
    }

    /**
     * The receiver is handed on unread: its own factory takes a banner ad.
     */
    @Override
    public BannerAd get() {
        return provide(contextHolderProvider.get(), contextProvider.get(), clickHandlerProvider.get(), adViewProvider.get(), formatRegistryProvider.get(), overlayProvider.get(), adOptionsProvider.get(), signalEmitterProvider.get(), CachingProvider.lazy(receiverProvider), executorProvider.get());
    }
}
