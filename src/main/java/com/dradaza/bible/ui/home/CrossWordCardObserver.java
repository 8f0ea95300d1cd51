/*
 * Picks which crossword screen the home card opens once crossword data arrives. Usable data goes
 * straight to CrossWordHomeActivity. Anything else goes to CrossWordLoadDataActivity, with the
 * model's crossword version passed as the "version" extra.
 */
package com.dradaza.bible.ui.home;

import com.dradaza.bible.utils.LanguageUtils;
import android.content.Intent;

import com.dradaza.bible.entity.crossword.CrossWordBean;
import com.dradaza.bible.ui.crossword.CrossWordHomeActivity;
import com.dradaza.bible.ui.crossword.CrossWordLoadDataActivity;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class CrossWordCardObserver extends SimpleSingleObserver<CrossWordBean> {
    public final PagerHomeCardImageFragment fragment;

    public CrossWordCardObserver(PagerHomeCardImageFragment pagerHomeCardImageFragment) {
        this.fragment = pagerHomeCardImageFragment;
    }

    
    @Override
    public void onSuccess(final CrossWordBean crossWordBean) {
        // All checks must pass: a non-null bean, a non-null and non-empty list, a language equal
        // to the current app language, and a stored version no newer than the bean's. For example,
        // stored 3 against bean 3 or 4 opens the home screen, while stored 5 against bean 4 falls
        // through to loading.
        if (crossWordBean != null && crossWordBean.list != null && crossWordBean.list.size() != 0
                && LanguageUtils.getLanguage().equals(crossWordBean.language)
                && fragment.homeViewModel.getCrosswordVersion() <= crossWordBean.version) {

            final Intent intent = new Intent(fragment.baseActivity, CrossWordHomeActivity.class);
            fragment.startActivity(intent);

            // The early return keeps the loading screen from also being started.
            return;
        }

        // Reached for a null bean, an empty or null list, a language mismatch, or data older than
        // the stored version.
        final Intent intent = new Intent(fragment.baseActivity, CrossWordLoadDataActivity.class);
        intent.putExtra("version", fragment.homeViewModel.getCrosswordVersion());
        fragment.startActivity(intent);
    }

    
}
