// Stand-in for AdMob's reward item.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
