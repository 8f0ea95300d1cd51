package com.dradaza.bible;

/**
 * The app's stack of created activities. The lifecycle
 * tracker adds each FragmentActivity on create and removes it on destroy; field activities holds the Vector.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    public Object activities;

    public static ActivityStack getInstance() {
        return INSTANCE;
    }
}
