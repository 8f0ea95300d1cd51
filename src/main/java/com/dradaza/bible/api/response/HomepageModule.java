/*
 * Holds a homepage module's name and version behind read-only getters, with three constants giving
 * the module names homepage_audio, homepage_devotion and homepage_plan.
 */
package com.dradaza.bible.api.response;

public final class HomepageModule {
    public static final String NAME_AUDIO = "homepage_audio";
    public static final String NAME_DEVOTION = "homepage_devotion";
    public static final String NAME_PLAN = "homepage_plan";
    private int _id;
    private String name;
    private int version;

    public final String getName() {
        return name;
    }
    public final int getVersion() {
        return version;
    }
}
