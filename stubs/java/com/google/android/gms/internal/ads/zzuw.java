// Stand-in for the ads SDK: an ad error (shrunk name zzuw); b is its error code.
package com.google.android.gms.internal.ads;

public final class zzuw {
    public final int b;

    public zzuw(int b) {
        this.b = b;
    }
}
