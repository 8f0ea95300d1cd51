package com.dradaza.bible.ui.splash;

import com.dradaza.bible.utils.LogUtils;

/**
 * Initialised once from a background task at launch; no caller reads more than that it ran.
 */
public final class EmpresaManager {
    public static volatile boolean initialized;

    public static synchronized void init() {
        if (!initialized) {
            initialized = true;
            LogUtils.i("EmpresaManager init");
        }
    }
}
