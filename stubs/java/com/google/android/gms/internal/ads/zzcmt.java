// Stand-in for the ads SDK: turns a failure into an ad error (shrunk name zzcmt).
package com.google.android.gms.internal.ads;

public final class zzcmt {
    /**
     * The internal error code: a failure that is not an ad error itself.
     */
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;

    public static zzuw b(Throwable t) {
        return new zzuw(ERROR_CODE_INTERNAL_ERROR);
    }
}
