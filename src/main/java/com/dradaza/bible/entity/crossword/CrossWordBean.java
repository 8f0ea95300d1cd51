package com.dradaza.bible.entity.crossword;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The crossword levels with their version and the player's standing.
 */
public class CrossWordBean implements Serializable {
    public ArrayList<CrossWordItemBean> list;
    public int version;
    public String language;
    public int points;
    public int rank;
    public int userCount;
}
