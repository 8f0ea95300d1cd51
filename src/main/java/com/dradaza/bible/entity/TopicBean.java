/*
 * Holds one mood topic's id, name, title and icon URL as public fields with plain getters. It is
 * Serializable, so an instance can be written out with Java serialization.
 */
package com.dradaza.bible.entity;

import java.io.Serializable;

/**
 * A mood topic.
 */
public class TopicBean implements Serializable {
    public int id;
    public String name;
    public String title;
    public String iconUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
