/*
 * Plain entity for one row of the book table, filled and read through the greenDAO mapping that
 * DaoManager queries; the accessors only get and set, with no checks on the values.
 */
package com.dradaza.bible.dao.bible;

/**
 * One book of the Bible text: its name (CHAPTER), chapter count and abbreviation.
 */
public class BookChapter {
    /**
     * Boxed, so it can be null; DaoManager.queryInBookChapter matches a book id against it, and
     * ChapterContent.chapter_id holds the same id for each verse row.
     */
    private Long id;
    private String chapter;
    private int count;
    private String abbreviation;

    public BookChapter() {
    }

    public BookChapter(Long id, String chapter, int count, String abbreviation) {
        this.id = id;
        this.chapter = chapter;
        this.count = count;
        this.abbreviation = abbreviation;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }
}
