/*
 * A mutable, serializable data holder for one daily entry. It carries a chapter reference (ids,
 * text, space, status), the content with its from/to strings, and display settings: night and ad
 * flags, image and voice URLs, a text colour, an A/B test tag, a sentence sort string and an
 * interpretation. The only logic is in the image URL getter and setter, which never hand back
 * null. Every other accessor reads or writes its field as is.
 */
package com.dradaza.bible.dao.bible;

import java.io.Serializable;

/**
 * Implementing Serializable means Java serialization writes every one of these non-transient
 * fields, so adding a field that is not serializable would break it.
 */
public class OneDay implements Serializable {

    /**
     * Named with a leading underscore but exposed through getId and setId.
     */
    private long _id;
    private long chapter_id;
    private String chapter;
    private int space;
    private int status;
    private String content;
    private String from;
    private String to;

    private String uba;
    private boolean isNight;    // 夜间版
    private boolean isAd;
    private String imageUrl;

    private int textColor;
    private String abTest;
    private String voiceUrl;

    private String sentenceSortStr;
    private String interpretation;

    /**
     * Sets only the eight chapter and content fields. The rest keep Java defaults: null strings,
     * false flags and a textColor of 0.
     */
    public OneDay(long id, long chapter_id, String chapter, int space, int status, String content, String from, String to) {
        this._id = id;
        this.chapter_id = chapter_id;
        this.chapter = chapter;
        this.space = space;
        this.status = status;
        this.content = content;
        this.from = from;
        this.to = to;
    }

    /**
     * Changes state on read. The first call on a null imageUrl stores "" in the field, so later
     * reads and serialization see "" rather than null.
     */
    public String getImageUrl() {
        if (imageUrl == null) imageUrl = "";
        return imageUrl;
    }

    /**
     * Leaves every field at its default, so imageUrl stays null until the getter or setter touches
     * it.
     */
    public OneDay() {
    }

    public String getAbTest() {
        return abTest;
    }

    public String getChapter() {
        return chapter;
    }

    public long getChapter_id() {
        return chapter_id;
    }

    public String getContent() {
        return content;
    }

    public String getFrom() {
        return from;
    }

    public long getId() {
        return _id;
    }

    public String getInterpretation() {
        return interpretation;
    }

    public String getSentenceSortStr() {
        return sentenceSortStr;
    }

    public int getSpace() {
        return space;
    }

    public int getStatus() {
        return status;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getTo() {
        return to;
    }

    public String getUba() {
        return uba;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public boolean isAd() {
        return isAd;
    }

    public boolean isNight() {
        return isNight;
    }

    public void setAbTest(String abTest) {
        this.abTest = abTest;
    }

    /**
     * The boolean setters drop the "is" prefix (setAd, setNight) but pair with isAd and isNight.
     */
    public void setAd(boolean ad) {
        isAd = ad;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setChapter_id(long chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(long id) {
        this._id = id;
    }

    /**
     * Turns null into "" here as well, so null never reaches imageUrl through either accessor.
     */
    public void setImageUrl(String imageUrl) {
        if (imageUrl == null) imageUrl = "";
        this.imageUrl = imageUrl;
    }

    public void setInterpretation(String interpretation) {
        this.interpretation = interpretation;
    }

    public void setNight(boolean night) {
        isNight = night;
    }

    public void setSentenceSortStr(String sentenceSortStr) {
        this.sentenceSortStr = sentenceSortStr;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setUba(String uba) {
        this.uba = uba;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

}
