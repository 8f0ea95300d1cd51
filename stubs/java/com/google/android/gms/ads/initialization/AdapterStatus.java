// Stand-in for AdMob's mediation adapter status.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}
