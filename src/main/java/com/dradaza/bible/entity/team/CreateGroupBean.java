/*
 * Holds only the _id of a created group, read through getId.
 */
package com.dradaza.bible.entity.team;

public class CreateGroupBean {
    private int _id;

    public final int getId() {
        return this._id;
    }
}
