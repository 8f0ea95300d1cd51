/*
 * Holds SQL text plus typed bind arguments, so a query can be built before a real statement
 * exists, and pools these holders by capacity. Callers take one from e, record arguments with the
 * bind methods, replay them onto a real program with bindTo, then hand it back with release. The
 * static pool is only touched while synchronized on it.
 */
package androidx.room;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class f0 implements androidx.sqlite.db.SupportSQLiteQuery, androidx.sqlite.db.SupportSQLiteProgram {
    public static final TreeMap<Integer, f0> i = new TreeMap<>();
    public final int[] f;
    public final byte[][] e;
    public final int g;
    public int h;
    public final double[] c;
    public final long[] b;
    public final String[] d;
    public volatile String a;

    /**
     * Arrays get one extra slot because argument indexes start at 1, so capacity 3 gives length 4
     * and slot 0 stays unused.
     */
    public f0(int capacity) {
        this.g = capacity;
        capacity++;
        this.f = new int[capacity];
        this.b = new long[capacity];
        this.c = new double[capacity];
        this.d = new String[capacity];
        this.e = new byte[capacity][];
    }

    // Reuses the smallest pooled statement that holds argCount arguments, or makes a new one.
    public static f0 e(String query, int argCount) {
        TreeMap<Integer, f0> treeMap = i;
        synchronized (treeMap) {
            // Takes the smallest pooled capacity at least argCount: with capacities 2 and 5 pooled
            // and argCount 3, the capacity-5 holder is reused with h set to 3. Removing it keeps
            // two callers from sharing one holder.
            Map.Entry<Integer, f0> ceilingEntry = treeMap.ceilingEntry(argCount);
            if (ceilingEntry != null) {
                treeMap.remove(ceilingEntry.getKey());
                f0 statement = ceilingEntry.getValue();
                statement.a = query;
                statement.h = argCount;
                return statement;
            }
        }
        f0 newStatement = new f0(argCount);
        newStatement.a = query;
        newStatement.h = argCount;
        return newStatement;
    }

    @Override
    public final void bindDouble(int index, double value) {
        int[] types = this.f;
        // Type codes read back by bindTo: 1 null, 2 long, 3 double, 4 string, 5 blob.
        types[index] = 3;
        this.c[index] = value;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        int[] types = this.f;
        types[index] = 5;
        this.e[index] = value;
    }

    @Override
    public final void bindString(int index, String value) {
        int[] types = this.f;
        types[index] = 4;
        this.d[index] = value;
    }

    @Override
    public final void bindLong(int index, long value) {
        int[] types = this.f;
        types[index] = 2;
        this.b[index] = value;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void bindTo(androidx.sqlite.db.SupportSQLiteProgram statement) {
        // Only indexes 1 to h are replayed, so slots past h from an earlier, larger use are
        // ignored, and a slot still at type 0 gets no bind call.
        for (int index = 1; index <= this.h; index++) {
            int type = this.f[index];
            if (type == 1) {
                statement.bindNull(index);
            } else if (type == 2) {
                statement.bindLong(index, this.b[index]);
            } else if (type == 3) {
                statement.bindDouble(index, this.c[index]);
            } else if (type == 4) {
                statement.bindString(index, this.d[index]);
            } else if (type == 5) {
                statement.bindBlob(index, this.e[index]);
            }
        }
    }

    @Override
    public final void bindNull(int index) {
        this.f[index] = 1;
    }

    // Returns this statement to the pool; past 15 entries the largest ones are dropped.
    public final void release() {
        TreeMap<Integer, f0> treeMap = i;
        synchronized (treeMap) {
            // Keyed by capacity g, not h, so a holder whose capacity is already pooled replaces
            // the earlier one.
            treeMap.put(this.g, this);
            if (treeMap.size() > 15) {
                // Above 15 entries the pool shrinks to 10, largest capacities first: at 16
                // entries, 6 are removed.
                int size = treeMap.size() - 10;
                Iterator<Integer> descendingKeySet = treeMap.descendingKeySet().iterator();
                while (true) {
                    int i = size - 1;
                    if (size <= 0) {
                        break;
                    }
                    descendingKeySet.next();
                    descendingKeySet.remove();
                    size = i;
                }
            }
        }
    }

    @Override
    public final String getSql() {
        return this.a;
    }

    @Override
    public final int getArgCount() {
        return this.h;
    }

    @Override
    public final void clearBindings() {
        // Marking every slot null means stale numeric values are never read, while strings and
        // blobs are dropped so they can be collected.
        java.util.Arrays.fill(this.f, 1);
        java.util.Arrays.fill(this.d, null);
        java.util.Arrays.fill(this.e, null);
        this.a = null;
    }
}
