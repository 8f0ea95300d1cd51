/*
 * Empty marker interface; read fragments return an implementation from getReadContentHolder.
 */
package com.dradaza.bible.ui.read;

public interface ReadContentHolder {
}
