package androidx.room;

import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.exoplayer2.s0;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.OnChapterSpanClickListener;
import com.dradaza.bible.utils.SpanItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

// Shared callback; the behaviour is picked by a_4.
public final class e implements androidx.arch.core.util.a, com.facebook.internal.p.a,
        com.google.android.datatransport.runtime.scheduling.persistence.s.a, com.google.android.exoplayer2.util.n.a,
        com.google.android.exoplayer2.metadata.id3.g.a, com.google.android.exoplayer2.extractor.m,
        com.google.firebase.crashlytics.internal.model.serialization.a.a_2, OnChapterSpanClickListener {
    /**
     * Selects which behaviour each interface method runs. The shared instances below fix it once,
     * when they are created.
     */
    public final int a_4;

    public static final e b_3 = new e(0);

    public static final e c = new e(1);

    public static final e d_3 = new e(2);

    public static final e e = new e(3);

    public static final e f = new e(4);

    public static final e g = new e(5);

    public static final e h = new e(6);

    public static final e i_3 = new e(8);

    public static final e j = new e(9);

    public static final e k = new e(10);

    public static final e l_2 = new e(11);

    public e(int mode) {
        this.a_4 = mode;
    }

    /**
     * Modes 0 and 1 delegate to the given database object. Every other mode treats the argument as
     * a cursor.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.a_4) {
            case 0:
                return ((androidx.sqlite.db.b) obj).t0();
            case 1:
                return ((androidx.sqlite.db.f) obj).v();
            default:
                // Maps rows shaped like the transport_contexts query in f (id, backend name,
                // priority, extras). Column 0 is not read.
                Cursor cursor = (Cursor) obj;
                com.google.android.datatransport.b encoding = com.google.android.datatransport.runtime.scheduling.persistence.s.f_3;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    com.google.android.datatransport.runtime.q.a builder = com.google.android.datatransport.runtime.q.a();
                    builder.a(cursor.getString(1));
                    // Priority is stored as an int and is turned back into a priority value here.
                    com.google.android.datatransport.d priority = com.google.android.datatransport.runtime.util.a.b(cursor.getInt(2));
                    com.google.android.datatransport.runtime.i.a contextBuilder = (com.google.android.datatransport.runtime.i.a) builder;
                    contextBuilder.c_3 = priority;
                    String string = cursor.getString(3);
                    // A null extras column stays null instead of being decoded. Non-null text is
                    // read as standard Base64.
                    contextBuilder.b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(contextBuilder.b());
                }
                // An empty cursor gives an empty list, never null.
                return arrayList;
        }
    }

    public final com.google.android.exoplayer2.extractor.h[] c() {
        return new com.google.android.exoplayer2.extractor.h[]{new com.google.android.exoplayer2.extractor.ts.c0()};
    }

    @Override
    public final com.google.android.exoplayer2.extractor.h[] e(Uri uri, Map map) {
        int i = com.google.android.exoplayer2.extractor.l.a;
        return c();
    }

    /**
     * Mode 2 starts the in-app purchase logging path, and any other mode turns on ANR reporting.
     * False does nothing in either case.
     */
    @Override
    public final void f(boolean enabled) {
        switch (this.a_4) {
            case 2:
                if (enabled) {
                    com.facebook.appevents.iap.i instance = com.facebook.appevents.iap.i.a;
                    com.facebook.appevents.iap.i.b_3.set(true);
                    com.facebook.appevents.iap.i.a();
                }
                return;
            default:
                if (enabled) {
                    com.facebook.internal.instrument.anrreport.d anrInstance = com.facebook.internal.instrument.anrreport.d.a_4;
                    synchronized (com.facebook.internal.instrument.anrreport.d.class) {
                        // getAndSet under the class lock lets only the first enable schedule the
                        // check, so repeated calls do not stack timers.
                        if (!com.facebook.internal.instrument.anrreport.d.b.getAndSet(true)) {
                            com.facebook.b0 sdk = com.facebook.b0.a_4;
                            if (com.facebook.b0.c()) {
                                com.facebook.internal.instrument.anrreport.d.a();
                            }
                            com.facebook.internal.instrument.anrreport.a detector = com.facebook.internal.instrument.anrreport.a.a_4;
                            // Polls every 500 ms, starting at once.
                            com.facebook.internal.instrument.anrreport.a.c.scheduleAtFixedRate(com.facebook.internal.instrument.anrreport.a.e,
                                    0L, 500, TimeUnit.MILLISECONDS);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Accepts only two frame ids, compared byte by byte. For majorVersion 2 the fourth byte is not
     * checked, because ID3v2.2 ids have three characters.
     */
    @Override
    public final boolean g(int majorVersion, int id0, int id1, int id2, int id3) {
        e predicate = com.google.android.exoplayer2.extractor.mp3.d.u;
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    @Override
    public final void b(Object obj) {
        ((s0.b) obj).onSeekProcessed();
    }

    /**
     * Reads one JSON object into the builder, with keys in any order. Unknown keys are skipped so
     * extra fields do not break parsing, and absent keys leave the builder's defaults.
     */
    @Override
    public final Object a(JsonReader jsonReader) throws IOException {
        com.google.firebase.encoders.json.d encoder = com.google.firebase.crashlytics.internal.model.serialization.a.a_4;
        com.google.firebase.crashlytics.internal.model.n.a builder = new com.google.firebase.crashlytics.internal.model.n.a();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            String str;
            switch (nextName) {
                case "baseAddress":
                    builder.a = jsonReader.nextLong();
                    break;
                case "size":
                    builder.b = jsonReader.nextLong();
                    break;
                case "name":
                    str = jsonReader.nextString();
                    Objects.requireNonNull(str, "Null name");
                    builder.c_3 = str;
                    break;
                case "uuid":
                    str = jsonReader.nextString();
                    // The uuid arrives as Base64 without line breaks and is stored decoded, as
                    // text in the model's charset.
                    builder.d = new String(Base64.decode(str, Base64.NO_WRAP), com.google.firebase.crashlytics.internal.model.a0.a);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.a();
    }

    /**
     * Only logs the clicked span.
     */
    @Override
    public final void onChapterSpanClick(SpanItem spanItem) {
        LogUtils.i("spanItem = " + spanItem.toString());
    }
}
