package com.dradaza.bible.entity.note;

import java.io.Serializable;

/**
 * A verse a note refers to. Its verse number is one value, written and read both as sentence and as verse.
 */
public class BibleOriContentBean implements Serializable {
    public int chapter;
    public int space;
    public int sentence;
    public String content;

    public int getChapter() {
        return chapter;
    }

    public int getSpace() {
        return space;
    }

    public int getSentence() {
        return sentence;
    }

    public int getVerse() {
        return sentence;
    }

    public String getContent() {
        return content;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public void setSentence(int sentence) {
        this.sentence = sentence;
    }

    public void setVerse(int verse) {
        this.sentence = verse;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
