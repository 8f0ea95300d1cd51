package com.dradaza.bible.dao.bible.room;

import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.facebook.z;
import com.dradaza.bible.App;
import com.dradaza.bible.utils.LogUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the Room database named DB_NAME once, in the constructor. Subclasses only supply the raw
 * data stream.
 */
public abstract class BibleDbManager {

    public BibleDatabase mDataBase;

    public BibleDbManager() {
        RoomDatabase.Builder<BibleDatabase> builder = Room.databaseBuilder(App.instance, BibleDatabase.class, BibleDatabase.DB_NAME);

        builder.n = new z(this, 2);

        builder.h = true;

        if (builder.b_3 != null) {
            Intent intent = new Intent(builder.c, MultiInstanceInvalidationService.class);
            builder.i = intent;
        } else {
            builder.i = null;
        }
        mDataBase = builder.b();
    }

    public abstract InputStream getBibleInputStream();


    /**
     * Logs the request and the result. Never returns null: a null list from the DAO is replaced
     * with a new empty list.
     */
    public List<BibleContent> getBibleContent(long chapterId, int space) {
        LogUtils.i("getBibleContent chapterId = " + chapterId + " space = " + space);
        List<BibleContent> list = mDataBase.getBibleContentDao().getBibleContent(chapterId, space);

        LogUtils.i("getBibleContent list = " + list);

        if (list == null) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }
}
