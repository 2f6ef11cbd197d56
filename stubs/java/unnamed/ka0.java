// Stand-in for the ads SDK: the entry point of the mobile ads (shrunk name ka0).
package unnamed;

import android.content.Context;

public class ka0 {
    /**
     * getRewardedVideoAdInstance.
     */
    public static qe0 a(Context context) {
        return new qe0();
    }
}
