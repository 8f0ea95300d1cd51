package com.dradaza.bible.entity.pray;

/**
 * A prayer background music track; nativePath is where it was saved.
 */
public class BgmsBean {
    public int _id;
    public String url;
    public String nativePath;
}
