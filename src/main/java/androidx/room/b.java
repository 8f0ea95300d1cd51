package androidx.room;

import com.facebook.internal.l0;
import com.dradaza.bible.dao.plan.PlanDbManager;

import java.io.File;
import java.util.ArrayList;

// Shared callback that holds two captured values and serves several interfaces.
public final class b
  implements androidx.arch.core.util.a, com.facebook.appevents.internal.g.a, l0.a, com.google.android.datatransport.runtime.synchronization.b.a, com.google.android.exoplayer2.util.n.a, io.reactivex.g
{
  /**
   * Each method casts a and b to its own types, so an instance must only be called through the
   * interface it was built for; any other call throws ClassCastException.
   */
  public final Object a;
  public final Object b;
  
  public b(Object first, Object second)
  {
    this.a = first;
    this.b = second;
  }
  
  public final void a(File file)
  {
    com.facebook.appevents.ml.c.b slave = (com.facebook.appevents.ml.c.b)this.a;
    com.facebook.appevents.ml.b model = (com.facebook.appevents.ml.b)this.b;
    androidx.constraintlayout.widget.f.p(slave, "$slave");
    androidx.constraintlayout.widget.f.p(file, "file");
    // Both fields are set before h runs so the callback sees the model and the file together; with
    // no h set, the values are only stored.
    slave.g = model;
    slave.f_3 = file;
    Runnable callback = slave.h;
    if (callback != null)
    {
      callback.run();
      return;
    }
  }
  
  public final void b(Object value)
  {
    // h() runs before k() on the same listener.
    com.google.android.exoplayer2.analytics.d0 listener = (com.google.android.exoplayer2.analytics.d0)value;
    listener.h();
    listener.k();
  }
  
  public final Object apply(Object database)
  {
    String sql = (String)this.a;
    Object[] bindArgs = (Object[])this.b;
    ((androidx.sqlite.db.b)database).M(sql, bindArgs);
    return null;
  }
  
  public final Object execute()
  {
    com.google.android.datatransport.runtime.scheduling.jobscheduling.m scheduler = (com.google.android.datatransport.runtime.scheduling.jobscheduling.m)this.a;
    Iterable events = (Iterable)this.b;
    scheduler.c.p(events);
    return null;
  }
  
  public final void subscribe(io.reactivex.e emitter)
  {
    PlanDbManager.runSavePlanDayList((PlanDbManager)this.a, (ArrayList)this.b, emitter);
  }
}
