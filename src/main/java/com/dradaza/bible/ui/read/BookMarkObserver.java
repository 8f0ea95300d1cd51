/*
 * Receives the result of a single bookmark lookup and turns it into the on or off state of the
 * reading fragment's bookmark icon, reaching the fragment through a ReadFragmentHolder.
 */
package com.dradaza.bible.ui.read;

import com.dradaza.bible.dao.note.BookMark;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class BookMarkObserver implements SingleObserver<BookMark> {
    public final ReadFragmentHolder holder;

    public BookMarkObserver(ReadFragmentHolder readFragmentHolder) {
        this.holder = readFragmentHolder;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(BookMark bookMark) {
        boolean hasBookMark = false;
        ReadFragment readFragment = this.holder.fragment;
        // A null result or a chapter of 0 or less counts as no bookmark.
        if (bookMark != null && bookMark.getChapter() > 0) {
            hasBookMark = true;
        }
        int i = ReadFragment.DEFAULT_FLAG;
        readFragment.updateBookmarkIcon(hasBookMark);
    }

    /**
     * Errors are ignored, leaving the icon as it was.
     */
    @Override
    public final void onError(Throwable e) {
    }
}
