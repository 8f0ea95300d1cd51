/*
 * Reuses TopicAdapter's binding for each item and then sets all four margins of the item layout to
 * zero, so items sit flush.
 */
package com.dradaza.bible.ui;

import android.content.Context;
import android.widget.LinearLayout;

import com.dradaza.bible.entity.TopicBean;
import com.dradaza.bible.ui.adapter.TopicAdapter;

public final class TopicListAdapter extends TopicAdapter {
    public TopicListAdapter(Context context) {
        super(context);
    }

    @Override
    public final void convert(final TopicViewHolder helper, final TopicBean item, int position) {
        super.convert(helper, item, position);
        // The cast requires the layout's parent to be a LinearLayout; any other parameter type
        // throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.layout.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
    }
}
