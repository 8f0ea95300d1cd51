package androidx.room;

import com.dradaza.bible.EventTracker;
import com.tradplus.ads.open.TradPlusSdk;

// Listener for the ad SDK's start-up; the mode a_4 is kept from the shared instances.
public final class g implements TradPlusSdk.TradPlusInitListener {
    /**
     * The mode each shared instance was made with.
     */
    public final int a_4;

    public static final g b = new g(0);

    public static final g c_3 = new g(1);

    public static final g d = new g(2);

    public static final g e = new g(4);

    public static final g f = new g(6);

    public static final g g = new g(8);

    public static final g h = new g(9);

    public static final g i = new g(12);

    public static final g j = new g(13);

    public static final g k = new g(14);

    public g(int mode) {
        this.a_4 = mode;
    }

    /**
     * Sends a tracking event once SDK initialisation succeeds.
     */
    @Override
    public final void onInitSuccess() {
        EventTracker.getInstance().sendSimpleEvent("appopen_tp_sdk_suc");
    }
}
