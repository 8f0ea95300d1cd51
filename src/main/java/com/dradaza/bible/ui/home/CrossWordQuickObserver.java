/*
 * Routes the quick page's crossword entry the same way as the home card, with the test written as
 * its negation. Any failed check opens CrossWordLoadDataActivity with the stored version as the
 * "version" extra. Data that passes every check opens CrossWordHomeActivity directly.
 */
package com.dradaza.bible.ui.home;

import com.dradaza.bible.utils.LanguageUtils;
import android.content.Intent;

import com.dradaza.bible.entity.crossword.CrossWordBean;
import com.dradaza.bible.ui.crossword.CrossWordHomeActivity;
import com.dradaza.bible.ui.crossword.CrossWordLoadDataActivity;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class CrossWordQuickObserver extends SimpleSingleObserver<CrossWordBean> {
    public final PagerQuickFragment fragment;

    public CrossWordQuickObserver(PagerQuickFragment pagerQuickFragment) {
        this.fragment = pagerQuickFragment;
    }

    
    @Override
    public void onSuccess(CrossWordBean crossWordBean) {
        // The checks short-circuit in order, so a null bean or list is caught before its size or
        // fields are read. For example, bean version 2 while the model reports 3 opens loading
        // with "version" 3.
        if (crossWordBean == null
                || crossWordBean.list == null
                || crossWordBean.list.size() == 0
                || !LanguageUtils.getLanguage().equals(crossWordBean.language)
                || fragment.homeViewModel.getCrosswordVersion() > crossWordBean.version) {

            final Intent intent = new Intent(fragment.baseActivity, CrossWordLoadDataActivity.class);
            intent.putExtra("version", fragment.homeViewModel.getCrosswordVersion());
            fragment.startActivity(intent);
            return;
        }

        // Only reached when the list is non-empty, the language matches and the bean's version is
        // at least the stored one.
        final Intent intent = new Intent(fragment.baseActivity, CrossWordHomeActivity.class);
        fragment.startActivity(intent);
    }

    
}
