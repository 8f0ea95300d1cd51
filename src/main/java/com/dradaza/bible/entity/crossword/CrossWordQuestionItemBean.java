package com.dradaza.bible.entity.crossword;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One crossword word: where it starts, its direction (0 across), length and answer.
 */
public class CrossWordQuestionItemBean implements Serializable {
    public int start_x;
    public int start_y;
    public int direction;
    public int length;
    public String answer;
    public ArrayList<String> options;
    public int isRight;
}
