/*
 * Manages the single SQLite Bible file that greenDAO reads. init copies the bundled raw database
 * into the Bible directory and sets up the working file under the app's files/databases folder. It
 * then opens that file read-write and builds a DaoMaster and a DaoSession on it. changeDataFile
 * swaps editions by copying a downloaded edition file over the working database, then detaching
 * cached entities from the chapter DAOs. The current edition id and name, the chosen language, the
 * downloaded-edition lists and per-edition text are all kept through SPUtil. getDaoSession runs
 * init lazily, so callers may use it without calling init first.
 */
package com.dradaza.bible.dao.bible;

import com.dradaza.bible.utils.LanguageUtils;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.media.b;
import android.text.TextUtils;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.entity.MultiEditionItemBean;
import com.dradaza.bible.manager.BibleFileManager;
import com.dradaza.bible.utils.FileUtils;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.SPUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class BibleDbHelper {
    private static final int DEFAULT_EN_DB_VERSION = 1;
    public static final int DEFAULT_EN_EDITION_ID = 1;
    public static final String DEFAULT_EN_EDITION_NAME = "NKJV";
    public static final String KEY_ALL_DOWNLOAD_DB_JSON = "all_download_db_json";
    private static final String KEY_CURRENT_BIBLE_LANGUAGE = "current_bible_language";
    public static final String KEY_CURRENT_EDITION_ID = "edition_id";
    public static final String KEY_CURRENT_EDITION_NAME = "edition_name";
    private static final String KEY_DEFAULT_DB_EN_VERSION = "default_db_en_version";

    /**
     * Lazily created singleton; getInstance is synchronized, so concurrent first calls build only
     * one helper.
     */
    private static BibleDbHelper mBibleDbHelper;
    /**
     * Static folder for the working database, set once by initDBPath to <filesDir>/databases and
     * shared by every use of the helper.
     */
    private static String DAO_PATH;
    /**
     * File name of the working database; every open and copy in this class targets
     * DAO_PATH/bible-db.
     */
    private static final String DAO_BOOK_DB = "bible-db";
    /**
     * Assigned only in init; it stays null when both open attempts fail, and so do the DaoMaster
     * and DaoSession built from it.
     */
    private SQLiteDatabase mSQLiteDatabase;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    /**
     * Private so that getInstance is the only way to obtain the helper; the database folder is
     * prepared as soon as it is built.
     */
    private BibleDbHelper() {
        initDBPath();
    }

    public synchronized static BibleDbHelper getInstance() {
        if (mBibleDbHelper == null) {
            mBibleDbHelper = new BibleDbHelper();
        }
        return mBibleDbHelper;
    }

    /**
     * The order matters. First the bundled database is copied into the Bible directory under the
     * default edition's file name. Next, an install still on the default edition with no version
     * mark is switched back to the default, and a missing working file is created from the default
     * edition. Only after that is the version mark stored and the file opened.
     */
    public void init(Context context) {
        initDBPath();
        String currentLanguage = LanguageUtils.getLanguage();
        LogUtils.i("currentLanguage = " + currentLanguage);
        // Checked only for existence; both open calls below rebuild the same path as a string.
        File daoSource = new File(DAO_PATH + "/" + DAO_BOOK_DB);

        // Runs on every init, before the version check and any edition switch below.
        FileUtils.copyRawFileToFile(context, R.raw.bible_db, BibleFileManager.getBibleDir() + getDefaultDownloadDbName(currentLanguage), false);
        versionLessForceChangeDb(context, currentLanguage);
        if (!daoSource.exists()) {
            changeDataFile(context, getDefaultEditionId(), getDefaultEditionName(), currentLanguage);
        }
        // Written after the version check, so later inits read 1 and versionLessForceChangeDb no
        // longer switches.
        SPUtil.getInstant().save(KEY_DEFAULT_DB_EN_VERSION, 1);

        // An exception from the first open is only logged; the recovery branch below then tries
        // again.
        boolean openDatabaseSuccess = false;
        try {
            mSQLiteDatabase = SQLiteDatabase.openDatabase(DAO_PATH + "/" + DAO_BOOK_DB, null, SQLiteDatabase.OPEN_READWRITE);
            openDatabaseSuccess = true;
        } catch (Exception e) {
            LogUtils.e(e.getMessage(), e);
            e.printStackTrace();
        }
        if (!openDatabaseSuccess) {
            // Restore the bundled database and retry once
            initDBPath();
            // Copies the bundled database straight over the working file. The stored edition id
            // and name are then reset to the default, so they match that content.
            FileUtils.copyRawFileToFile(App.instance, R.raw.bible_db, new StringBuilder().append(DAO_PATH).append("/").append(DAO_BOOK_DB).toString(), true);
            saveCurrentBibleEdtionId(getDefaultEditionId());
            saveCurrentBibleEdtionName(getDefaultEditionName());
            try {
                mSQLiteDatabase = SQLiteDatabase.openDatabase(DAO_PATH + "/" + DAO_BOOK_DB, null, SQLiteDatabase.OPEN_READWRITE);
            } catch (Exception e) {
                LogUtils.e(e.getMessage(), e);
                e.printStackTrace();
                // Only the second failure is reported to Crashlytics; the first one was only
                // logged.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // After two failed opens the DAO objects stay null; getDaoSession notices this and sends a
        // tracking event.
        if (mSQLiteDatabase == null) {
            LogUtils.e("SQLiteDatabase == null");
            return;
        }
        // The session built here supplies the BookChapterDao and ChapterContentDao that
        // changeDataFile detaches.
        mDaoMaster = new DaoMaster(mSQLiteDatabase);
        mDaoSession = mDaoMaster.newSession();
    }

    /**
     * Forces the working database back to the default edition when the stored version mark is
     * below 1 (0 being the fallback when none is saved) and the current edition name equals NKJV.
     * An install on any other edition is left alone.
     */
    private void versionLessForceChangeDb(Context context, String languange) {
        int version = SPUtil.getInstant().get(KEY_DEFAULT_DB_EN_VERSION, 0);
        if (version < 1 && getCurrentBibleEdtionName().equals(getDefaultEditionName())) {
            changeDataFile(context, getDefaultEditionId(), getDefaultEditionName(), languange);
        }
    }

    /**
     * Switches the working database to another edition, copying the downloaded file for
     * newEdtionName and languange over DAO_PATH/bible-db. The stored id, name and language change
     * only after that copy succeeds; on an IOException they keep their old values and the method
     * returns quietly. Cached entities are detached afterwards, so the session does not return
     * objects read from the previous file.
     */
    public void changeDataFile(Context context, int newEditionId, String newEdtionName, String languange) {
        // Refreshes the bundled default edition file in the Bible directory on every switch.
        FileUtils.copyRawFileToFile(context, R.raw.bible_db, BibleFileManager.getBibleDir() + getDefaultDownloadDbName(languange), true);

        if (!copyDownloadBibleToDatabase(newEdtionName, languange)) {
            return;
        }
        saveCurrentBibleEdtionId(newEditionId);
        saveCurrentBibleEdtionName(newEdtionName);
        saveCurrentBibleLanguage(languange);
        if (mDaoSession != null) {
            BookChapterDao bookChapterDao = mDaoSession.getBookChapterDao();
            ChapterContentDao chapterContentDao = mDaoSession.getChapterContentDao();
            if (bookChapterDao != null) {
                bookChapterDao.detachAll();
            }
            if (chapterContentDao != null) {
                chapterContentDao.detachAll();
            }
        }
    }

    /**
     * Copies the edition file at BibleFileManager's path for that name and language over the
     * working database file. It returns true on success and false when copyFile throws an
     * IOException; any other exception propagates to the caller.
     */
    public boolean copyDownloadBibleToDatabase(String newEdtionName, String languange) {
        boolean copyFileSuccess = false;
        try {
            // Makes sure DAO_PATH and its folder exist before the destination File is built.
            initDBPath();
            File srcFile = new File(BibleFileManager.getBibleFilePath(newEdtionName, languange));
            File dstFile = new File(DAO_PATH + "/" + DAO_BOOK_DB);
            FileUtils.copyFile(srcFile, dstFile);
            copyFileSuccess = true;
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.i(e.getMessage(), e);
        }
        return copyFileSuccess;
    }

    /**
     * Runs init with App.instance whenever the session is still null, so a failed init is retried
     * on the next call. If the session is null afterwards, a Global_Dataloading_again_failed event
     * is sent and null is returned, so callers have to handle null.
     */
    public DaoSession getDaoSession() {
        if (mDaoSession == null) {
            init(App.instance);
        }
        if (mDaoSession == null) {
            EventTracker.getInstance().sendSimpleEvent("Global_Dataloading_again_failed");
        }
        return mDaoSession;
    }

    /**
     * Parses the JSON list that saveDownloadDb stored under the current app language's key; the
     * result may be null or empty, which removeDwonloadDb checks.
     */
    public ArrayList<MultiEditionItemBean> getDownloadDb() {
        String defaultDbValue = "";
        String json = SPUtil.getInstant().get(getKeyAllDownloadDbJsonKey(LanguageUtils.getLanguage()), defaultDbValue);
        ArrayList<MultiEditionItemBean> infos = (ArrayList<MultiEditionItemBean>) JsonPaserUtil.parserJson2Object(json, new TypeToken<ArrayList<MultiEditionItemBean>>() {
        }.getType());
        return infos;
    }

    /**
     * For example, language "en" gives the key all_download_db_json_en, so each language keeps its
     * own list.
     */
    private String getKeyAllDownloadDbJsonKey(String language) {
        return KEY_ALL_DOWNLOAD_DB_JSON + "_" + language;
    }

    /**
     * Replaces the whole stored list for the current app language; removeDwonloadDb relies on this
     * to persist a removal.
     */
    public void saveDownloadDb(ArrayList<MultiEditionItemBean> downloadDbList) {
        String json = JsonPaserUtil.objectToJsonString(downloadDbList);
        SPUtil.getInstant().save(getKeyAllDownloadDbJsonKey(LanguageUtils.getLanguage()), json);
    }

    /**
     * Linear scan by edition id. It returns the first match, so duplicate ids resolve to the
     * earliest entry. It returns null when the stored list is missing, is empty or has no such id.
     */
    public MultiEditionItemBean getDownloadDbById(int editionId) {
        String defaultDbValue = "";
        String json = SPUtil.getInstant().get(getKeyAllDownloadDbJsonKey(LanguageUtils.getLanguage()), defaultDbValue);
        ArrayList<MultiEditionItemBean> infos = (ArrayList<MultiEditionItemBean>) JsonPaserUtil.parserJson2Object(json, new TypeToken<ArrayList<MultiEditionItemBean>>() {
        }.getType());
        if (infos == null || infos.size() == 0) {
            return null;
        }
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).getEditionId() == editionId) {
                return infos.get(i);
            }
        }
        return null;
    }

    /**
     * The edition name is always NKJV, so only the language argument varies between the names
     * produced.
     */
    public String getDefaultDownloadDbName(String language) {
        return BibleFileManager.buildFileName(DEFAULT_EN_EDITION_NAME, language);
    }

    public String getDefaultEditionName() {
        return DEFAULT_EN_EDITION_NAME;
    }

    /**
     * Id 1 and the name NKJV serve as fallbacks for the stored current edition, and init writes
     * them back during recovery.
     */
    public int getDefaultEditionId() {
        return DEFAULT_EN_EDITION_ID;
    }

    /**
     * The key carries the current app language, with the default id 1 passed as the fallback;
     * saveCurrentBibleEdtionId writes the same key shape.
     */
    public int getCurrentBibleEditionId() {
        String key = b.g(KEY_CURRENT_EDITION_ID + "_").append(LanguageUtils.getLanguage()).toString();
        return SPUtil.getInstant().get(key, getDefaultEditionId());
    }

    public void saveCurrentBibleEdtionId(int editionId) {
        String key = b.g(KEY_CURRENT_EDITION_ID + "_").append(LanguageUtils.getLanguage()).toString();
        SPUtil.getInstant().save(key, editionId);
    }

    /**
     * Same per-language key scheme as the edition id, with NKJV passed as the fallback name.
     */
    public String getCurrentBibleEdtionName() {
        String key = b.g(KEY_CURRENT_EDITION_NAME + "_").append(LanguageUtils.getLanguage()).toString();
        return SPUtil.getInstant().get(key, getDefaultEditionName());
    }

    public void saveCurrentBibleEdtionName(String name) {
        String key = b.g(KEY_CURRENT_EDITION_NAME + "_").append(LanguageUtils.getLanguage()).toString();
        SPUtil.getInstant().save(key, name);
    }

    /**
     * Key example: edition NKJV and language en give NKJV_en_VersionInformation, which
     * getVersionInformation reads back for the current edition.
     */
    public void setVersionInformation(String editionName,String language,String value){
        String key = editionName+"_"+language+"_VersionInformation";
        SPUtil.getInstant().save(key, value);
    }
    /**
     * Same scheme as setVersionInformation, with the _AdditionInformation suffix.
     */
    public void setAdditionInformation(String editionName,String language,String value){
        String key = editionName+"_"+language+"_AdditionInformation";
        SPUtil.getInstant().save(key, value);

    }
    /**
     * Combines the current edition name with getCurrentBibleLanguage, the language saved by the
     * last successful changeDataFile; an empty string is passed as the fallback.
     */
    public String getVersionInformation(){
        String versionInformation="";
        String key = getCurrentBibleEdtionName()+"_"+getCurrentBibleLanguage()+"_VersionInformation";
        return  SPUtil.getInstant().get(key, versionInformation);
    }
    public String getAdditionInformation(){
        String additionInformation="";
        String key = getCurrentBibleEdtionName()+"_"+getCurrentBibleLanguage()+"_AdditionInformation";
        return  SPUtil.getInstant().get(key, additionInformation);
    }
    /**
     * Unlike the edition id and name keys, this key is not split by language; the current app
     * language is passed as the fallback.
     */
    public static String getCurrentBibleLanguage() {
        return SPUtil.getInstant().get(KEY_CURRENT_BIBLE_LANGUAGE, LanguageUtils.getLanguage());
    }

    public static void saveCurrentBibleLanguage(String language) {
        SPUtil.getInstant().save(KEY_CURRENT_BIBLE_LANGUAGE, language);
    }

    /**
     * Removes the first entry with the given id from the stored list, deletes its file under the
     * current app language and saves the shortened list. When no entry matches, nothing is deleted
     * or written.
     */
    public void removeDwonloadDb(int removeEditionId) {
        ArrayList<MultiEditionItemBean> downloadList = getDownloadDb();

        MultiEditionItemBean removeItem = null;
        if (downloadList != null && downloadList.size() > 0) {
            for (int i = 0; i < downloadList.size(); i++) {
                if (downloadList.get(i).getEditionId() == removeEditionId) {
                    removeItem = downloadList.remove(i);
                    // Stops after one removal, so the loop does not go on over indices that have
                    // just shifted.
                    break;
                }
            }
        }
        if (removeItem != null) {
            File file = new File(BibleFileManager.getBibleFilePath(removeItem.getEditionName(), LanguageUtils.getLanguage()));
            if (file.exists()) {
                file.delete();
            }
            saveDownloadDb(downloadList);
        }
    }

    /**
     * Sets DAO_PATH only once, and only when App.instance exists; the folder itself is recreated
     * on every call if it is missing, because the copy and open steps write into it.
     */
    private void initDBPath() {
        if (TextUtils.isEmpty(DAO_PATH) && App.instance != null) {
            DAO_PATH = App.instance.getFilesDir().getPath() + "/databases";
        }
        File dbFile = new File(DAO_PATH);
        if (!dbFile.exists()) {
            dbFile.mkdirs();
        }
    }
}
