package com.iab.omid.library.vungle.e;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Holds a WebView through a weak reference, adding nothing to WeakReference.
 */
public final class b extends WeakReference<WebView>
{
    public b(WebView webview)
    {
        super(webview);
    }
}
