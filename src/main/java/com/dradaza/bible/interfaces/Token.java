/*
 * Declares an empty interface with no methods for implementers to supply.
 */
package com.dradaza.bible.interfaces;

public interface Token {
}
