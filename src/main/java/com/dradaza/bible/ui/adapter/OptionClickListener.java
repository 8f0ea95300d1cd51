/*
 * Handles clicks for two list adapters, picked by mode. Mode 0 switches the Bible edition: it logs
 * the old and new edition names, tells BibleDbHelper to change the data file, refreshes the
 * edition list, then runs an EditionSwitchTask on the main thread 200 ms later. Any other mode
 * toggles a tag in a TagAdapter so at most one tag is selected. The owner is cast on each click,
 * so the mode must match its type.
 */
package com.dradaza.bible.ui.adapter;

import com.dradaza.bible.utils.LanguageUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.entity.MultiEditionItemBean;
import com.dradaza.bible.ui.me.EditionSwitchTask;
import com.dradaza.bible.ui.me.MultiEditionActivity;
import com.dradaza.bible.utils.TaskService;

public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final int position;

    public OptionClickListener(RecyclerView.Adapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MultiEditionAdapter editionAdapter = (MultiEditionAdapter) this.owner;
                int itemPosition = this.position;
                MultiEditionAdapter.MultiEditionListener listener = editionAdapter.listener;
                if (listener != null) {
                    MultiEditionActivity activity = (MultiEditionActivity) listener;
                    // The bean is read from the activity's own adapter, so the position must index
                    // that adapter's items.
                    MultiEditionItemBean bean = activity.adapter.getItem(itemPosition);
                    // The event value is built before changeDataFile runs, so it joins the old and
                    // new edition names, e.g. "A-B" when switching from A to B.
                    EventTracker.getInstance()
                            .sendEventFrom("account_version_switch",
                            BibleDbHelper.getInstance().getCurrentBibleEdtionName() + "-" + bean.getEditionName());
                    BibleDbHelper.getInstance()
                            .changeDataFile(activity, bean.getEditionId(), bean.getEditionName(), LanguageUtils.getLanguage());
                    // The list is refreshed at once; the follow-up task waits 200 ms.
                    activity.adapter.notifyDataSetChanged();
                    TaskService.getInstance()
                            .runInMainThreadDelay(new EditionSwitchTask(activity, bean), 200L);
                }
                break;
            }
            default: {
                TagAdapter adapter = (TagAdapter)this.owner;
                int currentPosition = this.position;
                // clicking a selected tag deselects it, otherwise it becomes the only selected one
                if (((TagAdapter.TagItem) adapter.tags.get(currentPosition)).selected) {
                    ((TagAdapter.TagItem) adapter.tags.get(currentPosition)).selected = false;
                    adapter.notifyDataSetChanged();
                } else {
                    // E.g. with three tags and position 1 clicked, the flags become false, true,
                    // false, whatever they were before.
                    for (int i = 0; i < adapter.tags.size(); ++i) {
                        if (currentPosition == i) {
                            ((TagAdapter.TagItem) adapter.tags.get(i)).selected = true;
                        } else {
                            ((TagAdapter.TagItem) adapter.tags.get(i)).selected = false;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
