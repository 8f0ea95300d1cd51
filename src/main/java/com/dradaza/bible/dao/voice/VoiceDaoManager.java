/*
 * Process-wide access point to the bible_voice_db Room database, built once behind getInstance
 * with a migration from version 1 to 2 that adds the ad-unlock table. Most methods wrap one DAO
 * call in a Single and apply RxSchedulersHelper.io_main(). The delete and save methods also
 * subscribe once straight away so the write starts immediately, while the read methods do nothing
 * until the caller subscribes. isAdUnlocked and isAdUnlockedSync share one rule: an unlock counts
 * while at most 259200000 ms have passed since its stored addtime.
 */
package com.dradaza.bible.dao.voice;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dradaza.bible.App;
import com.dradaza.bible.utils.RxUtils.RxSchedulersHelper;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class VoiceDaoManager {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static VoiceDaoManager mVoiceDaoManager;
    private VoiceDatabase mVoiceDatabase;
    /**
     * Applied by Room when it upgrades the database from version 1 to 2; IF NOT EXISTS keeps it
     * from failing if the table is already there. The column types and composite key here must
     * match VoiceAdUnlockedModel, since Room checks the schema after migrating.
     */
    private Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `bible_voice_adunlocked` (`speech_type_id` INTEGER NOT NULL, `speech_profile_id` INTEGER NOT NULL, `addtime` INTEGER NOT NULL, PRIMARY KEY(`speech_type_id`, `speech_profile_id`))");
        }
    };

    /**
     * Private so getInstance is the only way in. App.instance must already be set, because it is
     * the Context handed to the builder.
     */
    private VoiceDaoManager() {
        RoomDatabase.Builder<VoiceDatabase> databaseBuilder = Room.databaseBuilder(App.instance, VoiceDatabase.class, "bible_voice_db");
        databaseBuilder.addMigrations(this.migration1To2);
        this.mVoiceDatabase = (VoiceDatabase) databaseBuilder.build();
    }

    /**
     * synchronized so two threads arriving together can't each build a database.
     */
    public static synchronized VoiceDaoManager getInstance() {
        if (mVoiceDaoManager == null) {
            mVoiceDaoManager = new VoiceDaoManager();
        }
        return mVoiceDaoManager;
    }

    /**
     * Subscribes once itself, so the delete begins even if the caller ignores the returned Single;
     * that run emits true once the DAO call returns.
     */
    public Single<Boolean> deleteAdUnlocked(final VoiceAdUnlockedModel daoModel) {
        Single<Boolean> subscribeOn = Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) {
                VoiceDaoManager.this.mVoiceDatabase.getAdUnlockedData().deleteAdUnlockedModel(daoModel);
                emitter.onSuccess(true);
            }
        }).compose(RxSchedulersHelper.io_main());
        subscribeOn.subscribe();
        return subscribeOn;
    }

    /**
     * Same eager-subscribe pattern, removing a VoiceDaoModel through getVoiceDao().delVoiceData.
     */
    public Single<Boolean> deleteVoiceData(final VoiceDaoModel daoModel) {
        Single<Boolean> subscribeOn = Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) {
                VoiceDaoManager.this.mVoiceDatabase.getVoiceDao().delVoiceData(daoModel);
                emitter.onSuccess(true);
            }
        }).compose(RxSchedulersHelper.io_main());
        subscribeOn.subscribe();
        return subscribeOn;
    }

    /**
     * Nothing runs until a caller subscribes. A null list from the DAO is replaced with an empty
     * one, so subscribers never get null.
     */
    public Single<List<VoiceAdUnlockedModel>> getAllAdUnlockeds() {
        return Single.create(new SingleOnSubscribe<List<VoiceAdUnlockedModel>>() {
            @Override
            public void subscribe(SingleEmitter<List<VoiceAdUnlockedModel>> emitter) {
                List<VoiceAdUnlockedModel> list = VoiceDaoManager.this.mVoiceDatabase.getAdUnlockedData().getAllAdUnlockeds();
                if (list == null) {
                    list = new ArrayList<>();
                }
                emitter.onSuccess(list);
            }
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * Same lazy start and null-to-empty handling for the list from getAllVoicePlayList.
     */
    public Single<List<VoiceDaoModel>> getPlayingListData() {
        return Single.create(new SingleOnSubscribe<List<VoiceDaoModel>>() {
            @Override
            public void subscribe(SingleEmitter<List<VoiceDaoModel>> emitter) {
                List<VoiceDaoModel> list = VoiceDaoManager.this.mVoiceDatabase.getVoiceDao().getAllVoicePlayList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                emitter.onSuccess(list);
            }
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * Example: an unlock saved 2 days ago gives 172800000 ms, within 259200000, so true. A pair
     * never saved reads addtime 0, the difference is the whole current epoch time, so false. An
     * addtime in the future gives a negative difference and counts as unlocked.
     */
    public Single<Boolean> isAdUnlocked(final int typeId, final int profileId) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) {
                long addtime = VoiceDaoManager.this.mVoiceDatabase.getAdUnlockedData().getAddTime(typeId, profileId);
                // An ad unlock stays valid for three days
                emitter.onSuccess(Boolean.valueOf(System.currentTimeMillis() - addtime <= 259200000L));
            }
        }).compose(RxSchedulersHelper.io_main());
    }

    /**
     * Same rule as isAdUnlocked, but the query runs on the calling thread and the result is
     * returned directly; the int literal 259200000 is widened to long for the comparison.
     */
    public boolean isAdUnlockedSync(int typeId, int profileId) {
        long time = this.mVoiceDatabase.getAdUnlockedData().getAddTime(typeId, profileId);
        return System.currentTimeMillis() - time <= 259200000;
    }

    /**
     * Subscribed once here so the save starts right away; saving a pair that already exists
     * refreshes its addtime through the DAO's insert-or-replace.
     */
    public Single<Boolean> saveAdUnlocked(final VoiceAdUnlockedModel daoModel) {
        Single<Boolean> subscribeOn = Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) {
                VoiceDaoManager.this.mVoiceDatabase.getAdUnlockedData().saveAdUnlockedModel(daoModel);
                emitter.onSuccess(true);
            }
        }).compose(RxSchedulersHelper.io_main());
        subscribeOn.subscribe();
        return subscribeOn;
    }

    /**
     * A null model emits false without touching the database. cache() makes the eager subscribe
     * here and any later subscriber share one run, so the save happens once and later subscribers
     * receive that same result.
     */
    public Single<Boolean> savePlayingListData(final VoiceDaoModel daoModel) {
        Single<Boolean> subscribeOn = Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) {
                if (daoModel == null) {
                    emitter.onSuccess(false);
                } else {
                    VoiceDaoManager.this.mVoiceDatabase.getVoiceDao().saveVoiceData(daoModel);
                    emitter.onSuccess(true);
                }
            }
        }).compose(RxSchedulersHelper.io_main()).cache();
        subscribeOn.subscribe();
        return subscribeOn;
    }

    /**
     * Gives direct access to the built database for DAO calls outside these Single wrappers.
     */
    public VoiceDatabase getVoiceDatabase() {
        return this.mVoiceDatabase;
    }
}
