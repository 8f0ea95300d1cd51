// Stand-in for AdMob's ad revenue value (no ad is ever paid for here).
package com.google.android.gms.ads;

public final class AdValue {
    private AdValue() {
    }
}
