/*
 * Routes a crossword tap from the quick-access section to the loader screen or to the crossword
 * home screen, depending on the crossword data that was read back.
 */
package com.dradaza.bible.ui.home.v4;

import com.dradaza.bible.utils.LanguageUtils;
import android.content.Intent;

import com.dradaza.bible.entity.crossword.CrossWordBean;
import com.dradaza.bible.ui.crossword.CrossWordHomeActivity;
import com.dradaza.bible.ui.crossword.CrossWordLoadDataActivity;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class QuickPartCrossWordObserver extends SimpleSingleObserver<CrossWordBean> {
    public final HomeQuickPartFragment fragment;

    public QuickPartCrossWordObserver(HomeQuickPartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CrossWordBean bean) {
        if (bean != null) {
            // The loader is chosen when the bean has no words, when its language differs from the
            // current app language, or when the fragment's view model holds a higher version than
            // the bean. For example, 5 against 4 reloads, while equal versions go to the home
            // screen.
            if (bean.list == null || bean.list.size() == 0
                    || !LanguageUtils.getLanguage().equals(bean.language)
                    || fragment.viewModel.getCrosswordVersion() > bean.version) {
                Intent intent = new Intent(fragment.baseActivity,
                        CrossWordLoadDataActivity.class);
                intent.putExtra("version", fragment.viewModel.getCrosswordVersion());
                fragment.startActivity(intent);
            } else {
                Intent intent = new Intent(fragment.baseActivity, CrossWordHomeActivity.class);
                fragment.startActivity(intent);
            }
        } else {
            // A null bean also goes to the loader, carrying the view model's version.
            Intent intent = new Intent(fragment.baseActivity, CrossWordLoadDataActivity.class);
            intent.putExtra("version", fragment.viewModel.getCrosswordVersion());
            fragment.startActivity(intent);
        }
    }

}
