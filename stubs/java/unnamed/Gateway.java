// Stand-in for the ads SDK: the gateway that carries ad requests and hooks.
package unnamed;

import android.content.Context;

public final class Gateway implements AdRequestListener, HookListener {
    public final Context context;
    public final AppContextInfo appContextInfo;
    public final ClientConfig clientConfig;

    public Gateway(Context context, AppContextInfo appContextInfo, ClientConfig clientConfig) {
        this.context = context;
        this.appContextInfo = appContextInfo;
        this.clientConfig = clientConfig;
    }
}
