/*
 * Callback handing onItemClick a string, a long id and two int positions.
 */
package com.dradaza.bible.interfaces;

public interface ItemClickWithPositionListener {
    void onItemClick(String commentContent,long chatId,int pos,int pos2);
}
