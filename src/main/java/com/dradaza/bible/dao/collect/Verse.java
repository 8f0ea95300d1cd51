/*
 * Room entity for a collected verse image that converts to and from OneDay. fromOneDay parses
 * OneDay's text range into ints and stamps the collect time, and toOneDay turns the range back
 * into text, passes a fixed 0 for one constructor argument and carries the image and text color
 * across. collectTime does not go back into OneDay, so a round trip through toOneDay and
 * fromOneDay gives a new time.
 */
package com.dradaza.bible.dao.collect;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.utils.NumberUtils;

/**
 * A collected verse image. id is the server id (0 until synced); the key is the verse range and
 * the image.
 */
@Entity(primaryKeys = {"chapter_id", "space", "from", "to", "imageUrl"})
public class Verse {

    // Not in the primary key, so Room tells rows apart by range and image, and the same verse
    // keeps one row whatever its id.
    private long id;
    private long chapter_id;
    private String chapter;
    private int space;
    private String content;
    // from and to are key parts with chapter_id, space and imageUrl; the same range saved with a
    // second image makes a second row.
    private int from;
    private int to;
    // Room needs key columns non-null, so this must be set before the verse is saved.
    @NonNull
    private String imageUrl;
    private int textColor;
    // Text holding milliseconds since the epoch, as fromOneDay sets it.
    private String collectTime;

    public Verse() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(long chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public int getSpace() {
        return space;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    // Copies the fields shown from a OneDay and leaves id at 0; from and to go through
    // NumberUtils.String2Int, so "3" and "5" become 3 and 5.
    public static Verse fromOneDay(OneDay oneDay) {
        Verse verse = new Verse();
        verse.setChapter_id(oneDay.getChapter_id());
        verse.setChapter(oneDay.getChapter());
        verse.setSpace(oneDay.getSpace());
        verse.setContent(oneDay.getContent());
        verse.setFrom(NumberUtils.String2Int(oneDay.getFrom()));
        verse.setTo(NumberUtils.String2Int(oneDay.getTo()));
        verse.setImageUrl(oneDay.getImageUrl());
        verse.setTextColor(oneDay.getTextColor());
        verse.setCollectTime(String.valueOf(System.currentTimeMillis()));
        return verse;
    }

    public OneDay toOneDay() {
        // Range goes back to text: from 3 and to 5 become "3" and "5".
        OneDay oneDay = new OneDay(id, chapter_id, chapter, space, 0, content, String.valueOf(from), String.valueOf(to));
        oneDay.setImageUrl(imageUrl);
        oneDay.setTextColor(textColor);
        return oneDay;
    }
}
