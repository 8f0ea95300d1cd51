/*
 * Gives typed access to the views of a community list screen, from its header bar down to a
 * refreshable, height-capped list with an empty-state panel. A concrete binding resolves these
 * views and passes them in, and the 0 tells ViewDataBinding there are no observable fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.MaxHeightRecyclerView;
import com.dradaza.bible.views.refreshlist.CommunityRefreshList;

public abstract class CommunityListBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;

    public final ImageView avatarImage;

    public final CommunityRefreshList refreshList;

    public final LinearLayout emptyLayout;

    public final MaxHeightRecyclerView recyclerView;

    public final TextView titleText;

    public final RelativeLayout headerLayout;

    /**
     * Each argument goes into the field of matching type in declaration order, so callers must
     * pass the views in exactly this sequence; mixing up the two layouts or the two lists would
     * not compile, but mixing up views of the same type would.
     */
    public CommunityListBinding(Object obj, View view, FrameLayout frameLayout, ImageView imageView, CommunityRefreshList communityRefreshList, LinearLayout linearLayout, MaxHeightRecyclerView maxHeightRecyclerView, TextView textView, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.containerLayout = frameLayout;
        this.avatarImage = imageView;
        this.refreshList = communityRefreshList;
        this.emptyLayout = linearLayout;
        this.recyclerView = maxHeightRecyclerView;
        this.titleText = textView;
        this.headerLayout = relativeLayout;
    }
}
