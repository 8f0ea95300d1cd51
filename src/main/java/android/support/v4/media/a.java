package android.support.v4.media;

import android.os.Bundle;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.utils.SPUtil;

/** The app's own small helpers that the shrinker had moved into this package. */
public class a {

    /** A bundle holding one string. */
    public static Bundle b(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String c(int value, String suffix) {
        return value + suffix;
    }

    /** Stores an A/B bucket and sends the event that names it. */
    public static void j(int bucket, SPUtil sp, String key, String event) {
        sp.save(key, bucket);
        EventTracker.getInstance().sendSimpleEvent(event);
    }

    /** Adds one string to the bundle and sends the event with it. */
    public static void k(Bundle bundle, String key, String value, String event, Bundle params) {
        bundle.putString(key, value);
        EventTracker.getInstance().sendEvent(event, params);
    }
}
