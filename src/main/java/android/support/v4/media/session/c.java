package android.support.v4.media.session;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.SPUtil;

/** The app's own small helpers that the shrinker had moved into this package. */
public class c {

    public static String d(String a, Object b) {
        return a + b;
    }

    public static String g(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** Logs a caught exception. */
    public static void j(Throwable e, Throwable cause) {
        LogUtils.e(e.getMessage(), cause);
    }

    /** Stores an A/B bucket and sends the event that names it. */
    public static void k(String key, int bucket, String event) {
        SPUtil.getInstant().save(key, bucket);
        EventTracker.getInstance().sendSimpleEvent(event);
    }
}
