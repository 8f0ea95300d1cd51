package com.dradaza.bible.entity.quiz;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One quiz question: the options, the right answer and what was picked.
 */
public class QuizQuestionItemBean implements Serializable {
    public int _id;
    public String title;
    public ArrayList<String> options;
    public String answer;
    public String select_option;
    public int isRight;
}
