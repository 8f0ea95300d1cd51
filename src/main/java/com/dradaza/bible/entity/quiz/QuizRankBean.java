package com.dradaza.bible.entity.quiz;

/**
 * The player's quiz rank.
 */
public class QuizRankBean {
    public String rank;
    public int points;
    public int userCount;
}
