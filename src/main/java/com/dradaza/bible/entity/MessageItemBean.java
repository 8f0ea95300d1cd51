/*
 * Carries one message as public fields, with getters for the id, author, book, chapter, verse and
 * time. It is Serializable, so it can travel in a Bundle or Intent extra. With no serialVersionUID
 * declared, changing the fields changes the computed id.
 */
package com.dradaza.bible.entity;

import java.io.Serializable;

/**
 * A message about a note: who, on which verse, when.
 */
public class MessageItemBean implements Serializable {
    public int messageId;
    public String avatar;
    public String nickname;
    public String bookName;
    public int chapter;
    public int verse;
    public int chapterId;
    public int space;
    public int sentence;
    public String time;

    public int getMessageId() {
        return messageId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBookName() {
        return bookName;
    }

    public int getChapter() {
        return chapter;
    }

    public int getVerse() {
        return verse;
    }

    public String getTime() {
        return time;
    }
}
