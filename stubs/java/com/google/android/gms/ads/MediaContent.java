// Stand-in for AdMob's ad media content.
package com.google.android.gms.ads;

public interface MediaContent {
}
