/*
 * Reacts to a count delivered by a Single by building an encourage message and publishing it on
 * the EncourageViewModel's shared encourageLiveData. The subtitle depends on whether the count
 * equals the count stored on the first BookChapter row returned for bookId.
 */
package com.dradaza.bible.viewmodel.encourage;

import android.content.Context;
import android.support.v4.media.session.c;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.entity.EncourageModel;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.TimeUtils;

import java.util.List;

public final class EncourageObserver extends SimpleSingleObserver<Long> {
  public final Context context;
  public final EncourageViewModel viewModel;
  public final long bookId;

  public EncourageObserver(EncourageViewModel viewModel, Context context, long bookId) {
    this.viewModel = viewModel;
    this.context = context;
    this.bookId = bookId;
  }

  @Override
  public final void onSuccess(Long count) {
    EncourageModel model = new EncourageModel();
    model.title = context.getString(R.string.share_success_title);
    model.descr2 = TimeUtils.getTodayDate();
    model.descr1 = context.getString(R.string.markread_encourage_descr1);
    List<BookChapter> bookChapters =
        DaoManager.getInstance().queryInBookChapter(bookId);
    // With no BookChapter rows, sum stays 0, so only a count of 0 selects the first subtitle.
    long sum = 0;
    if (bookChapters != null && bookChapters.size() > 0) {
      sum = bookChapters.get(0).getCount();
    }
    // count is unboxed for this comparison, so it must not be null. For example, count 50 against
    // a first-row count of 50 selects descr2, while 49 selects the formatted descr3.
    if (count == sum) {
      model.subTitle = context.getString(R.string.markread_encourage_descr2);
    } else {
      model.subTitle =
          String.format(
              context.getString(R.string.markread_encourage_descr3),
              c.g(
                      new StringBuilder(), bookId, ""));
    }
    // This uses setValue rather than postValue, so the callback must be delivered on the main
    // thread.
    viewModel.encourageLiveData.setValue(model);
  }
}
