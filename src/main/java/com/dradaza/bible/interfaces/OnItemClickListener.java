/*
 * Callback handing onItemClick a string, a long id and one int position.
 */
package com.dradaza.bible.interfaces;

public interface OnItemClickListener {
    void onItemClick(String commentContent,long chatId,int pos);
}
