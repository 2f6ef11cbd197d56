// Stand-in for the ads SDK: the web hook of a banner ad.
package unnamed;

import android.content.Context;

public final class WebHook implements HookListener {
    public final Context context;
    public final VersionInfo versionInfo;
    public final AppContextInfo appContextInfo;
    public final WebSettings webSettings;

    public WebHook(Context context, VersionInfo versionInfo, AppContextInfo appContextInfo, WebSettings webSettings) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.appContextInfo = appContextInfo;
        this.webSettings = webSettings;
    }
}
