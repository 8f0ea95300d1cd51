package androidx.room;

import android.database.Cursor;
import android.net.Uri;
import android.util.JsonReader;

import com.facebook.internal.q0;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

// Stateless shared callbacks; the behaviour is picked by a_4.
public final class c
  implements androidx.arch.core.util.a, com.facebook.internal.p.a, com.google.android.datatransport.runtime.scheduling.persistence.s.a, com.google.android.exoplayer2.extractor.m, com.google.firebase.crashlytics.internal.model.serialization.a.a_2, SuccessContinuation
{
  /**
   * Mode numbers are compared only inside the methods below. A mode with no matching case falls to
   * that method's default branch.
   */
  public static final c b = new c(0);
  public static final c c_3 = new c(1);
  public static final c d_3 = new c(2);
  public static final c e = new c(3);
  public static final c f_3 = new c(4);
  public static final c g = new c(5);
  public static final c h_2 = new c(8);
  public static final c i = new c(9);
  public static final c j = new c(11);
  public static final c k = new c(12);
  public static final c l_2 = new c(13);
  public static final c m = new c(14);
  public final int a_4;
  
  public c(int mode)
  {
    this.a_4 = mode;
  }
  
  /**
   * Reads one JSON object into the builder. Unknown keys are skipped so the reader stays aligned
   * on the next name.
   */
  public final Object a(JsonReader reader) throws IOException
  {
    com.google.firebase.encoders.json.d encoder = com.google.firebase.crashlytics.internal.model.serialization.a.a_4;
    com.google.firebase.crashlytics.internal.model.q.b builder = new com.google.firebase.crashlytics.internal.model.q.b();
    reader.beginObject();
    while (reader.hasNext())
    {
      String str = reader.nextName();
      switch (str)
      {
      case "frames": 
        builder.c_3 = com.google.firebase.crashlytics.internal.model.serialization.a.c(reader, f.m);
        break;
      case "name": 
        str = reader.nextString();
        // A null name fails at once with "Null name" instead of reaching the builder.
        Objects.requireNonNull(str, "Null name");
        builder.a = str;
        break;
      case "importance": 
        builder.b = reader.nextInt();
        break;
      default: 
        reader.skipValue();
        break;
      }
    }
    reader.endObject();
    return builder.a();
  }
  
  public final Object apply(Object value)
  {
    switch (this.a_4)
    {
    // Only mode 0 takes a database. Every other mode treats the value as a cursor.
    case 0: 
      return ((androidx.sqlite.db.b)value).m();
    default: 
    {
      // Concatenates the blobs of all rows into one array.
      Cursor cursor = (Cursor)value;
      com.google.android.datatransport.b encoding = com.google.android.datatransport.runtime.scheduling.persistence.s.f_3;
      ArrayList<byte[]> chunks = new ArrayList<>();
      // The first pass totals the sizes so the result is allocated once. Blobs of 3 and 5 bytes
      // give an 8-byte array, with the second copied at offset 3, and an empty cursor gives a
      // zero-length array.
      int total = 0;
      while (cursor.moveToNext())
      {
        byte[] blob = cursor.getBlob(0);
        chunks.add(blob);
        total += blob.length;
      }
      byte[] bytes = new byte[total];
      int offset = 0;
      for (int index = 0; index < chunks.size(); index++)
      {
        byte[] chunk = chunks.get(index);
        System.arraycopy(chunk, 0, bytes, offset, chunk.length);
        offset += chunk.length;
      }
      return bytes;
    }
    }
  }
  
  public final com.google.android.exoplayer2.extractor.h[] b()
  {
    switch (this.a_4)
    {
    // Mode 10 yields an AMR extractor and every other mode an MP3 one. Each call builds fresh
    // instances.
    case 10: 
      return new com.google.android.exoplayer2.extractor.h[] { new com.google.android.exoplayer2.extractor.amr.a() };
    default: 
      return new com.google.android.exoplayer2.extractor.h[] { new com.google.android.exoplayer2.extractor.mp3.d(0) };
    }
  }
  
  public final com.google.android.exoplayer2.extractor.h[] e(Uri uri, Map map)
  {
    // The uri and map are ignored, and both branches return the same as b().
    switch (this.a_4)
    {
    case 10: 
      int j = com.google.android.exoplayer2.extractor.l.a;
      return b();
    default: 
      int i = com.google.android.exoplayer2.extractor.l.a;
      return b();
    }
  }
  
  public final void f(boolean enabled)
  {
    int mode = this.a_4;
    int j = 0;
    switch (mode)
    {
    // The flag is set only when enabled. False leaves it unchanged.
    case 1: 
    {
      com.facebook.b0 sdk = com.facebook.b0.a_4;
      if (enabled) {
        com.facebook.b0.p_2 = true;
      }
      return;
    }
    case 2: 
      if (enabled)
      {
        com.facebook.appevents.eventdeactivation.a manager = com.facebook.appevents.eventdeactivation.a.a;
        // The flag is set before loading, so it stays true even if loading fails.
        com.facebook.appevents.eventdeactivation.a.b = true;
        // Locking on manager keeps the clear and refill of c from interleaving with other code
        // that also locks manager.
        synchronized (manager)
        {
          // Any exception, such as malformed JSON, ends loading quietly and keeps whatever entries
          // were added so far.
          try
          {
            com.facebook.internal.u settingsManager = com.facebook.internal.u.a_4;
            com.facebook.b0 sdk = com.facebook.b0.a_4;
            com.facebook.internal.s settings = com.facebook.internal.u.f(com.facebook.b0.b(), false);
            if (settings != null)
            {
              String config = settings.o;
              if ((config != null) && (config.length() > 0))
              {
                JSONObject events = new JSONObject(config);
                // c is cleared only when a non-empty config is present, so an empty config keeps
                // the old entries. d is never cleared here.
                com.facebook.appevents.eventdeactivation.a.c.clear();
                Iterator<String> keys = events.keys();
                while (keys.hasNext())
                {
                  String str = keys.next();
                  JSONObject event = events.getJSONObject(str);
                  if (event != null) {
                    // A deprecated event is recorded by name alone. Other events record their
                    // deprecated parameters, and a missing "deprecated_param" leaves an empty
                    // list.
                    if (event.optBoolean("is_deprecated_event"))
                    {
                      HashSet deprecatedEvents = com.facebook.appevents.eventdeactivation.a.d;
                      androidx.constraintlayout.widget.f.o(str, "key");
                      deprecatedEvents.add(str);
                    }
                    else
                    {
                      JSONArray params = event.optJSONArray("deprecated_param");
                      androidx.constraintlayout.widget.f.o(str, "key");
                      com.facebook.appevents.eventdeactivation.a.a_2 deprecatedParams = new com.facebook.appevents.eventdeactivation.a.a_2(str, new ArrayList());
                      if (params != null) {
                        deprecatedParams.b = q0.g(params);
                      }
                      com.facebook.appevents.eventdeactivation.a.c.add(deprecatedParams);
                    }
                  }
                }
              }
            }
          }
          catch (Exception ignored) {}
        }
      }
      return;
    default: 
      if (enabled)
      {
        com.facebook.b0 sdk = com.facebook.b0.a_4;
        if ((com.facebook.b0.c()) && (!q0.B()))
        {
          File reportDir = com.google.android.play.core.appupdate.n.k();
          File[] reportFiles;
          // A null report directory is treated as having no files.
          if (reportDir == null) {
            reportFiles = new File[0];
          } else {
            reportFiles = reportDir.listFiles(com.facebook.internal.instrument.d.c);
          }
          androidx.constraintlayout.widget.f.o(reportFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
          ArrayList reports = new ArrayList();
          int count = reportFiles.length;
          for (int index = j; index < count; index++)
          {
            com.facebook.internal.instrument.errorreport.a report = new com.facebook.internal.instrument.errorreport.a(reportFiles[index]);
            // Reports lacking b or c are dropped before sorting.
            if ((report.b != null) && (report.c != null)) {
              reports.add(report);
            }
          }
          // Sorting happens before the cap, so the ordering decides which reports are kept.
          kotlin.collections.h.Q0(reports, com.facebook.internal.instrument.errorreport.c.a);
          JSONArray errorReports = new JSONArray();
          // At most 1000 reports are sent, so 1200 valid files send only the first 1000 after
          // sorting.
          for (int index = j; (index < reports.size()) && (index < 1000); index++) {
            errorReports.put(reports.get(index));
          }
          // The callback gets the full sorted list, including reports beyond the cap.
          com.google.android.play.core.appupdate.n.C("error_reports", errorReports, new com.facebook.internal.instrument.errorreport.b(reports));
        }
      }
      return;
    }
  }
  
  public final Task then(Object value)
  {
    // The input is ignored, and the task always completes with null.
    return Tasks.forResult(null);
  }
}
