package android.support.v4.media;

import android.widget.TextView;

import java.util.HashMap;

/** The app's own small helpers that the shrinker had moved into this package. */
public class b {

    public static String f(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static StringBuilder g(String start) {
        return new StringBuilder(start);
    }

    /** Line spacing for a text size: size x factor + extra, at the given multiplier. */
    public static void i(float size, float factor, float extra, TextView view, float mult) {
        view.setLineSpacing(size * factor + extra, mult);
    }

    /** Puts four layout ids into the map under their tags. */
    public static void l(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2, int id3, String tag3,
                         int id4, String tag4) {
        map.put(tag1, id1);
        map.put(tag2, id2);
        map.put(tag3, id3);
        map.put(tag4, id4);
    }
}
