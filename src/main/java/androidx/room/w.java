/*
 * Holds a single Runnable in a, which PairTask kind 0 runs.
 */
package androidx.room;

public final class w {
    public Runnable a;
}
