/*
 * Single-method callback interface whose onAction takes no arguments and returns nothing.
 */
package com.dradaza.bible.interfaces;

public interface ActionListener {
    void onAction();

}
