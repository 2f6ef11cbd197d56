// Stand-in for the ads SDK: the factory of the web hook pair.
package unnamed;

import android.content.Context;

public final class WebHookFactory implements InstanceFactory<ListenerPair<HookListener>> {
    public final LifecycleModule lifecycle;
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<VersionInfo> versionInfoProvider;
    public final InstanceProvider<AppContextInfo> appContextInfoProvider;
    public final InstanceProvider<WebSettings> webSettingsProvider;

    public WebHookFactory(LifecycleModule lifecycle, InstanceProvider<Context> contextProvider, InstanceProvider<VersionInfo> versionInfoProvider, InstanceProvider<AppContextInfo> appContextInfoProvider, InstanceProvider<WebSettings> webSettingsProvider) {
        this.lifecycle = lifecycle;
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.appContextInfoProvider = appContextInfoProvider;
        this.webSettingsProvider = webSettingsProvider;
    }

    public static ListenerPair<HookListener> provide(LifecycleModule lifecycle, Context context, VersionInfo versionInfo, AppContextInfo appContextInfo, WebSettings webSettings) {
        return new ListenerPair<>(new WebHook(context, versionInfo, appContextInfo, webSettings), ExecutorProviderFactory.provide());
    }

    @Override
    public ListenerPair<HookListener> get() {
        return provide(lifecycle, contextProvider.get(), versionInfoProvider.get(), appContextInfoProvider.get(), webSettingsProvider.get());
    }
}
