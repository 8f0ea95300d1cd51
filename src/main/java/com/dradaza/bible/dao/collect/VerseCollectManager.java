/*
 * Keeps the local store of collected verses and, when a user is signed in, mirrors saves and
 * deletes to the server. A single instance, built on the first getInstance call, owns the Room
 * database and an ApiClient. The database allows main-thread queries, so the DAO calls here block
 * the caller. Saving writes locally first and then, if the verse has no server id, uploads it.
 * When the server replies with a positive id, the verse is saved again with that id, and that
 * second save skips the upload because the id is now positive.
 */
package com.dradaza.bible.dao.collect;

import androidx.room.Room;

import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.collect.DeleteCollectImageRequest;
import com.dradaza.bible.api.request.collect.SaveCollectImageRequest;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Manager for verse collect.
 */
public class VerseCollectManager {

  /**
   * Singleton, created lazily under the class lock in getInstance.
   */
  private static VerseCollectManager mVerseCollectManager;

  private VerseCollectDatabase mDatabase;
  private ApiClient mBibleApi;

  private VerseCollectManager() {
    // allowMainThreadQueries lets the blocking DAO methods be called from the UI thread.
    mDatabase = Room
        .databaseBuilder(App.instance, VerseCollectDatabase.class, VerseCollectDatabase.DB_NAME)
        .allowMainThreadQueries()
        .build();
    mBibleApi = new ApiClient(App.instance);
  }

  public static synchronized VerseCollectManager getInstance() {
    if(mVerseCollectManager == null){
      mVerseCollectManager = new VerseCollectManager();
    }
    return mVerseCollectManager;
  }

  private void syncCollectVerseToNet(Verse verse) {
    // A positive id means the server already has this verse; this check also ends the save, sync,
    // save cycle.
    if (verse.getId() > 0) {
      return;
    }

    SaveCollectImageRequest request = new SaveCollectImageRequest();
    request.chapter_id = verse.getChapter_id();
    request.space = verse.getSpace();
    request.from = verse.getFrom();
    request.to = verse.getTo();
    request.content = verse.getContent();
    request.imageUrl = verse.getImageUrl();
    request.textColor = verse.getTextColor();

    // A missing response or data map leaves the local row as it is.
    mBibleApi.enqueue(request, new ApiCallback<ApiResponse<HashMap<String, String>>>() {
      @Override
      public void onSuccess(ApiResponse<HashMap<String, String>> response) {
        if (response == null || response.getData() == null) {
          return;
        }

        String id = response.getData().get("id");

        // Only a positive parsed id is stored. For example, a reply id of "57" sets id 57 and
        // saves again, replacing the row that has the same five key fields.
        if (NumberUtils.String2Long(id) > 0) {
          verse.setId(NumberUtils.String2Long(id));
          saveCollectVerse(verse);
        }
      }
    });
  }

  private void syncDeleteVerseToNet(Verse verse) {
    // Id 0 means the verse never got a server id, so there is nothing remote to delete.
    if (verse.getId() == 0) {
      return;
    }

    DeleteCollectImageRequest request = new DeleteCollectImageRequest();
    request.id = verse.getId();

    mBibleApi.enqueueWithCache(request, ApiResponse.class, null);
  }

  public void deleteCollectedVerse(Verse verse) {
    // The local delete runs first and happens whether or not a user is signed in.
    mDatabase.getVerseCollectDao().deleteCollectedVerse(verse);

    // sync to net
    if (UserManager.getInstance().getUserId() > 0) {
      syncDeleteVerseToNet(verse);
    }
  }

  public List<Verse> getAllCollectedVerse() {
    List<Verse> ret = mDatabase.getVerseCollectDao().getAllCollectedVerse();
    // Callers always get a list, which is empty when nothing has been collected.
    return ret == null ? new ArrayList<Verse>() : ret;
  }

  public void saveCollectVerse(Verse verse) {
    mDatabase.getVerseCollectDao().saveCollectVerse(verse);

    // sync to net
    if (UserManager.getInstance().getUserId() > 0) {
      syncCollectVerseToNet(verse);
    }
  }

  public Verse getOneVerse(long chapter_id, int space, int from, int to, String imgUrl) {
    return mDatabase.getVerseCollectDao().getOneVerse(chapter_id, space, from, to, imgUrl);
  }

  public VerseCollectDatabase getVerseCollectDatabase() {
    return mDatabase;
  }

  /**
   * Check whether the verse has been collected.
   * @param verse Params to check whether collected.
   * @return true, collected; false, not collected.
   */
  public boolean isCollected(Verse verse) {
    // A verse counts as collected when a row exists with the same five key fields.
    return getOneVerse(verse.getChapter_id(), verse.getSpace(), verse.getFrom(),
        verse.getTo(), verse.getImageUrl()) != null;
  }
}
