/*
 * Chooses which crossword screen MoreFragment opens once a single that yields cached crossword
 * data succeeds. Usable cached data leads straight to CrossWordHomeActivity. Anything else goes to
 * CrossWordLoadDataActivity, with the version expected by the fragment's homeViewModel passed as
 * the "version" extra.
 */
package com.dradaza.bible.ui.more;

import com.dradaza.bible.utils.LanguageUtils;
import android.content.Intent;

import com.dradaza.bible.entity.crossword.CrossWordBean;
import com.dradaza.bible.ui.crossword.CrossWordHomeActivity;
import com.dradaza.bible.ui.crossword.CrossWordLoadDataActivity;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class CrossWordCheckObserver extends SimpleSingleObserver {
    public final MoreFragment fragment;

    public CrossWordCheckObserver(MoreFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(Object result) {
        // The observer is untyped, so the result is cast; a value of another type would throw
        // ClassCastException.
        CrossWordBean crossWordBean = (CrossWordBean) result;
        // Open the puzzles directly only when the cached data is complete, in the current language and up to date.
        if (crossWordBean != null && crossWordBean.list != null && crossWordBean.list.size() != 0 && LanguageUtils.getLanguage().equals(crossWordBean.language)
                && fragment.homeViewModel.getCrosswordVersion() <= crossWordBean.version) {
            Intent intent = new Intent(fragment.baseActivity, CrossWordHomeActivity.class);
            fragment.startActivity(intent);
        } else {
            // Reached for null or empty data, a language mismatch, or an expected version above
            // the cached one, e.g. expected 4 against cached 3; expected 3 or 2 against cached 3
            // opens the home screen instead.
            Intent intent = new Intent(fragment.baseActivity, CrossWordLoadDataActivity.class);
            intent.putExtra("version", fragment.homeViewModel.getCrosswordVersion());
            fragment.startActivity(intent);
        }
    }

}
