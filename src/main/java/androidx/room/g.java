package androidx.room;

import android.net.Uri;
import android.util.JsonReader;

import com.google.android.exoplayer2.s0;
import com.dradaza.bible.EventTracker;
import com.tradplus.ads.open.TradPlusSdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Objects;

// Shared callback; the behaviour is picked by a_4.
public final class g implements androidx.arch.core.util.a, com.google.android.datatransport.h,
        com.google.android.exoplayer2.util.n.a, com.google.android.exoplayer2.util.e,
        com.google.android.exoplayer2.extractor.m, com.google.firebase.crashlytics.internal.model.serialization.a.a_2,
        com.google.android.datatransport.e, TradPlusSdk.TradPlusInitListener {
    /**
     * Selects which behaviour each interface method runs.
     */
    public final int a_4;

    public static final g b = new g(0);

    public static final g c_3 = new g(1);

    public static final g d = new g(2);

    public static final g e = new g(4);

    public static final g f = new g(6);

    public static final g g = new g(8);

    public static final g h = new g(9);

    public static final g i = new g(12);

    public static final g j = new g(13);

    public static final g k = new g(14);

    public g(int mode) {
        this.a_4 = mode;
    }

    /**
     * Mode 6 gives FLV, 7 MP4, 8 ts.c, and any other mode WAV. Each call makes a new extractor.
     */
    public final com.google.android.exoplayer2.extractor.h[] d() {
        switch (this.a_4) {
            case 6:
                return new com.google.android.exoplayer2.extractor.h[]{new com.google.android.exoplayer2.extractor.flv.b()};
            case 7:
                return new com.google.android.exoplayer2.extractor.h[]{new com.google.android.exoplayer2.extractor.mp4.e()};
            case 8:
                return new com.google.android.exoplayer2.extractor.h[]{new com.google.android.exoplayer2.extractor.ts.c()};
            default:
                return new com.google.android.exoplayer2.extractor.h[]{new com.google.android.exoplayer2.extractor.wav.a()};
        }
    }

    @Override
    public final com.google.android.exoplayer2.extractor.h[] e(Uri uri, Map map) {
        switch (this.a_4) {
            case 8:
                int i = com.google.android.exoplayer2.extractor.l.a;
                return d();
            default:
                i = com.google.android.exoplayer2.extractor.l.a;
                return d();
        }
    }

    @Override
    public final Object a(JsonReader jsonReader) {
        return com.google.firebase.crashlytics.internal.model.serialization.a.a(jsonReader);
    }

    /**
     * Mode 0 delegates to the database object. Mode 12 and the default both serialize their
     * argument to bytes.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.a_4) {
            case 0:
                return ((androidx.sqlite.db.b) obj).q();
            case 12:
                com.google.firebase.crashlytics.internal.model.a0 report = (com.google.firebase.crashlytics.internal.model.a0) obj;
                // The report is turned into a string and then encoded as UTF-8 bytes.
                return com.google.firebase.crashlytics.internal.send.a.b.h(report).getBytes(Charset.forName("UTF-8"));
            default:
                // Proto-encodes the messaging event into an in-memory byte array.
                com.google.firebase.messaging.reporting.b event = (com.google.firebase.messaging.reporting.b) obj;
                Objects.requireNonNull(event);
                com.google.firebase.encoders.proto.h encoder = com.google.firebase.messaging.t.a_4;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.a(event, stream);
                } catch (IOException ignored) {
                    // Writing to memory is not expected to fail.
                }
                return stream.toByteArray();
        }
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.g.a) obj).b();
    }

    /**
     * Reports a player error to the listener, built fresh on each call.
     */
    @Override
    public final void b(Object obj) {
        ((s0.b) obj).onPlayerError(com.google.android.exoplayer2.n.b(new com.google.android.exoplayer2.b0(1), 1003));
    }

    /**
     * Failures are ignored.
     */
    @Override
    public final void c(Exception exception) {
    }

    /**
     * Sends a tracking event once SDK initialisation succeeds.
     */
    @Override
    public final void onInitSuccess() {
        EventTracker.getInstance().sendSimpleEvent("appopen_tp_sdk_suc");
    }
}
