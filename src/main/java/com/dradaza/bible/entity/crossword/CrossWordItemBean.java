/*
 * Holds one crossword level as public fields with no methods: its id, level number, name,
 * difficulty, pass and unlock flags, right-answer count and its list of words. The word list may
 * be null when nothing filled it.
 */
package com.dradaza.bible.entity.crossword;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One crossword level and its words.
 */
public class CrossWordItemBean implements Serializable {
    public int id;
    public int level;
    public String level_name;
    public int difficulty;
    public int isPass;
    public int isUnLocked;
    public int rightCount;
    public ArrayList<CrossWordQuestionItemBean> list;
}
