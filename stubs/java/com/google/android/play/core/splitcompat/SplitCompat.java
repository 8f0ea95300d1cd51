// Stand-in for Play Core's SplitCompat: no feature split is ever installed here, so there is nothing
// to add to a context.
package com.google.android.play.core.splitcompat;

import android.content.Context;

public final class SplitCompat {
    private SplitCompat() {
    }

    public static boolean installActivity(Context context) {
        return true;
    }
}
