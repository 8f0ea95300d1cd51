// Stand-in for the TradPlus ads SDK entry point (not on Maven Central; ads answer no fill here).
package com.tradplus.ads.open;

public final class TradPlusSdk {
    private TradPlusSdk() {
    }

    public interface TradPlusInitListener {
        void onInitSuccess();
    }
}
