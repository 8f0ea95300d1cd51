/*
 * Keeps a reader's bookmarks, notes, highlights and read-verse marks in a Room database, and
 * mirrors the first three to the server. Each local save or delete runs inside a Single that is
 * subscribed at once. It writes the row first and then, when asked, calls a matching *ToNet method
 * that sends the request; for new items that method writes the server id and a success flag back
 * to the row. Rows that never reached the server are found by the not-success queries and pushed
 * again by syncNoteDataToNet, while syncNoteDataFromNet pulls the server lists and stores them
 * without uploading them again. Most queries are scoped by the logged-in user id and the current
 * edition id, read when the method is called; read-mark queries use the edition only.
 */
package com.dradaza.bible.dao.note;

import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.note.AddHighlightRequest;
import com.dradaza.bible.api.request.note.AddMarkRequest;
import com.dradaza.bible.api.request.note.AddNotebookRequest;
import com.dradaza.bible.api.request.note.DeleteHighlightRequest;
import com.dradaza.bible.api.request.note.DeleteMarkRequest;
import com.dradaza.bible.api.request.note.DeleteNotebookRequest;
import com.dradaza.bible.api.request.note.HighlightListRequest;
import com.dradaza.bible.api.request.note.MarkListRequest;
import com.dradaza.bible.api.request.note.NotebookListRequest;
import com.dradaza.bible.api.request.note.UpdateHighlightRequest;
import com.dradaza.bible.api.request.note.UpdateNotebookRequest;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.entity.note.BibleOriContentBean;
import com.dradaza.bible.entity.note.BookMarkBean;
import com.dradaza.bible.entity.note.HighLightBean;
import com.dradaza.bible.entity.note.MyNoteItemBean;
import com.dradaza.bible.entity.note.NoteItemBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.RxUtils.RxSchedulersHelper;
import com.dradaza.bible.utils.SPUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户笔记DB
 */

public class BookNoteDbManager {
    /**
     * Lazily created single instance; getInstance is synchronized so two threads cannot each build
     * their own database and API client.
     */
    private static BookNoteDbManager mBookNoteDbManager;

    /**
     * Room database that owns every DAO used here; built once in the constructor and handed out by
     * getNoteDatabase.
     */
    private NoteDatabase mNoteDatabase;
    /**
     * Server client: request(...) is used where the reply is ignored, executeRequest(...) where
     * the parsed ApiResponse is needed to read back a server id or a list.
     */
    private ApiClient mBibleApi;

    /**
     * Preference key written by syncNoteDataFromNet: set to true before the pull starts and back
     * to false if any of the three list requests returns no response or no data.
     */
    public static String KEY_SYNC_NOTE_FROM_NET_SUCCESS = "sync_note_from_net_success";


    /**
     * Room migration from schema 1 to 2 that adds the MarkRead table; its primary key of edition,
     * chapter and space allows one read mark per verse position per edition. Room needs it to open
     * a version 1 database at version 2, since the builder sets no destructive fallback.
     */
    public Migration m_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //创建新表
            database.execSQL("CREATE TABLE IF NOT EXISTS `MarkRead` (`edition_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `space` INTEGER NOT NULL, `sentence` TEXT, `addtime` INTEGER NOT NULL, PRIMARY KEY(`edition_id`, `chapter_id`, `space`))");
        }
    };

    /**
     * Opens "bible_note_db" with the application context from App.instance, so the database is not
     * tied to any screen; the migration is registered before build() so Room can use it.
     */
    private BookNoteDbManager() {
        RoomDatabase.Builder builder = Room.databaseBuilder(App.instance, NoteDatabase.class, "bible_note_db");
        //数据库升级的时候调用
        builder.addMigrations(m_1_2);
        mNoteDatabase = (NoteDatabase) builder.build();
        mBibleApi = new ApiClient(App.instance);
    }


    /**
     * Gives direct DAO access; calls made through it skip the Singles here and run on the caller's
     * thread.
     */
    public NoteDatabase getNoteDatabase() {
        return mNoteDatabase;
    }

    /**
     * Thread-safe lazy singleton; the first call opens the database and creates the API client.
     */
    public static synchronized BookNoteDbManager getInstance() {
        if (mBookNoteDbManager == null) {
            mBookNoteDbManager = new BookNoteDbManager();
        }
        return mBookNoteDbManager;
    }


    /**
     * Stores a list fetched from the server in the local tables: type 1 stores notebooks, 2
     * highlights, 3 bookmarks, and any other value stores nothing. Every row is built with
     * isSuccess 1 and saved with isSyncNet false, because it already exists on the server and must
     * not be uploaded again. The save methods each subscribe their own Single, so depending on the
     * scheduler io_main() applies, the writes may still be running when this method returns.
     */
    private void syncNativeDbData(ArrayList<MyNoteItemBean> notebookList, int type) {
        // An empty or missing list leaves the database unchanged.
        if (notebookList == null || notebookList.size() == 0) {
            return;
        }
        for (int i = 0; i < notebookList.size(); i++) {
            MyNoteItemBean itemBean = notebookList.get(i);
            if (type == 1) {
                    // A note without a verse list gets a one-entry list built from its own
                    // chapter, space and sentence, with the verse text looked up in the Bible
                    // database. Code that parses the notebook JSON then finds at least one entry.
                    if (itemBean.getNotebook() == null || itemBean.getNotebook().size() == 0) {
                        //处理老数据
                        ArrayList<BibleOriContentBean> m_BibleOriContentBean =new ArrayList<>();
                        BibleOriContentBean m=new BibleOriContentBean();
                        m.setChapter(itemBean.getChapter());
                        m.setSentence(itemBean.getSentence());
                        m.setSpace(itemBean.getSpace());

                        ChapterContent chapterContent = DaoManager.getInstance().queryInSpaceOneContent(itemBean.getChapter(), itemBean.getSpace(), itemBean.getSentence());
                        // If the verse cannot be found, the note is skipped entirely rather than
                        // stored without its verse list.
                        if (chapterContent == null) {
                            continue;
                        }
                        m.setContent(chapterContent.getContent());
                        m_BibleOriContentBean.add(m);
                        itemBean.setNotebook(m_BibleOriContentBean);
                    }
                    // The verse list is serialized to JSON for the notebook column. The last
                    // argument 1 marks the row as already synced, and the timestamp is the local
                    // save time, not the server's.
                    BookNote book = new BookNote(itemBean.getNoteBookId(), itemBean.getUserId(), itemBean.getEditionId(),
                            JsonPaserUtil.objectToJsonString(itemBean.getNotebook()), itemBean.getIsPrivate(), itemBean.getContent(), itemBean.getChapter(),
                            itemBean.getSpace(), itemBean.getLikeCount(), itemBean.getCommentCount(), System.currentTimeMillis(), 1);
                    // With a positive server id, an existing local note only gets its content and
                    // privacy updated; otherwise a new row is inserted, as saveBookNote shows.
                    getInstance().saveBookNote(book, false);

            } else if (type == 2) {
                // Highlights keep the server id, color and sentence, so getHighlight can later
                // find them by chapter, space and sentence.
                Highlight highlight = new Highlight(itemBean.getHighlightId(), itemBean.getUserId(),
                        itemBean.getContent(), itemBean.getEditionId(), itemBean.getChapter(), itemBean.getSpace(), itemBean.getSentence(), itemBean.getColor(), System.currentTimeMillis(), 1);
                getInstance().saveHightlight(highlight, false);
            } else if (type == 3) {
                // Bookmarks carry no sentence; they are stored and looked up by chapter and space
                // only.
                BookMark bookMark = new BookMark(itemBean.getMarkId(), itemBean.getUserId(), itemBean.getEditionId(), itemBean.getChapter(), itemBean.getSpace(), itemBean.getContent(), System.currentTimeMillis(), 1);
                getInstance().saveBookMark(bookMark, false);
            }
        }
    }


    /**
     * Clears the bookmark, note and highlight tables through their deleteAll queries in a
     * background Single, returning at once without a result; MarkRead rows are not touched.
     */
    public void cleanAllData(){
        Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) {
                mNoteDatabase.getBookMarDao().deleteAll();
                mNoteDatabase.getBookNoteDao().deleteAll();
                mNoteDatabase.getHighlightDao().deleteAll();
                emitter.onSuccess(true);
            }
        }).compose(RxSchedulersHelper.io_main()).subscribe();
    }


    /**
     * Saves locally and then uploads when a user is logged in.
     */
    public Single<Long> saveBookMark(final BookMark bookMark) {
        Single observable = saveBookMark(bookMark, true);
        return observable;
    }

    /**
     * Writes the bookmark row, optionally sends it to the server, then emits the row id returned
     * by the DAO. The upload runs inside the same Single body, so the id is emitted only after the
     * network call has returned.
     */
    public Single<Long> saveBookMark(final BookMark bookMark, final boolean isSyncNet) {
        Single observable = Single.create(new SingleOnSubscribe<Long>() {
            @Override
            public void subscribe(SingleEmitter<Long> emitter) {
                long id = mNoteDatabase.getBookMarDao().saveBookMark(bookMark);
                if (isSyncNet) {
                    saveBookMarkToNet(bookMark);
                }
                emitter.onSuccess(id);
            }
        }).compose(RxSchedulersHelper.io_main());
        // Subscribing here starts the save even when the caller ignores the result. Single.create
        // is cold, so a caller that subscribes to the returned Single runs the insert and upload
        // again.
        observable.subscribe();
        return observable;
    }


    /**
     * Uploads one bookmark and, on success, stamps the local row as synced. When no user is logged
     * in nothing is sent, and the row keeps its unsynced state so the not-success queries still
     * return it. The request uses the current edition id rather than the bookmark's own. The call
     * reads the server reply and writes to Room, so it should run on a background thread.
     */
    public void saveBookMarkToNet(BookMark bookMark) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        int userId = UserManager.getInstance().getUserId();
        int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        AddMarkRequest addMarkRequest = new AddMarkRequest();
        addMarkRequest.chapter = bookMark.getChapter();
        addMarkRequest.space = bookMark.getSpace();
        addMarkRequest.user_id = userId;
        addMarkRequest.edition_id = editionId;
        // Content is set only when non-empty, so an empty or null text leaves the request field at
        // its default.
        if (!TextUtils.isEmpty(bookMark.getContent())) {
            addMarkRequest.content = bookMark.getContent();
        }

        Type type = new TypeToken<ApiResponse<BookMarkBean>>() {
        }.getType();
        ApiResponse<BookMarkBean> apiResponse = mBibleApi.executeRequest(addMarkRequest, type);
        if (apiResponse == null) return;
        // A missing data object is treated like id 0, which leaves the local row untouched and
        // unsynced.
        int mark_id = apiResponse.getData() == null ? 0 : apiResponse.getData().getMarkId();
        if (mark_id > 0) {
            bookMark.setMark_id(mark_id);
            bookMark.setIsSuccess(1);

            // Saving again writes the server mark id and the success flag into the database.
            mNoteDatabase.getBookMarDao().saveBookMark(bookMark);
            // Rows created while logged out hold user id 0. They are reassigned to the logged-in
            // user by matching edition, chapter and space, so that user's queries find them.
            if (bookMark.getUser_id() == 0) {
                mNoteDatabase.getBookMarDao().updateBookMarkUserId(userId, editionId, bookMark.getChapter(), bookMark.getSpace());
            }
        }
    }


    /**
     * Looks up the current user's bookmark at a chapter and space. The user and edition are read
     * when the Single is built, not when it is subscribed.
     */
    public Single<BookMark> getBookmark(final int chapter, final int space) {
        final int user_id = UserManager.getInstance().getUserId();
        final int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();

        Single observable = Single.create(new SingleOnSubscribe<BookMark>() {
            @Override
            public void subscribe(SingleEmitter<BookMark> emitter) {
                BookMark bookmark = mNoteDatabase.getBookMarDao().getBookmark(user_id, editionId, chapter, space);
                // RxJava 2 forbids emitting null from a Single, so a missing bookmark becomes an
                // empty BookMark; callers must tell the cases apart by its fields, not by null.
                if (bookmark == null) bookmark = new BookMark();
                emitter.onSuccess(bookmark);
            }
        }).compose(RxSchedulersHelper.io_main());
        return observable;
    }

    /**
     * 用户所有的书签
     */
    public Single<ArrayList<BookMark>> getAllBookmarks() {
        // Bookmarks of the current user in the current edition. The returned Single is not
        // subscribed here, so the query runs only when the caller subscribes.
        final int user_id = UserManager.getInstance().getUserId();
        final int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();

        Single observable = Single.create(new SingleOnSubscribe<ArrayList<BookMark>>() {
            @Override
            public void subscribe(SingleEmitter<ArrayList<BookMark>> emitter) {
                // The cast requires the DAO to return an ArrayList; any other List type would
                // throw ClassCastException inside the Single.
                ArrayList<BookMark> bookmarks = (ArrayList<BookMark>) mNoteDatabase.getBookMarDao().getAllBookmarks(user_id, editionId);
                emitter.onSuccess(bookmarks);
            }
        }).compose(RxSchedulersHelper.io_main());
        return observable;
    }


    /**
     * Same scope as getAllBookmarks, but through the DAO's not-success query, whose rows
     * syncNoteDataToNet uploads again.
     */
    public Single<ArrayList<BookMark>> getAllNotSuccessBookmarks() {
        final int user_id = UserManager.getInstance().getUserId();
        final int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();

        Single observable = Single.create(new SingleOnSubscribe<ArrayList<BookMark>>() {
            @Override
            public void subscribe(SingleEmitter<ArrayList<BookMark>> emitter) {
                ArrayList<BookMark> bookmarks = (ArrayList<BookMark>) mNoteDatabase.getBookMarDao().getAllNotSuccessBookmarks(user_id, editionId);
                emitter.onSuccess(bookmarks);
            }
        }).compose(RxSchedulersHelper.io_main());
        return observable;
    }


    /**
     * Sends a delete for the bookmark's server mark id without a login check and ignores the
     * reply. The local row has already been removed by the caller in delBookMark whatever the
     * server does.
     */
    public void delBookMarkToNet(BookMark bookMark) {
        int user_id = UserManager.getInstance().getUserId();
        int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        DeleteMarkRequest deleteBookRequest = new DeleteMarkRequest();
        deleteBookRequest.mark_id = bookMark.getMark_id();
        deleteBookRequest.user_id = user_id;
        deleteBookRequest.edition_id = editionId;
        mBibleApi.request(deleteBookRequest);

    }


    /**
     * Deletes the local row first and then asks the server to delete it. It always emits true,
     * whatever the request does. It is subscribed here like the save methods, so subscribing again
     * repeats both steps.
     */
    public Single<Boolean> delBookMark(final BookMark bookMark) {
        Single observable = Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) {
                mNoteDatabase.getBookMarDao().delBookMark(bookMark);
                delBookMarkToNet(bookMark);
                emitter.onSuccess(true);
            }
        }).compose(RxSchedulersHelper.io_main());
        observable.subscribe();
        return observable;
    }


    /**
     * Notes stored under one chapter and space for the current user and edition; getBookNote
     * narrows this to one sentence.
     */
    public Single<ArrayList<BookNote>> getBookNotes(final int chapter, final int space) {
        final int user_id = UserManager.getInstance().getUserId();
        final int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();

        Single observable = Single.create(new SingleOnSubscribe<ArrayList<BookNote>>() {
            @Override
            public void subscribe(SingleEmitter<ArrayList<BookNote>> emitter) {
                ArrayList<BookNote> bookNotes = (ArrayList<BookNote>) mNoteDatabase.getBookNoteDao().getBookNotes(user_id, editionId, chapter, space);
                emitter.onSuccess(bookNotes);
            }
        }).compose(RxSchedulersHelper.io_main());
        return observable;
    }


    /**
     * Finds the first note at this chapter and space whose verse list contains the given sentence;
     * noteRange is compared with each verse's sentence. Example: chapter 3, space 16, noteRange 2
     * matches a note whose JSON holds an entry with chapter 3, space 16, sentence 2, even if that
     * note also covers other sentences.
     */
    public Single<BookNote> getBookNote(final long chapter, final int space, final int noteRange) {
        final int user_id = UserManager.getInstance().getUserId();
        final int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        Single observable = Single.create(new SingleOnSubscribe<BookNote>() {
            @Override
            public void subscribe(SingleEmitter<BookNote> emitter) {
                BookNote findBookNote = null;
                ArrayList<BookNote> bookNotes = (ArrayList<BookNote>) mNoteDatabase.getBookNoteDao().getBookNotes(user_id, editionId, (int) chapter, space);
                // Notes are checked in DAO order and the first match wins; notes whose JSON yields
                // a null or empty list are skipped.
                for (BookNote note : bookNotes) {
                    //逐条检查笔记包含的经文是否为当前章节、段落和句子
                    Type listType = new TypeToken<ArrayList<BibleOriContentBean>>() {
                    }.getType();
                    ArrayList<BibleOriContentBean> bibleOriContentBeans = JsonPaserUtil.parserJson2Object(note.getNotebook(), listType);
                    if (bibleOriContentBeans == null || bibleOriContentBeans.size() == 0) {
                        continue;
                    }
                    for (int i = 0; i < bibleOriContentBeans.size(); i++) {
                        BibleOriContentBean contentBean = bibleOriContentBeans.get(i);
                        if (contentBean.getChapter() == chapter && contentBean.getSpace() == space && contentBean.getSentence() == noteRange) {
                            findBookNote = note;
                            break;
                        }
                    }
                    // The inner break only leaves the verse loop; this check also stops scanning
                    // further notes once a match is found.
                    if (findBookNote != null) break;
                }
                // An empty BookNote stands for "no note", because a Single cannot emit null.
                if (findBookNote == null) findBookNote = new BookNote();//创建空的数据

                emitter.onSuccess(findBookNote);
            }
        }).compose(RxSchedulersHelper.io_main());
        return observable;
    }


    /**
     * 获取用户所有的笔记
     */
    public Single<ArrayList<BookNote>> getAllBookNotes() {
        // All notes of the current user in the current edition, queried when the caller
        // subscribes.
        final int user_id = UserManager.getInstance().getUserId();
        final int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();

        Single observable = Single.create(new SingleOnSubscribe<ArrayList<BookNote>>() {
            @Override
            public void subscribe(SingleEmitter<ArrayList<BookNote>> emitter) {
                ArrayList<BookNote> bookNotes = (ArrayList<BookNote>) mNoteDatabase.getBookNoteDao().getAllBookNotes(user_id, editionId);
                emitter.onSuccess(bookNotes);
            }
        }).compose(RxSchedulersHelper.io_main());
        return observable;
    }


    /**
     * Runs the DAO's not-success query for the current user and edition, the same rows
     * syncNoteDataToNet uploads.
     */
    public Single<ArrayList<BookNote>> getAllNoteSuccessBookNotes() {
        final int user_id = UserManager.getInstance().getUserId();
        final int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();

        Single observable = Single.create(new SingleOnSubscribe<ArrayList<BookNote>>() {
            @Override
            public void subscribe(SingleEmitter<ArrayList<BookNote>> emitter) {
                ArrayList<BookNote> bookNotes = (ArrayList<BookNote>) mNoteDatabase.getBookNoteDao().getAllNotSuccessBookNotes(user_id, editionId);
                emitter.onSuccess(bookNotes);
            }
        }).compose(RxSchedulersHelper.io_main());
        return observable;
    }


    /**
     * Saves locally and uploads when a user is logged in.
     */
    public Single<Long> saveBookNote(BookNote bookNote) {
        Single observable = saveBookNote(bookNote, true);
        return observable;
    }

    /**
     * Chooses add or edit by the note id: an id of zero or less is a new local note, and a
     * positive id is a server note. The emitted value is the inserted row id on the add paths and
     * stays 0 after an edit.
     */
    public Single<Long> saveBookNote(final BookNote bookNote, final boolean isSyncNet) {
        Single observable = Single.create(new SingleOnSubscribe<Long>() {
            @Override
            public void subscribe(SingleEmitter<Long> emitter) {
                long id = 0;
                if (bookNote.getNote_book_id() <= 0) {//添加的数据
                    id = mNoteDatabase.getBookNoteDao().saveBookNote(bookNote);
                    if (isSyncNet) {
                        saveBookNoteToNet(bookNote);
                    }

                } else {//编辑的数据
                    // An edit copies only content and privacy onto the stored row, so changes to
                    // the verse list, chapter or space in the passed note are not saved.
                    BookNote findBookNote = mNoteDatabase.getBookNoteDao().getBookNote(bookNote.getNote_book_id());
                    if (findBookNote != null) {
                        findBookNote.setContent(bookNote.getContent());
                        findBookNote.setIs_private(bookNote.getIs_private());
                        mNoteDatabase.getBookNoteDao().updateBookNote(findBookNote);
                        if (isSyncNet) {
                            // The edit request carries only the note id and content; the privacy
                            // flag copied above is stored locally but not sent.
                            editBookNoteToNet(bookNote);
                        }

                    } else {
                        // A positive id with no local row is inserted as it is; with isSyncNet it
                        // then goes through the add request rather than the edit request.
                        id = mNoteDatabase.getBookNoteDao().saveBookNote(bookNote);
                        if (isSyncNet) {
                            saveBookNoteToNet(bookNote);
                        }

                    }
                }

                emitter.onSuccess(id);
            }
        }).compose(RxSchedulersHelper.io_main());
        // As in saveBookMark, subscribing starts the work now, and another subscription repeats
        // it.
        observable.subscribe();
        return observable;
    }


    /**
     * Uploads a note as a new server notebook and records the returned id locally. The notebook
     * JSON is parsed back into verse objects for the request. Nothing is recorded when no user is
     * logged in, when the reply or its data is missing, or when the returned id is not positive;
     * the row then stays unsynced for a later retry.
     */
    public void saveBookNoteToNet(BookNote bookNote) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        int user_id = UserManager.getInstance().getUserId();
        int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();

        AddNotebookRequest addNotebookRequest = new AddNotebookRequest();
        addNotebookRequest.user_id = user_id;
        addNotebookRequest.edition_id = editionId;
        Type listType = new TypeToken<ArrayList<BibleOriContentBean>>() {
        }.getType();
        ArrayList<BibleOriContentBean> bibleOriContentBeans = JsonPaserUtil.parserJson2Object(bookNote.getNotebook(), listType);
        addNotebookRequest.notebook = bibleOriContentBeans;
        addNotebookRequest.is_private = bookNote.getIs_private();
        addNotebookRequest.content = bookNote.getContent();
        addNotebookRequest.chapter = bookNote.getChapter();
        addNotebookRequest.space = bookNote.getSpace();
        // The request's sentence comes from the first verse only; with no verses the field keeps
        // its default.
        if (bibleOriContentBeans != null && bibleOriContentBeans.size() > 0) {
            addNotebookRequest.sentence = bibleOriContentBeans.get(0).getSentence();
        }
        Type type = new TypeToken<ApiResponse<NoteItemBean>>() {
        }.getType();
        ApiResponse<NoteItemBean> apiResponse = mBibleApi.executeRequest(addNotebookRequest, type);
        if (apiResponse == null || apiResponse.getData() == null) return;
        int noteID = apiResponse.getData().getNoteBookId();
        if (noteID <= 0) return;
        //创建成功
        bookNote.setNote_book_id(noteID);
        bookNote.setIsSuccess(1);

        // Saving the changed object writes the server id and the success flag. The caller's own
        // instance is changed as well, because the setters act on the object that was passed in.
        mNoteDatabase.getBookNoteDao().saveBookNote(bookNote);
        // Notes created while logged out hold user id 0. Rows with the same edition, chapter,
        // space and exact notebook JSON are reassigned to the logged-in user.
        if (bookNote.getUser_id() == 0) {
            mNoteDatabase.getBookNoteDao().updateBookNoteUserId(user_id, editionId, bookNote.getChapter(), bookNote.getSpace(),bookNote.getNotebook());
        }
    }

    /**
     * Sends only the server note id and the new content, with no login check and without reading
     * the reply; the local row's success flag is not touched.
     */
    public void editBookNoteToNet(BookNote bookNote) {
        UpdateNotebookRequest updateNotebookRequest = new UpdateNotebookRequest();
        updateNotebookRequest.note_book_id = bookNote.getNote_book_id();
        updateNotebookRequest.content = bookNote.getContent();
        mBibleApi.request(updateNotebookRequest);
    }


    /**
     * Same local-then-server delete as delBookMark, emitting true regardless of the server result.
     */
    public Single<Boolean> delBookNote(final BookNote bookNote) {
        Single observable = Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) {
                mNoteDatabase.getBookNoteDao().delBookNote(bookNote);

                delBookNoteToNet(bookNote);

                emitter.onSuccess(true);
            }
        }).compose(RxSchedulersHelper.io_main());
        observable.subscribe();
        return observable;
    }


    /**
     * Sends a delete keyed by the note's server id with the current user and edition, without a
     * login check and ignoring the reply.
     */
    public void delBookNoteToNet(BookNote bookNote) {
        int user_id = UserManager.getInstance().getUserId();
        int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();

        DeleteNotebookRequest deleteNotebookRequest = new DeleteNotebookRequest();
        deleteNotebookRequest.user_id = user_id;
        deleteNotebookRequest.edition_id = editionId;
        deleteNotebookRequest.note_book_id = bookNote.getNote_book_id();
        mBibleApi.request(deleteNotebookRequest);
    }

    /**
     * Highlights at one chapter and space for the current user and edition; each carries its own
     * sentence, so one verse position can return several.
     */
    public Single<ArrayList<Highlight>> getHighlights(final int chapterId, final int space) {
        final int user_id = UserManager.getInstance().getUserId();
        final int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        Single observable = Single.create(new SingleOnSubscribe<ArrayList<Highlight>>() {
            @Override
            public void subscribe(SingleEmitter<ArrayList<Highlight>> emitter) {
                ArrayList<Highlight> highlights = (ArrayList<Highlight>) mNoteDatabase.getHighlightDao().getHighlights(user_id, editionId, chapterId, space);
                emitter.onSuccess(highlights);
            }
        }).compose(RxSchedulersHelper.io_main());
        return observable;
    }


    /**
     * 获取用户所有的高亮记录
     */
    public Single<ArrayList<Highlight>> getAllHighlights() {
        // All highlights of the current user in the current edition, queried when the caller
        // subscribes.
        final int user_id = UserManager.getInstance().getUserId();
        final int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        Single observable = Single.create(new SingleOnSubscribe<ArrayList<Highlight>>() {
            @Override
            public void subscribe(SingleEmitter<ArrayList<Highlight>> emitter) {
                ArrayList<Highlight> highlights = (ArrayList<Highlight>) mNoteDatabase.getHighlightDao().getAllHighlights(user_id, editionId);
                emitter.onSuccess(highlights);
            }
        }).compose(RxSchedulersHelper.io_main());
        return observable;
    }


    /**
     * Highlights returned by the DAO's not-success query, the set syncNoteDataToNet uploads.
     */
    public Single<ArrayList<Highlight>> getAllNotSuccessHighlights() {
        final int user_id = UserManager.getInstance().getUserId();
        final int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        Single observable = Single.create(new SingleOnSubscribe<ArrayList<Highlight>>() {
            @Override
            public void subscribe(SingleEmitter<ArrayList<Highlight>> emitter) {
                ArrayList<Highlight> highlights = (ArrayList<Highlight>) mNoteDatabase.getHighlightDao().getAllNotSuccessHighlights(user_id, editionId);
                emitter.onSuccess(highlights);
            }
        }).compose(RxSchedulersHelper.io_main());
        return observable;
    }


    /**
     * Looks up the highlight of one sentence. An empty Highlight is emitted when none exists,
     * because a Single cannot emit null.
     */
    public Single<Highlight> getHighlight(final int chapter, final int space, final int sentence) {
        final int user_id = UserManager.getInstance().getUserId();
        final int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        Single observable = Single.create(new SingleOnSubscribe<Highlight>() {
            @Override
            public void subscribe(SingleEmitter<Highlight> emitter) {
                Highlight mHighlight = mNoteDatabase.getHighlightDao().getHighlight(user_id, editionId, chapter, space, sentence);
                if (mHighlight == null) mHighlight = new Highlight();
                emitter.onSuccess(mHighlight);
            }
        }).compose(RxSchedulersHelper.io_main());
        return observable;
    }


    /**
     * Saves locally and then creates or updates the highlight on the server.
     */
    public Single<Long> saveHightlight(Highlight highlight) {
        return saveHightlight(highlight, true);
    }


    /**
     * Unlike the other saves, this emits the highlight's server id, not a row id. The upload runs
     * before the emit and fills in the id on success, so a new highlight emits its new server id
     * when the upload worked and its previous id otherwise.
     */
    public Single<Long> saveHightlight(final Highlight highlight, final boolean isSyncNet) {
        Single observable = Single.create(new SingleOnSubscribe<Long>() {
            @Override
            public void subscribe(SingleEmitter<Long> emitter) {
                mNoteDatabase.getHighlightDao().saveHighlight(highlight);
                if (isSyncNet) {
                    saveHighlightToNet(highlight);
                }
                emitter.onSuccess((long) highlight.getHighlight_id());
            }
        }).compose(RxSchedulersHelper.io_main());
        observable.subscribe();
        return observable;
    }


    /**
     * A positive id means the server already has this highlight, and only its color is sent.
     * Otherwise the highlight is created and the returned id is recorded locally. Nothing is sent
     * while no user is logged in.
     */
    public void saveHighlightToNet(final Highlight highlight) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        int user_id = UserManager.getInstance().getUserId();
        int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();

        if (highlight.getHighlight_id() > 0) {//修改高亮
            UpdateHighlightRequest updateHighlightRequest = new UpdateHighlightRequest();
            updateHighlightRequest.highlight_id = highlight.getHighlight_id();
            updateHighlightRequest.color = highlight.getColor();
            // The update ignores the reply and leaves the local row's success flag as it was.
            mBibleApi.request(updateHighlightRequest);


        } else {//添加高亮
            AddHighlightRequest addHighlightRequest = new AddHighlightRequest();
            addHighlightRequest.user_id = user_id;
            addHighlightRequest.edition_id = editionId;
            addHighlightRequest.chapter = highlight.getChapter();
            addHighlightRequest.space = highlight.getSpace();
            addHighlightRequest.sentence = highlight.getSentence();
            addHighlightRequest.content = highlight.getContent();
            addHighlightRequest.color = highlight.getColor();

            Type type = new TypeToken<ApiResponse<HighLightBean>>() {
            }.getType();
            ApiResponse<HighLightBean> apiResponse = mBibleApi.executeRequest(addHighlightRequest, type);
            if (apiResponse == null) return;

            // Only a positive returned id counts as success; otherwise the row keeps its unsynced
            // state.
            if (apiResponse.getData() != null && apiResponse.getData().getHighlightId() > 0) {
                highlight.setHighlight_id(apiResponse.getData().getHighlightId());
                highlight.setIsSuccess(1);

                mNoteDatabase.getHighlightDao().saveHighlight(highlight);
                // A highlight made while logged out is reassigned to the logged-in user by
                // edition, chapter, space and sentence.
                if (highlight.getUser_id() == 0) {
                    mNoteDatabase.getHighlightDao().updateHighlightUserId(user_id, editionId, highlight.getChapter(), highlight.getSpace(), highlight.getSentence());
                }
            }

        }
    }


    /**
     * Removes the local highlight and then asks the server to delete it, emitting true either way;
     * subscribed here, so subscribing again repeats both steps.
     */
    public Single<Boolean> delHightlight(final Highlight highlight) {
        Single observable = Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) {
                mNoteDatabase.getHighlightDao().delHighlight(highlight);
                delHighlightToNet(highlight);
                emitter.onSuccess(true);
            }
        }).compose(RxSchedulersHelper.io_main());
        observable.subscribe();
        return observable;
    }


    /**
     * Sends a delete keyed by the highlight's server id with the current user and edition, with no
     * login check.
     */
    public void delHighlightToNet(Highlight highlight) {
        int user_id = UserManager.getInstance().getUserId();
        int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();

        DeleteHighlightRequest deleteHighlightRequest = new DeleteHighlightRequest();
        deleteHighlightRequest.user_id = user_id;
        deleteHighlightRequest.edition_id = editionId;
        deleteHighlightRequest.highlight_id = highlight.getHighlight_id();
        mBibleApi.request(deleteHighlightRequest);
    }


    /**
     * Stores a read mark and emits the id returned by the DAO. The MarkRead key is edition,
     * chapter and space with no user column, so read marks are not separated by user.
     */
    public Single<Long> saveMarkRead(final MarkRead markRead) {
        Single observable = Single.create(new SingleOnSubscribe<Long>() {
            @Override
            public void subscribe(SingleEmitter<Long> emitter) {
                Long id = mNoteDatabase.getMarkReadDao().saveMarkRead(markRead);
                emitter.onSuccess(id);
            }
        }).compose(RxSchedulersHelper.io_main());
        observable.subscribe();
        return observable;
    }

    /**
     * Read marks for one chapter in the current edition; a null result becomes an empty list, so
     * subscribers always receive a list.
     */
    public Single<List<MarkRead>> getMardReadsWithChapterId(final int chapterId) {
        final int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        Single observable = Single.create(new SingleOnSubscribe<List<MarkRead>>() {
            @Override
            public void subscribe(SingleEmitter<List<MarkRead>> emitter) {
                List<MarkRead> reads = mNoteDatabase.getMarkReadDao().getMardReadsWithChapterId(editionId, chapterId);
                if (reads == null) reads = new ArrayList<>();
                emitter.onSuccess(reads);
            }
        }).compose(RxSchedulersHelper.io_main());
        return observable;
    }


    /**
     * Percentage of a chapter read: the read-mark count for the current edition divided by the
     * count stored on the chapter's first BookChapter row, scaled to 100 and truncated. Example: 7
     * marks against a count of 30 gives 100 × 0.2333 = 23.33, emitted as 23.
     */
    public Single<Long> getMardReadsWithChapterIdPercent(final int chapterId) {
        final int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        Single observable = Single.create(new SingleOnSubscribe<Long>() {
            @Override
            public void subscribe(SingleEmitter<Long> emitter) {
                long readCount = mNoteDatabase.getMarkReadDao().getMardReadsWithChapterIdCount(editionId, chapterId);
                List<BookChapter> bookChapters = DaoManager.getInstance().queryInBookChapter(chapterId);
                // totalCount stays 0 when the chapter lookup returns nothing; with no read marks
                // either, 0f/0f gives NaN, which the long cast turns into 0.
                long totalCount = 0;
                if (bookChapters != null && bookChapters.size() > 0) {
                    totalCount = bookChapters.get(0).getCount();
                }
                // The float casts come before the division because integer division of 7 by 30
                // would give 0.
                Long percent = (long) (100f * ((float) readCount / (float) totalCount));
                emitter.onSuccess(percent);
            }
        }).compose(RxSchedulersHelper.io_main());
        return observable;
    }

    /**
     * Number of read marks for the chapter in the current edition, taken straight from the DAO
     * count query.
     */
    public Single<Long> getMardReadsWithChapterIdCount(final int chapterId) {
        final int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        Single observable = Single.create(new SingleOnSubscribe<Long>() {
            @Override
            public void subscribe(SingleEmitter<Long> emitter) {
                Long count = mNoteDatabase.getMarkReadDao().getMardReadsWithChapterIdCount(editionId, chapterId);
                emitter.onSuccess(count);
            }
        }).compose(RxSchedulersHelper.io_main());
        return observable;
    }

    /**
     * Read mark for one verse position; an empty MarkRead is emitted when none is stored.
     */
    public Single<MarkRead> getMardReadsWithChapterIdSpace(final int chapterId, final int space) {
        final int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        Single observable = Single.create(new SingleOnSubscribe<MarkRead>() {
            @Override
            public void subscribe(SingleEmitter<MarkRead> emitter) {
                MarkRead reads = mNoteDatabase.getMarkReadDao().getMardReadsWithChapterIdSpace(editionId, chapterId, space);
                if (reads == null) reads = new MarkRead();
                emitter.onSuccess(reads);
            }
        }).compose(RxSchedulersHelper.io_main());
        return observable;
    }


    /**
     * Sum of the current user's bookmark, note and highlight counts in the current edition, for
     * example 2 + 5 + 3 = 10; all three counts are read inside one Single body.
     */
    public Single<Long> getNoteAndHighlightAndMarkCount() {
        final int user_id = UserManager.getInstance().getUserId();
        final int editionId = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        Single observable = Single.create(new SingleOnSubscribe<Long>() {
            @Override
            public void subscribe(SingleEmitter<Long> emitter) {
                Long markCount = mNoteDatabase.getBookMarDao().getAllBookmarkCount(user_id, editionId);
                Long noteCount = mNoteDatabase.getBookNoteDao().getAllBookNoteCount(user_id, editionId);
                Long highlightCount = mNoteDatabase.getHighlightDao().getAllHighlightCount(user_id, editionId);

                // Adding the three Long values unboxes them, so each count query must return a
                // non-null value.
                emitter.onSuccess(markCount + noteCount + highlightCount);
            }
        }).compose(RxSchedulersHelper.io_main());
        return observable;
    }


    /**
     * 监测之前的本地数据，如果没有成功同步到服务器，先同步到服务器
     */
    public void syncNoteDataToNet(int userId, int editionId) {
        // Runs on the calling thread: the DAO reads and each *ToNet upload are direct calls, not
        // wrapped in a Single, so the caller must already be off the main thread. A user id of 0
        // returns before any work.
        if(userId==0){
            return;
        }
        NoteDatabase noteDatabase = BookNoteDbManager.getInstance().getNoteDatabase();

        // Pending rows are chosen by the passed user and edition, but each upload below sends the
        // currently logged-in user and the current edition, so the two must agree.
        ArrayList<BookMark> allNotSuccessBookmarks = (ArrayList<BookMark>) noteDatabase.getBookMarDao().getAllNotSuccessBookmarks(userId, editionId);
        ArrayList<BookNote> allNotSuccessBookNotes = (ArrayList<BookNote>) noteDatabase.getBookNoteDao().getAllNotSuccessBookNotes(userId, editionId);
        ArrayList<Highlight> allNotSuccessHighlights = (ArrayList<Highlight>) noteDatabase.getHighlightDao().getAllNotSuccessHighlights(userId, editionId);

        // Bookmarks, notes and highlights are uploaded in that order, one request per row; a row
        // whose upload gets no usable reply stays pending for the next run.
        if (allNotSuccessBookmarks != null && allNotSuccessBookmarks.size() > 0) {
            for (BookMark bookMark : allNotSuccessBookmarks) {
                BookNoteDbManager.getInstance().saveBookMarkToNet(bookMark);
            }
        }
        if (allNotSuccessBookNotes != null && allNotSuccessBookNotes.size() > 0) {
            for (BookNote bookNote : allNotSuccessBookNotes) {
                BookNoteDbManager.getInstance().saveBookNoteToNet(bookNote);
            }
        }
        if (allNotSuccessHighlights != null && allNotSuccessHighlights.size() > 0) {
            for (Highlight highlight : allNotSuccessHighlights) {
                BookNoteDbManager.getInstance().saveHighlightToNet(highlight);
            }
        }

    }


    /**
     * 从服务器拉去书签，笔记，高亮数据到本地
     */
    public void syncNoteDataFromNet() {
        // Pulls notes, then highlights, then bookmarks, each as one request for page 0 with size
        // 10000, and stores each list through syncNativeDbData before the next request. The flag
        // is set true first and reset to false when a reply or its data is null, which also stops
        // the remaining steps. A failure on highlights therefore leaves notes stored but bookmarks
        // not fetched. The requests run on the calling thread.
        SPUtil.getInstant().save(KEY_SYNC_NOTE_FROM_NET_SUCCESS, true);
        NotebookListRequest notebookListRequest = new NotebookListRequest();
        notebookListRequest.user_id = UserManager.getInstance().getUserId();
        notebookListRequest.edition_id = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        notebookListRequest.page = 0;
        notebookListRequest.size = 10000;
        ApiResponse<ArrayList<MyNoteItemBean>> apiResponseNotebooks = mBibleApi.executeRequest(notebookListRequest, new TypeToken<ApiResponse<ArrayList<MyNoteItemBean>>>() {
        }.getType());
        if (apiResponseNotebooks == null || apiResponseNotebooks.getData() == null) {
            SPUtil.getInstant().save(KEY_SYNC_NOTE_FROM_NET_SUCCESS, false);
            return;
        }
        // Type 1 stores the list as notebooks; the saves run through their own Singles.
        syncNativeDbData(apiResponseNotebooks.getData(), 1);
        HighlightListRequest highlightListRequest = new HighlightListRequest();
        highlightListRequest.user_id = UserManager.getInstance().getUserId();
        highlightListRequest.edition_id = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        highlightListRequest.page = 0;
        highlightListRequest.size = 10000;
        ApiResponse<ArrayList<MyNoteItemBean>> apiResponseHighlight = mBibleApi.executeRequest(highlightListRequest, new TypeToken<ApiResponse<ArrayList<MyNoteItemBean>>>() {
        }.getType());
        if (apiResponseHighlight == null || apiResponseHighlight.getData() == null) {
            SPUtil.getInstant().save(KEY_SYNC_NOTE_FROM_NET_SUCCESS, false);
            return;
        }
        // Type 2 stores the list as highlights.
        syncNativeDbData(apiResponseHighlight.getData(), 2);

        MarkListRequest markListRequest = new MarkListRequest();
        markListRequest.user_id = UserManager.getInstance().getUserId();
        markListRequest.edition_id = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        markListRequest.page = 0;
        markListRequest.size = 10000;
        ApiResponse<ArrayList<MyNoteItemBean>> apiResponseMark = mBibleApi.executeRequest(markListRequest, new TypeToken<ApiResponse<ArrayList<MyNoteItemBean>>>() {
        }.getType());
        if (apiResponseMark == null || apiResponseMark.getData() == null) {
            SPUtil.getInstant().save(KEY_SYNC_NOTE_FROM_NET_SUCCESS, false);
            return;
        }
        // Type 3 stores the list as bookmarks; reaching this point leaves the success flag true.
        syncNativeDbData(apiResponseMark.getData(), 3);
    }


    /**
     * 将数据库中本地数据user_id置0；
     */
    public void setNativeDbDataUseridTo0() {
        // Runs the three updateXUserIdTo0 queries in one background Single and returns at once.
        // Rows with user id 0 are the ones the upload methods reassign to the logged-in user after
        // a successful sync.
        Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) {
                mNoteDatabase.getBookMarDao().updateBookMarkUserIdTo0();
                mNoteDatabase.getBookNoteDao().updateBookNoteUserIdTo0();
                mNoteDatabase.getHighlightDao().updateHighlightUserIdTo0();
                emitter.onSuccess(true);
            }
        }).compose(RxSchedulersHelper.io_main()).subscribe();

    }

    /**
     * 将数据库中本地数据user_id 置为登录用户id；
     */
    public void setNativeDbDataUseridToLoginUserId(final int userId) {
        // Runs the three update queries that give rows the passed user id, in one background
        // Single and without waiting. The emitted true is never observed, since the Single is
        // subscribed with no callback.
        Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) {
                mNoteDatabase.getBookMarDao().updateBookMarkUserIdToLoginUserId(userId);
                mNoteDatabase.getBookNoteDao().updateBookNoteUserIdToLoginUserId(userId);
                mNoteDatabase.getHighlightDao().updateHighlightUserIdToLoginUserId(userId);
                emitter.onSuccess(true);
            }
        }).compose(RxSchedulersHelper.io_main()).subscribe();
    }

}
