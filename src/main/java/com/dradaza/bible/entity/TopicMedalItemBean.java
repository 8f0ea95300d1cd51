/*
 * Holds one mood medal: its id, type, name, two image fields, description, and the counters
 * progress, finishedCount, totalCount and receivedCount. Every field is public and has a plain
 * getter and no setter, so values arrive only through direct field writes. Nothing here links the
 * counters: progress is not computed from finishedCount and totalCount, and no range is enforced
 * on any of them.
 */
package com.dradaza.bible.entity;

/**
 * A mood medal and the progress towards it.
 */
public class TopicMedalItemBean {
    public int id;
    public int type;
    public String name;
    public String image;
    public String imageUrl;
    public String description;
    public int progress;
    public int finishedCount;
    public int totalCount;
    public int receivedCount;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getProgress() {
        return progress;
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getReceivedCount() {
        return receivedCount;
    }
}
