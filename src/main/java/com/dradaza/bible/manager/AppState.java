/*
 * Lazily creates one shared instance under a class lock; its initialized flag starts false.
 */
package com.dradaza.bible.manager;

public final class AppState {
    public static AppState instance;

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public boolean initialized;
}
