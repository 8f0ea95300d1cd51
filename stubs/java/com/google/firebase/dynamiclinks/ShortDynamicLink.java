// Stand-in for Firebase Dynamic Links' built link (not on Maven Central).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
