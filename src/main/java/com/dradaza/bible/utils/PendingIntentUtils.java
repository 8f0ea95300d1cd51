/*
 * Builds broadcast, activity and service PendingIntents through one flag helper, so callers pass
 * ordinary flags and get an immutable intent unless they ask for FLAG_MUTABLE.
 */
package com.dradaza.bible.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** PendingIntents with FLAG_IMMUTABLE added where the platform requires a mutability flag. */
public class PendingIntentUtils {
    private static int flags(int flags) {
        // A caller's explicit FLAG_MUTABLE is kept as is; otherwise, from API 23,
        // FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, and below API 23 flags
        // pass through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (flags & PendingIntent.FLAG_MUTABLE) == 0) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }

    public static PendingIntent createPendingIntentGetBroadCast(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags(flags));
    }

    public static PendingIntent createPendingIntentGetActivity(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags(flags));
    }

    public static PendingIntent createPendingIntentGetService(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getService(context, requestCode, intent, flags(flags));
    }
}
