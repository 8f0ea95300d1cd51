/*
 * Describes one member's link to a group: the group and user ids, name, image, leader flag, status
 * and timestamps. Getters cover only some fields, and only images has a setter.
 */
package com.dradaza.bible.entity.team;

public class GroupIdBean {
    private String createdAt;
    private int group_id;
    private String images;
    private int is_leader;
    private int status;
    private String updatedAt;
    private int user_id;
    private String user_name;
    public final int getGroupId() {
        return this.group_id;
    }

    public final String getImages() {
        return this.images;
    }

    public final int getIsLeader() {
        return this.is_leader;
    }

    public final int getUserId() {
        return this.user_id;
    }

    public final String getUserName() {
        return this.user_name;
    }

    /**
     * The only mutable field here, so a caller can replace the member's image after parsing.
     */
    public final void setImages(String images) {
        this.images = images;
    }
}
