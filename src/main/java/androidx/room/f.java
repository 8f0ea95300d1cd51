package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.JsonReader;

import com.facebook.l0;
import com.facebook.m0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.dradaza.bible.ui.dialog.HomeVerticalGuideDialog;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

// Shared callback; the behaviour is picked by a_4.
public final class f implements androidx.arch.core.util.a, com.facebook.internal.p.a,
        com.google.android.datatransport.runtime.scheduling.persistence.s.a, com.google.android.exoplayer2.util.n.b,
        com.google.android.exoplayer2.extractor.m, com.google.firebase.crashlytics.internal.model.serialization.a.a_2,
        Continuation, HomeVerticalGuideDialog.GuideAnimationListener {
    /**
     * Selects which behaviour each interface method runs.
     */
    public final int a_4;

    public static final f b = new f(0);

    public static final f c_3 = new f(1);

    public static final f d = new f(2);

    public static final f e_3 = new f(3);

    public static final f f_3 = new f(4);

    public static final f g = new f(5);

    public static final f h = new f(6);

    public static final f i = new f(7);

    public static final f j = new f(8);

    public static final f k_2 = new f(9);

    public static final f l_2 = new f(10);

    public static final f m = new f(11);

    public static final f n = new f(12);

    public static final f o = new f(13);

    public f(int mode) {
        this.a_4 = mode;
    }

    /**
     * Mode 8 gives a FLAC extractor, and every other mode gives a ts.a extractor. Each call makes
     * a new array and extractor.
     */
    public final com.google.android.exoplayer2.extractor.h[] b() {
        switch (this.a_4) {
            case 8:
                return new com.google.android.exoplayer2.extractor.h[]{new com.google.android.exoplayer2.extractor.flac.b()};
            default:
                return new com.google.android.exoplayer2.extractor.h[]{new com.google.android.exoplayer2.extractor.ts.a()};
        }
    }

    @Override
    public final com.google.android.exoplayer2.extractor.h[] e(Uri uri, Map map) {
        switch (this.a_4) {
            case 8:
                int i = com.google.android.exoplayer2.extractor.l.a;
                return b();
            default:
                i = com.google.android.exoplayer2.extractor.l.a;
                return b();
        }
    }

    /**
     * On enable, sends a GET to the path built from b0.b() plus "/cloudbridge_settings", and the
     * cloudbridge callback handles the reply. False does nothing.
     */
    @Override
    public final void f(boolean enabled) {
        if (enabled) {
            m0 behavior = m0.APP_EVENTS;
            try {
                // Marks JSONException as possible so that the handler below compiles.
                if (false) {
                    throw (JSONException) null;
                }
                com.facebook.appevents.cloudbridge.c callback = com.facebook.appevents.cloudbridge.c.a_4;
                Object lock = com.facebook.e0.m;
                com.facebook.b0 sdk = com.facebook.b0.a_4;
                String graphPath = androidx.constraintlayout.widget.f.D(com.facebook.b0.b(), "/cloudbridge_settings");
                l0 httpMethod = l0.GET;
                com.facebook.e0 request = new com.facebook.e0(null, graphPath, null, httpMethod, callback, 32);
                com.facebook.internal.h0.a logger = com.facebook.internal.h0.e;
                com.facebook.b0.k(behavior);
                request.d();
            } catch (JSONException exception) {
                com.facebook.internal.h0.a logger = com.facebook.internal.h0.e;
                androidx.versionedparcelable.a.w(exception);
                com.facebook.b0 sdk = com.facebook.b0.a_4;
                com.facebook.b0.k(behavior);
            }
        }
    }

    @Override
    public final Object a(JsonReader jsonReader) {
        return com.google.firebase.crashlytics.internal.model.serialization.a.a(jsonReader);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.a_4) {
            case 0:
                return ((androidx.sqlite.db.b) obj).k0();
            case 1:
                return ((androidx.sqlite.db.f) obj).n();
            // Lists each transport context that has at least one event. DISTINCT removes repeats
            // when a context has many events, and e.f maps the rows.
            case 4:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                com.google.android.datatransport.b encoding = com.google.android.datatransport.runtime.scheduling.persistence.s.f_3;
                return (List) com.google.android.datatransport.runtime.scheduling.persistence.s.A(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), e.f);
            default:
                // Returns the first column of the first row, or null if the cursor has no rows.
                Cursor cursor = (Cursor) obj;
                com.google.android.datatransport.b cursorEncoding = com.google.android.datatransport.runtime.scheduling.persistence.s.f_3;
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
        }
    }

    @Override
    public final void i(Object obj, com.google.android.exoplayer2.util.i flags) {
        com.google.android.exoplayer2.analytics.d0 listener = (com.google.android.exoplayer2.analytics.d0) obj;
    }

    /**
     * Gives -1 whatever the task's result or failure.
     */
    @Override
    public final Object then(Task task) {
        Object lock = com.google.firebase.messaging.k.b;
        return Integer.valueOf(-1);
    }
}
