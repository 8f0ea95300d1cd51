package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

// Runs one SQL statement with its arguments on the database it is applied to.
public final class b
  implements androidx.arch.core.util.Function<Object, Object>
{
  /**
   * a is the SQL text and b its bind arguments.
   */
  public final Object a;
  public final Object b;
  
  public b(Object first, Object second)
  {
    this.a = first;
    this.b = second;
  }
  
  public final Object apply(Object database)
  {
    String sql = (String)this.a;
    Object[] bindArgs = (Object[])this.b;
    ((SupportSQLiteDatabase)database).execSQL(sql, bindArgs);
    return null;
  }
}
