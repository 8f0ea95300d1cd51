package com.dradaza.bible.interfaces;

/**
 * Receives the verse taps of the reading list; the reading screen's FragmentRefListener is the one
 * implementation, and the adapter's click handler reaches the screen through it.
 */
public interface ReadActionListener {
}
