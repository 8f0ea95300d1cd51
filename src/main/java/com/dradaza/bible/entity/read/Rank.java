package com.dradaza.bible.entity.read;

/**
 * The user's reading rank.
 */
public class Rank {
    public int rank;

    public int getRank() {
        return rank;
    }
}
