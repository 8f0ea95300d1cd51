package com.dradaza.bible.entity.quiz;

/**
 * The quiz data version on the server.
 */
public class QuizVersionBean {
    public int quiz_version;
}
