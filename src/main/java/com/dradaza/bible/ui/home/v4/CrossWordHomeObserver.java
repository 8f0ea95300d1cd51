/*
 * Picks which crossword screen the home page opens once the stored crossword data is read: the
 * loader screen when the data is absent or out of date, and the crossword home screen otherwise.
 */
package com.dradaza.bible.ui.home.v4;

import com.dradaza.bible.utils.LanguageUtils;
import android.content.Intent;

import com.dradaza.bible.entity.crossword.CrossWordBean;
import com.dradaza.bible.ui.crossword.CrossWordHomeActivity;
import com.dradaza.bible.ui.crossword.CrossWordLoadDataActivity;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class CrossWordHomeObserver extends SimpleSingleObserver<CrossWordBean> {
    public final HomeFragmentV4 fragment;

    public CrossWordHomeObserver(HomeFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CrossWordBean bean) {
        if (bean != null) {
            // Any one condition sends the user to the loader: no words, a language other than the
            // current one, or a newer version held by the view model. For example, view model
            // version 4 against bean version 3 loads, while 3 against 3 opens the home screen.
            if (bean.list == null || bean.list.size() == 0
                    || !LanguageUtils.getLanguage().equals(bean.language)
                    || fragment.homeViewModel.getCrosswordVersion() > bean.version) {
                Intent intent = new Intent(fragment.baseActivity,
                        CrossWordLoadDataActivity.class);
                intent.putExtra("version", fragment.homeViewModel.getCrosswordVersion());
                fragment.startActivity(intent);
            } else {
                Intent intent = new Intent(fragment.baseActivity, CrossWordHomeActivity.class);
                fragment.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(fragment.baseActivity, CrossWordLoadDataActivity.class);
            intent.putExtra("version", fragment.homeViewModel.getCrosswordVersion());
            fragment.startActivity(intent);
        }
    }
}
