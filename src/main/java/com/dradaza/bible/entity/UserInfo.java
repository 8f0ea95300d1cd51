/*
 * Holds twelve user profile fields, from ids and names to email, image, login type and reading
 * progress. Getters expose only email, images, user id and user name. Only images and rank can be
 * changed after construction.
 */
package com.dradaza.bible.entity;

public class UserInfo {

    private long book_id;

    private String device_id;

    private long duration;

    private String email;

    private String images;

    private String login_type;

    private String pid;

    private int progress;

    private int rank;

    private String remark;

    private int user_id;

    private String user_name;

    /**
     * Lists all twelve fields, though not in declaration order: it starts with user_id and ends
     * with the four numeric progress fields.
     */
    @Override
    public final String toString() {
        return "UserInfo{" +
                "user_id=" + user_id +
                ", device_id='" + device_id + '\'' +
                ", email='" + email + '\'' +
                ", images='" + images + '\'' +
                ", login_type='" + login_type + '\'' +
                ", pid='" + pid + '\'' +
                ", remark='" + remark + '\'' +
                ", user_name='" + user_name + '\'' +
                ", book_id=" + book_id +
                ", duration=" + duration +
                ", progress=" + progress +
                ", rank=" + rank +
                '}';
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getImages() {
        return this.images;
    }

    public final int getUserId() {
        return this.user_id;
    }

    public final String getUserName() {
        return this.user_name;
    }

    public final void setImages(String images) {
        this.images = images;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }
}
