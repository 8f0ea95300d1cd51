package com.dradaza.bible.interfaces;

/**
 * Has no members, so it serves only as a type tag.
 */
public interface Flag {
}
