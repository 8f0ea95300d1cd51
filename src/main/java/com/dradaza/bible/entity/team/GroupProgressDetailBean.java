/*
 * Describes one member's progress within a group: user id, name, image and a list of progress
 * items. getProgress returns the stored ArrayList itself, so changes to it are shared with this
 * bean.
 */
package com.dradaza.bible.entity.team;

import java.util.ArrayList;

public class GroupProgressDetailBean {
    private int _id;
    private String createdAt;
    private int group_id;
    private String images;
    private int is_leader;
    private ArrayList<ProgressItemBean> progress;
    private String updatedAt;
    private int user_id;
    private String user_name;

    public final String getImages() {
        return this.images;
    }

    public final ArrayList<ProgressItemBean> getProgress() {
        return this.progress;
    }

    public final int getUserId() {
        return this.user_id;
    }

    public final String getUserName() {
        return this.user_name;
    }
}
