// Stand-in for the ads SDK: a service bound to a context.
package unnamed;

import android.content.Context;

public final class ContextBoundService {
    public final Context context;

    public ContextBoundService(Context context) {
        this.context = context;
    }
}
