/*
 * Wraps one raw ArrayList field, a, with no element type.
 */
package androidx.room;

import java.util.ArrayList;

public final class x {
    public ArrayList a;
}
