/*
 * Runs background work on the Bible edition files through one shared ApiClient. DownloadSyncTask
 * compares the stored editions with the server's edition list and downloads newer versions.
 * fetchBbeEdition fetches the BBE edition when it is missing. LanguageSwitchTask reloads the
 * default edition when the app language differs from the stored Bible language. Downloads go first
 * to a "_launcher_temp" file beside the target and are then copied over it, and the tasks lower
 * their own thread priority before doing network and file work in place.
 */
package com.dradaza.bible.init;

import com.dradaza.bible.utils.LanguageUtils;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.MultiplicationsRequest;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.entity.MultiEditionItemBean;
import com.dradaza.bible.manager.BibleFileManager;
import com.dradaza.bible.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class EditionInitializer {
    /**
     * Built with App.instance, so App.instance must be set before InstanceHolder.instance is first
     * read.
     */
    public ApiClient apiClient = new ApiClient(App.instance);

    /**
     * An inner class, so that it can use the outer instance's apiClient.
     */
    public final class DownloadSyncTask implements Runnable {

        /**
         * Re-downloads every locally stored edition for which the server offers a newer version.
         */
        public final void syncDownloadedEditions() {
            ArrayList<MultiEditionItemBean> downloadDb = BibleDbHelper.getInstance().getDownloadDb();
            // With no stored editions the server is not asked at all, and nothing is saved.
            if (downloadDb == null || downloadDb.size() == 0) {
                return;
            }
            MultiplicationsRequest apiRequest = new MultiplicationsRequest();
            Type type = new DownloadSyncListToken().getType();
            ApiResponse response = EditionInitializer.this.apiClient.executeRequest(apiRequest, type);
            // A null response, null data or empty list ends the sync without saving the stored
            // list.
            if (response != null && response.getData() != null) {
                if (((ArrayList) response.getData()).size() == 0) {
                    return;
                }
                ArrayList remoteEditions = (ArrayList) response.getData();
                for (int index = 0; index < downloadDb.size(); index++) {
                    MultiEditionItemBean localEdition = downloadDb.get(index);
                    // The file path comes from the edition's abbreviation and the current app
                    // language, so only the copy for the current language is checked.
                    String bibleFilePath = BibleFileManager.getBibleFilePath(localEdition.getAbbreviation(), LanguageUtils.getLanguage());
                    File file = new File(bibleFilePath);
                    if (file.exists()) {
                        MultiEditionItemBean latestEdition = null;
                        for (int remoteIndex = 0; remoteIndex < remoteEditions.size(); remoteIndex++) {
                            // A remote edition matches only with the same non-empty abbreviation
                            // and the same id; if several match, the last one wins.
                            if (!TextUtils.isEmpty(((MultiEditionItemBean) remoteEditions.get(remoteIndex)).getAbbreviation())
                                    && !TextUtils.isEmpty(localEdition.getAbbreviation())
                                    && ((MultiEditionItemBean) remoteEditions.get(remoteIndex)).getAbbreviation().equals(localEdition.getAbbreviation())
                                    && ((MultiEditionItemBean) remoteEditions.get(remoteIndex)).getId() == localEdition.getId()) {
                                latestEdition = (MultiEditionItemBean) remoteEditions.get(remoteIndex);
                            }
                        }
                        // The old file is deleted only once the download has arrived. If the
                        // copy fails, no file is left, and later syncs skip this edition
                        // because of the exists check above.
                        if (latestEdition != null && latestEdition.getVersion() > localEdition.getVersion()) {
                            // Example: a local version 3 and a remote version 5 start a download,
                            // while a remote version 3 or lower leaves the file alone.
                            String tempPath = bibleFilePath + "_launcher_temp";
                            File tempFile = new File(tempPath);
                            BibleFileManager.downloadFile(latestEdition.getDownloadUrl(), tempPath);
                            if (new File(tempPath).exists()) {
                                file.delete();
                                try {
                                    FileUtils.copyFile(tempFile, file);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    file.delete();
                                }
                                tempFile.delete();
                            }
                            // The version moves up only if the edition file still exists after the
                            // copy, so a failed copy leaves the older number in place.
                            if (file.exists()) {
                                localEdition.setVersion(latestEdition.getVersion());
                            }
                        }
                    }
                }
                // The whole list is written back, including entries that did not change.
                BibleDbHelper.getInstance().saveDownloadDb(downloadDb);
            }
        }

        @Override
        public final void run() {
            // 10 is Android's background thread priority, which keeps this work below the UI
            // thread.
            Process.setThreadPriority(10);
            try {
                syncDownloadedEditions();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        class DownloadSyncListToken extends TypeToken<ApiResponse<ArrayList<MultiEditionItemBean>>> {
            public DownloadSyncListToken() {
            }
        }
    }

    /**
     * Downloads the BBE edition if it is offered by the server and not stored yet.
     * Returns the edition only when its file already exists.
     */
    public final MultiEditionItemBean fetchBbeEdition() {
        // Asks for the same edition list that DownloadSyncTask uses.
        ApiResponse response = this.apiClient.executeRequest(new MultiplicationsRequest(), new MultiEditionListToken().getType());
        if (response != null && response.getData() != null && ((ArrayList) response.getData()).size() != 0) {
            MultiEditionItemBean bbeEdition = null;
            for (MultiEditionItemBean edition : (ArrayList<MultiEditionItemBean>) response.getData()) {
                // If several entries are named "BBE", the last one is used.
                if ("BBE".equals(edition.getAbbreviation())) {
                    bbeEdition = edition;
                }
            }
            if (bbeEdition == null) {
                return null;
            }
            String bibleFilePath = BibleFileManager.getBibleFilePath("BBE", LanguageUtils.getLanguage());
            File file = new File(bibleFilePath);
            if (file.exists()) {
                return bbeEdition;
            }
            String tempPath = android.support.v4.media.c.h(bibleFilePath, "_launcher_temp");
            File tempFile = new File(tempPath);
            // The start, success and failure events are sent around the download; success means
            // only that the temp file exists.
            EventTracker.getInstance().sendSimpleEvent("VersionAfrica_Download_start");
            BibleFileManager.downloadFile(bbeEdition.getDownloadUrl(), tempPath);
            if (tempFile.exists()) {
                EventTracker.getInstance().sendSimpleEvent("VersionAfrica_Download_suc");
                try {
                    FileUtils.copyFile(tempFile, file);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed copy deletes the partial target, and the temp file is deleted in
                    // either case.
                    file.delete();
                }
                tempFile.delete();
            } else {
                EventTracker.getInstance().sendSimpleEvent("VersionAfrica_Download_failed");
            }
        }
        // Also reached after a download attempt, so the caller gets the edition only on a later
        // call, once the file exists.
        return null;
    }

    public final class LanguageSwitchTask implements Runnable {
        public Context context;

        public LanguageSwitchTask(Context context) {
            this.context = context;
        }

        @Override
        public final void run() {
            Process.setThreadPriority(10);
            try {
                Context context = this.context;
                String language = LanguageUtils.getLanguage();
                // The default edition is reloaded only when the stored Bible language differs from
                // the app's current language.
                if (!BibleDbHelper.getCurrentBibleLanguage().equals(language)) {
                    BibleDbHelper.getInstance().changeDataFile(context, BibleDbHelper.getInstance().getDefaultEditionId(), BibleDbHelper.getInstance().getDefaultEditionName(), language);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holder class for one shared EditionInitializer; the JVM creates the instance once, when
     * instance is first read.
     */
    public static final class InstanceHolder {
        public static final EditionInitializer instance = new EditionInitializer();
    }
}
