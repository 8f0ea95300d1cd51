/*
 * Room DAO for MarkRead rows: save one, list or count those of an edition's chapter, and fetch one
 * by space.
 */
package com.dradaza.bible.dao.note;

import java.util.List;

public abstract interface MarkReadDao
{

	public abstract long saveMarkRead(MarkRead markRead);
	
	public abstract List<MarkRead> getMardReadsWithChapterId(int editionID, int chapterID);

	public abstract Long getMardReadsWithChapterIdCount(int editionID, int chapterID);

	public abstract MarkRead getMardReadsWithChapterIdSpace(int editionID,int chapterID,int space);

}
