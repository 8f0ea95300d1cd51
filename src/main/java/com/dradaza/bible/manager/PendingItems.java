/*
 * Holds one static, raw-typed, mutable list shared across the whole process.
 */
package com.dradaza.bible.manager;

import java.util.ArrayList;

public final class PendingItems {
    public static ArrayList items = new ArrayList();
}
