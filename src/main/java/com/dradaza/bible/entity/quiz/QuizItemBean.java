/*
 * Holds one quiz level: its id, level and type numbers, names, difficulty, picture index, the
 * pass, unlock and daily-challenge flags, the chances, the right-answer count and the question
 * list. Only id has a getter. Every other field is read and written directly.
 */
package com.dradaza.bible.entity.quiz;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One quiz level: its questions and the player's progress on it.
 */
public class QuizItemBean implements Serializable {
    public int id;
    public int level;
    public String name;
    public String type_name;
    public int type;
    public int index;
    public int difficulty;
    public int img_index;
    public int isPass;
    public int isUnLocked;
    public int isDailyChallenge;
    public int chances;
    public int rightCount;
    public ArrayList<QuizQuestionItemBean> list;

    public int getId() {
        return id;
    }
}
