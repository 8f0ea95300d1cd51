/*
 * Feeds a RecyclerView from one list of CommunityInfo whose stored type picks each row's kind: a
 * header placeholder is put at index 0, data rows follow, and a footer placeholder is appended
 * after each load. Header and footer rows show the single view instances handed to the
 * constructor, while data rows are inflated and bound from their CommunityInfo. init replaces the
 * data, update appends to it and filterBlockUser removes entries, and each of them calls
 * notifyDataSetChanged. Row, pray and comment taps pass through the static perform methods to
 * private dispatchers and then to one OnItemClickListener.
 */
package com.dradaza.bible.views.refreshlist;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.entity.community.CommunityInfo;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.views.ImageTextView;
import com.dradaza.bible.views.headerfooterRecyclerView.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

public class CommunityRefreshAdapter extends RecyclerView.Adapter {

    /**
     * Row kinds kept in each CommunityInfo's type field; getItemViewType returns that field
     * unchanged, so entries passed to init or update are drawn as whatever type they carry.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    private CommunityHeaderView mHeadView;
    private LoadMoreFooterView mFooterView;

    private List<CommunityInfo> infos;
    private OnItemClickListener onItemClickListener;

    /**
     * Seeds the header placeholder so real data starts at index 1.
     */
    public CommunityRefreshAdapter(CommunityHeaderView headView, LoadMoreFooterView footerView) {
        this.mHeadView = headView;
        this.mFooterView = footerView;
        infos = new ArrayList<>();
        CommunityInfo info = new CommunityInfo();
        info.setType(TYPE_HEADER);
        infos.add(info);
    }

    /**
     * Appends the footer placeholder; update strips the old one first so that only one stays at
     * the end.
     */
    private void addFooter() {
        CommunityInfo info = new CommunityInfo();
        info.setType(TYPE_FOOTER);
        infos.add(info);
    }

    /**
     * Header and footer rows reuse the shared views passed in, so their holders wrap those exact
     * instances instead of inflating new ones.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_HEADER) {
            view = mHeadView;
        } else if (viewType == TYPE_NORMAL) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_community_list_item, parent, false);
        } else if (viewType == TYPE_FOOTER) {
            view = mFooterView;
        }
        return new RecyclerView.ViewHolder(view) {
            @Override
            public String toString() {
                return super.toString();
            }
        };
    }

    /**
     * Only data rows are bound here, since the header and footer views hold their own state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // The 16dp margin is set again on every bind because holders are recycled, and a
            // holder that last showed position 1 would otherwise keep its negative margin.
            layoutParams.topMargin = MetricsUtils.dp2px(holder.itemView.getContext(), 16);
            // The first data row gets a negative top margin equal to the header's cover height so
            // that it overlaps the cover; for example, a cover of 120px gives topMargin -120.
            if (position == 1 && getItemViewType(position) == TYPE_NORMAL) {
                layoutParams.topMargin = -mHeadView.getCoverHeight();
            }

            holder.itemView.setLayoutParams(layoutParams);
            handlerCommunityInfo(holder, infos.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return infos.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return infos == null ? 0 : infos.size();
    }

    // Lays the text out off-screen to find how many lines it takes
    private Layout createStaticLayout(TextView tv,String text) {
        // The measuring width is the screen width minus 80dp, for example 1080px at density 3
        // gives 1080 - 240 = 840px; the paint, padding flag and spacing are copied from the
        // TextView so that the line count matches what it will draw.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80.0F);
        Layout layout;
        // StaticLayout.Builder exists from API 23; older devices use the constructor, which takes
        // the spacing arguments in the opposite order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), width);
            builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
            builder.setIncludePad(tv.getIncludeFontPadding());
            builder.setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier());
            layout = builder.build();
        } else {
            layout = new StaticLayout(
                    text,
                    tv.getPaint(),
                    width,
                    Layout.Alignment.ALIGN_NORMAL,
                    tv.getLineSpacingMultiplier(),
                    tv.getLineSpacingExtra(),
                    tv.getIncludeFontPadding());
        }
        return layout;
    }

    /**
     * Child views are looked up by id on each bind, because the holder created in
     * onCreateViewHolder keeps no references.
     */
    private void handlerCommunityInfo(RecyclerView.ViewHolder holder, final CommunityInfo info) {
        TextView communityTitle = holder.itemView.findViewById(R.id.tv_community_title);
        TextView communityContent = holder.itemView.findViewById(R.id.tv_community_content);
        CheckBox communityUnfold = holder.itemView.findViewById(R.id.tv_community_fold_btn);
        TextView communityName = holder.itemView.findViewById(R.id.tv_community_name);
        ImageTextView communityPray = holder.itemView.findViewById(R.id.btn_pray);
        ImageTextView communityComment = holder.itemView.findViewById(R.id.btn_comment);

        communityTitle.setText(info.getTitle());
        communityName.setText(info.getShareName());
        updateContentText(communityContent, communityUnfold, info);

        // A count of zero shows empty text rather than "0".
        communityPray.setText(info.getPrayCount() > 0 ? "" + info.getPrayCount() : "");
        communityPray.setLeftImage(info.isPrayed() ? R.drawable.icon_community_prayed : R.drawable.icon_community_pray);
        communityPray.setTextColor(ColorAndMarketUtils.getColor(info.isPrayed() ? R.color.color_active : R.color.color_high_emphasis));
        communityComment.setText(info.getCommentCount() > 0 ? "" + info.getCommentCount() : "");

        // Listeners are set again on every bind so that each lambda captures the info now shown in
        // this recycled view.
        holder.itemView.setOnClickListener(v -> performItemClick(this, info, v));
        communityPray.setOnClickListener(v -> performPrayClick(this, info, v));
        communityComment.setOnClickListener(v -> performCommentClick(this, info, v));
    }

    /**
     * These static helpers only forward to the adapter's private dispatchers, which drop the tap
     * when no listener is set.
     */
    public static void performCommentClick(CommunityRefreshAdapter adapter, CommunityInfo info, View view) {
        adapter.dispatchCommentClick(info, view);
    }

    public static void performPrayClick(CommunityRefreshAdapter adapter, CommunityInfo info, View view) {
        adapter.dispatchPrayClick(info, view);
    }

    public static void performItemClick(CommunityRefreshAdapter adapter, CommunityInfo info, View view) {
        adapter.dispatchItemClick(info, view);
    }

    private void dispatchItemClick(CommunityInfo info, View view) {
        if (onItemClickListener != null) onItemClickListener.onItemClick(info);
    }

    private void dispatchPrayClick(CommunityInfo info, View view) {
        if (onItemClickListener != null) onItemClickListener.onPrayClick(info);
    }

    private void dispatchCommentClick(CommunityInfo info, View view) {
        if (onItemClickListener != null) onItemClickListener.onCommentClick(info);
    }

    /**
     * The listener is replaced before setChecked below, so a recycled checkbox writes changes into
     * this info rather than the one it showed before; setChecked may fire it, but it only stores
     * the same value again.
     */
    private void updateContentText(TextView tv, CheckBox cb, CommunityInfo info) {
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A folded flag of true means the full text is shown with the Community_story_fold
            // label, and false caps the text at 3 lines.
            if (isChecked) {
                cb.setText(buttonView.getResources().getString(R.string.Community_story_fold));
                tv.setMaxLines(Integer.MAX_VALUE);
            } else {
                cb.setText(buttonView.getResources().getString(R.string.Community_story_unfold));
                tv.setMaxLines(3);
            }
            info.setFolded(isChecked);
        });

        Layout layout = createStaticLayout(tv, info.getContent());
        int lines = layout.getLineCount();
        // The toggle appears only when the measured text needs more than 3 lines; shorter text
        // hides it.
        if (lines > 3) {
            cb.setVisibility(View.VISIBLE);
            cb.setChecked(info.isFolded());
            if (info.isFolded()) {
                cb.setText(cb.getResources().getString(R.string.Community_story_fold));
                tv.setMaxLines(Integer.MAX_VALUE);
            } else {
                cb.setText(cb.getResources().getString(R.string.Community_story_unfold));
                tv.setMaxLines(3);
            }
        } else {
            cb.setVisibility(View.GONE);
        }
        tv.setText(info.getContent());
    }

    /**
     * Resets the list to just the header placeholder without notifying; init calls
     * notifyDataSetChanged after refilling.
     */
    public void cleanAll() {
        infos.clear();

        CommunityInfo info = new CommunityInfo();
        info.setType(TYPE_HEADER);
        infos.add(info);
    }

    public void filterBlockUser() {
        if (infos.size() == 0) return;
        // The loop runs backwards so that removing an entry does not shift indices still to be
        // visited; an entry is dropped whenever the check on its user_id returns true.
        for (int i = infos.size() - 1; i >= 0; i--) {
            if (androidx.appcompat.a.l0(infos.get(i).user_id)) {
                infos.remove(i);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Replaces all data: the header, then the list, then a fresh footer.
     */
    public void init(List<CommunityInfo> list) {
        cleanAll();
        infos.addAll(list);
        addFooter();
        notifyDataSetChanged();
    }

    public void update(List<CommunityInfo> list) {
        // The trailing footer is removed before the new items are appended and a new footer is
        // added, for example [H, a, b, F] plus [c] gives [H, a, b, c, F]; with only the header
        // present, nothing is removed.
        if (infos.size() > 1) {
            if (infos.get(infos.size() - 1).getType() == TYPE_FOOTER) infos.remove(infos.size() - 1);
        }

        infos.addAll(list);
        addFooter();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(CommunityInfo info);

        void onPrayClick(CommunityInfo info);

        void onCommentClick(CommunityInfo info);
    }
}
