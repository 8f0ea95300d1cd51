/*
 * Supplies "did you know" entries from bundled JSON assets, each keyed by the value of
 * LanguageUtils.getLanguage(). Every asset is read as text, parsed with Gson through a type token
 * from this package, and the list for the current language is taken from the resulting map.
 * getRandomDoYouKnow fills allDoYouKnow and lentDoYouKnow on first use, picks a random entry and
 * stores its index in SPUtil. getLastDoYouKnow reads that index back to return the same entry.
 * Both then call loadRelatedVerses, which fills the bean's relatedVerses from the related-verses
 * asset by matching ids. The two lists stay cached for the view model's lifetime, while related
 * verses are read again on every call.
 */
package com.dradaza.bible.viewmodel.launch;

import com.dradaza.bible.utils.LanguageUtils;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.dradaza.bible.App;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.entity.DoYouKnowBean;
import com.dradaza.bible.utils.FileUtils;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.viewmodel.BaseViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public final class DoYouKnowViewModel extends BaseViewModel {
    /**
     * Filled on first use by either getter from doyouknow.json; the saved last-content index
     * points into this list.
     */
    public ArrayList<DoYouKnowBean> allDoYouKnow;
    /**
     * Filled once by getRandomDoYouKnow from doyouknow_lent.json; if the current language has no
     * list here, getRandomDoYouKnow returns null.
     */
    public ArrayList<DoYouKnowBean> lentDoYouKnow;

    /**
     * Rebuilds the bean's relatedVerses in place. The related-verses asset is read and parsed on
     * every call, the rows for the current language are scanned, and each row whose dyn_id equals
     * the bean's id becomes one OneDay. The bean must be non-null.
     */
    public final void loadRelatedVerses(DoYouKnowBean doYouKnowBean) {
        String lentJson = "";
        if (doYouKnowBean.relatedVerses == null) {
            doYouKnowBean.relatedVerses = new ArrayList<>();
        }
        // Cleared first so that calling this twice for the same bean does not duplicate entries;
        // on the early return below the list stays empty.
        doYouKnowBean.relatedVerses.clear();

        String str = "";
        try {
            // If reading fails, the exception is only printed and parsing continues with the empty
            // string.
            str = FileUtils.readTextInputStream(App.instance.getResources().getAssets().open("doyouknow/doyouknow_related.json"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        HashMap<String, List<HashMap<String, String>>> allVerses = GsonUtils.fromJson(str, new RelatedVersesType().getType());
        // A missing map, or no entry for the current language, leaves relatedVerses null, which
        // ends the method at the check below.
        ArrayList<HashMap<String, String>> relatedVerses = allVerses == null ? null : (ArrayList<HashMap<String, String>>) allVerses.get(LanguageUtils.getLanguage());

        try {
            lentJson = FileUtils.readTextInputStream(App.instance.getResources().getAssets().open("doyouknow/doyouknow_related_lent.json"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        allVerses = GsonUtils.fromJson(lentJson, new RelatedLentVersesType().getType());
        if (allVerses != null) {
            // Lent related verses are parsed but not used
            ArrayList<HashMap<String, String>> relatedLentVerses = (ArrayList<HashMap<String, String>>) allVerses.get(LanguageUtils.getLanguage());
        }

        if (relatedVerses == null) return;
        for (int i = 0; i < relatedVerses.size(); i++) {
            // String2Int converts the row's dyn_id for the comparison; several rows may match, and
            // each one adds a OneDay in asset order.
            if (doYouKnowBean.id == NumberUtils.String2Int(
                    relatedVerses.get(i).get("dyn_id"))) {
                // chapter_id, chapter, space, from and to come from the row; the other constructor
                // arguments are fixed as 0 or an empty string.
                doYouKnowBean.relatedVerses.add(
                        new OneDay(
                                0,
                                NumberUtils.String2Long(relatedVerses.get(i).get("chapter_id")),
                                relatedVerses.get(i).get("chapter"),
                                NumberUtils.String2Int(relatedVerses.get(i).get("space")),
                                0,
                                "",
                                relatedVerses.get(i).get("from"),
                                relatedVerses.get(i).get("to")));
            }
        }
    }

    /**
     * Reads doyouknow.json on each call and returns the list stored under the current language
     * key; the callers cache the result in allDoYouKnow.
     */
    public final ArrayList<DoYouKnowBean> readAllDoYouKnow() {
        String doyouknow_assets_path = "doyouknow/doyouknow.json";
        String str = "";
        try {
            str = FileUtils.readTextInputStream(App.instance.getResources().getAssets().open(doyouknow_assets_path));
        } catch (IOException e) {
            e.printStackTrace();
        }
        HashMap<String, ArrayList<DoYouKnowBean>> allDoYouKnow = GsonUtils.fromJson(str, new DoYouKnowListType().getType());
        return allDoYouKnow.get(LanguageUtils.getLanguage());
    }

    public DoYouKnowViewModel(Application application) {
        super(application);
    }

    /**
     * Loads both lists on first use and keeps them in the fields. Returns null if either asset has
     * no list for the key, or if allDoYouKnow is empty. Picks from allDoYouKnow.
     */
    public final DoYouKnowBean getRandomDoYouKnow() {
        // Loaded only while the field is null, so the language at first load decides the list for
        // the rest of the view model's lifetime.
        if (allDoYouKnow == null) {
            allDoYouKnow = readAllDoYouKnow();
        }
        if (lentDoYouKnow == null) {
            String str = "";
            try {
                str = FileUtils.readTextInputStream(App.instance.getResources().getAssets().open("doyouknow/doyouknow_lent.json"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            HashMap<String, ArrayList<DoYouKnowBean>> lentDoYouKnowMap = GsonUtils.fromJson(str, new DoYouKnowLentType().getType());
            lentDoYouKnow = lentDoYouKnowMap.get(LanguageUtils.getLanguage());
        }
        if (allDoYouKnow == null || allDoYouKnow.isEmpty()) return null;
        if (lentDoYouKnow == null) return null;

        DoYouKnowBean doyouknow = null;
        // i counts attempts; if all five picks lack content, the last pick is still returned even
        // though its content is empty.
        int lastContentId = 0, i = 0;
        // Up to five random picks until one has content
        while (doyouknow == null || TextUtils.isEmpty(doyouknow.content)) {
            i++;
            if (i > 5) break;
            // A new Random on each attempt gives an index from 0 to size-1; with three entries,
            // that is 0, 1 or 2.
            lastContentId = new Random().nextInt(allDoYouKnow.size());

            doyouknow = allDoYouKnow.get(lastContentId);
            // The index is saved on every attempt, so the stored value always matches the entry
            // finally returned, which getLastDoYouKnow reads back.
            SPUtil.getInstant().save("do_you_know_last_content_key", lastContentId);
        }

        // The returned bean already carries its relatedVerses list.
        loadRelatedVerses(doyouknow);
        return doyouknow;
    }

    /**
     * Returns the entry whose index getRandomDoYouKnow saved, using 0 when nothing is stored;
     * unlike getRandomDoYouKnow, it never reads the lent asset.
     */
    public final DoYouKnowBean getLastDoYouKnow() {
        int lastContentId = SPUtil.getInstant().get("do_you_know_last_content_key", 0);
        if (allDoYouKnow == null) allDoYouKnow = readAllDoYouKnow();
        if (allDoYouKnow == null || allDoYouKnow.isEmpty()) return null;

        DoYouKnowBean doinfo = null;
        // A saved index outside the current list, for example 12 when the list has 10 entries,
        // falls back to the first entry.
        if (lastContentId >= 0 && lastContentId < allDoYouKnow.size()) {
            doinfo = allDoYouKnow.get(lastContentId);
        } else {
            doinfo = allDoYouKnow.get(0);
        }
        loadRelatedVerses(doinfo);
        return doinfo;
    }
}
