/*
 * Holds one home devotion entry: an image, a title, an id and like and show counts. Only the like
 * count has a setter in this class.
 */
package com.dradaza.bible.entity;

public class HomeDevotionBean {

    private String img;

    private int like;

    private int show;

    private String title;

    public final String getImg() {
        return this.img;
    }

    public final int getId() {
        return this._id;
    }

    public final int getLike() {
        return this.like;
    }

    public final int getShow() {
        return this.show;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setLike(int like) {
        this.like = like;
    }

    /**
     * Read by getId; it is declared after the methods but is still a normal instance field.
     */
    private int _id;
}
