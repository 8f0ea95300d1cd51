package com.dradaza.bible.entity.quiz;

/**
 * A quiz background music track.
 */
public class QuizBgmsBean {
    public int _id;
    public String url;
}
