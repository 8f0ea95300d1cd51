/*
 * Stores, removes and lists collected Verse rows; getOneVerse takes all five primary-key values.
 */
package com.dradaza.bible.dao.collect;

import java.util.List;

public interface VerseCollectDao {

    long saveCollectVerse(Verse verse);

    void deleteCollectedVerse(Verse verse);

    List<Verse> getAllCollectedVerse();

    Verse getOneVerse(long chapter_id, int space, int from, int to, String image_url);
}
