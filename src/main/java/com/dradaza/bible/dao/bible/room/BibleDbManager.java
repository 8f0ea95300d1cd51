/*
 * Base class that builds the Room BibleDatabase file named DB_NAME. On first creation, the file is
 * copied from a stream that each subclass supplies. Main-thread queries are allowed, so DAO calls
 * can run on any thread. getBibleContent wraps the content DAO, logs the request and result, and
 * never returns null.
 */
package com.dradaza.bible.dao.bible.room;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dradaza.bible.App;
import com.dradaza.bible.utils.LogUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class BibleDbManager {

    /**
     * Public and set once in the constructor. Callers use it to reach the DAOs directly.
     */
    public BibleDatabase mDataBase;

    public BibleDbManager() {
        RoomDatabase.Builder<BibleDatabase> builder = Room.databaseBuilder(App.instance, BibleDatabase.class, BibleDatabase.DB_NAME);

        // Only a method reference is stored here. Room calls getBibleInputStream later, when it
        // needs to copy the prepackaged file, not during construction.
        builder.createFromInputStream(this::getBibleInputStream);

        // Lets the blocking DAO queries run on the UI thread without Room throwing.
        builder.allowMainThreadQueries();

        mDataBase = builder.build();
    }

    public abstract InputStream getBibleInputStream();


    public List<BibleContent> getBibleContent(long chapterId, int space) {
        LogUtils.i("getBibleContent chapterId = " + chapterId + " space = " + space);
        List<BibleContent> list = mDataBase.getBibleContentDao().getBibleContent(chapterId, space);

        LogUtils.i("getBibleContent list = " + list);

        // The DAO already returns an empty list when nothing matches. This check also covers a
        // null from the DAO.
        if (list == null) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }
}
