package com.dradaza.bible.entity.quiz;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The quiz levels with their version and the player's standing.
 */
public class QuizBean implements Serializable {
    public ArrayList<QuizItemBean> list;
    public int version;
    public String language;
    public int discover_version;
    public int rank;
    public int points;
    public int userCount;
}
