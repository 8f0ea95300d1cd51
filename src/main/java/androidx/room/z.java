/*
 * Holds a single Runnable in a, which PostedTask kind 0 runs.
 */
package androidx.room;

public final class z {
    public Runnable a;
}
