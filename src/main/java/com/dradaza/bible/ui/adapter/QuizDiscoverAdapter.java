/*
 * Lays out quizzes in a three-column grid grouped by type name, with a full-width title row before
 * each group. update builds the flat item list and inserts a synthetic title bean with type 1
 * ahead of each group. getItemViewType maps type 0 to view type 2 (a quiz card) and any other type
 * to 1 (a title), and QuizSpanSizeLookup gives titles all three spans. Quiz cards show a name, a
 * question count, a background picked by index and a lock or passed mark, and they pass the bean
 * to the listener through ClickDispatcher type 0.
 */
package com.dradaza.bible.ui.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.utils.font.TimelessBoldFont;
import com.dradaza.bible.utils.font.TimelessFont;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class QuizDiscoverAdapter extends RecyclerView.Adapter {

    /**
     * Receives the tapped quiz. While it is null, taps are ignored.
     */
    public QuizSelectListener listener;
    /**
     * Card backgrounds, chosen by each bean's img_index.
     */
    public int[] backgroundIds;
    public GridLayoutManager layoutManager;
    /**
     * Null until update runs; getItemCount reports 0 until then.
     */
    public ArrayList items;

    public QuizDiscoverAdapter(RecyclerView recyclerView) {
        super();
        this.backgroundIds = new int[]{R.drawable.img_quiz_discover_item_bg, R.drawable.img_quiz_discover_item_bg1,
                R.drawable.img_quiz_discover_item_bg2, R.drawable.img_quiz_discover_item_bg3,
                R.drawable.img_quiz_discover_item_bg4};
        // The adapter keeps its own grid manager so that the span lookup below can consult the
        // adapter's view types.
        recyclerView.setLayoutManager(this.layoutManager = new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.addItemDecoration(new QuizDiscoverAdapter.SpacingItemDecoration());
        this.layoutManager.setSpanSizeLookup(new QuizDiscoverAdapter.QuizSpanSizeLookup());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both view types use QuizViewHolder, so views are looked up by id on each bind.
        RecyclerView.ViewHolder quizHolder = (QuizViewHolder) holder;
        QuizItemBean bean = (QuizItemBean) this.items.get(position);
        int itemViewType = this.getItemViewType(position);
        if (itemViewType != 1) {
            if (itemViewType == 2) {
                TextView nameText = (TextView) quizHolder.itemView.findViewById(R.id.tv_quiz_discover_item);
                TextView sizeText = (TextView) quizHolder.itemView.findViewById(R.id.tv_quiz_discover_size);
                ImageView statusImage = (ImageView) quizHolder.itemView.findViewById(R.id.iv_quiz_discover_status);
                nameText.setText(bean.name);
                // The count is the size of the bean's question list, formatted into the
                // quiz_discover_question string.
                sizeText.setText(String.format(quizHolder.itemView.getContext().getString(R.string.quiz_discover_question), bean.list.size()));
                nameText.setTypeface(TimelessBoldFont.getInstance());
                sizeText.setTypeface(TimelessFont.getInstance());
                // The status image starts hidden and the count shown; the branches below swap them
                // for locked or passed quizzes, which is needed because cards are recycled.
                statusImage.setVisibility(View.GONE);
                sizeText.setVisibility(View.VISIBLE);
                int imageIndex = bean.img_index;
                int[] backgrounds = this.backgroundIds;
                // An index past the last background is reset to 0 on the bean itself, e.g.
                // img_index 7 with five backgrounds becomes 0.
                if (imageIndex >= backgrounds.length) {
                    bean.img_index = 0;
                }

                quizHolder.itemView.setBackgroundResource(backgrounds[bean.img_index]);
                // Any value other than 1 counts as locked, and the lock icon takes priority over
                // the passed check.
                if (bean.isUnLocked != 1) {
                    statusImage.setImageResource(R.drawable.img_quiz_challenge_lock);
                    statusImage.setVisibility(View.VISIBLE);
                    sizeText.setVisibility(View.GONE);
                } else if (bean.isPass == 1) {
                    statusImage.setImageResource(R.drawable.icon_quiz_gou_white);
                    statusImage.setVisibility(View.VISIBLE);
                    sizeText.setVisibility(View.GONE);
                }

                quizHolder.itemView.setOnClickListener(new ClickDispatcher(this, bean, 0));
            }
        } else {
            TextView titleText = (TextView) quizHolder.itemView.findViewById(R.id.tv_quiz_discover_item_title);
            titleText.setTypeface(TimelessBoldFont.getInstance());
            titleText.setText(bean.type_name);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The quiz card layout is inflated first and replaced for titles; the view type is stored
        // as the view's tag.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_quiz_discover_item, null);
        if (viewType == 1) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_quiz_discover_item_title, null);
        }
        v.setTag(viewType);
        return new QuizDiscoverAdapter.QuizViewHolder(v);
    }

    /**
     * Groups the quizzes by type and puts a title item before each group.
     */
    public final void update(List<QuizItemBean> list) {
        // LinkedHashMap keeps the groups in the order in which each type name first appears in the
        // list.
        LinkedHashMap<String, List<QuizItemBean>> groups = new LinkedHashMap<>();
        // makes sure the remote config manager is initialised
        RemoteConfigManager2.getInstance();
        // Remote flag that marks every quiz unlocked. It sets isUnLocked on the passed beans
        // themselves.
        boolean unlockAll = RemoteConfigManager2.remoteConfig.getBoolean("quiz_unlock_all_discover_level");

        for (QuizItemBean bean : list) {
            if (!groups.containsKey(bean.type_name)) {
                groups.put(bean.type_name, new ArrayList<>());
            }

            if (unlockAll) {
                bean.isUnLocked = 1;
            }

            groups.get(bean.type_name).add(bean);
        }

        ArrayList<QuizItemBean> result = new ArrayList<>();
        for (String typeName : groups.keySet()) {
            QuizItemBean title = new QuizItemBean();
            title.type = 1;
            // The title text is the type name with its first letter upper-cased, e.g. "gospels"
            // becomes "Gospels".
            title.type_name = typeName.substring(0, 1).toUpperCase() + typeName.substring(1);
            result.add(title);
            result.addAll(groups.get(typeName));
        }

        this.items = result;
        // A full rebind is done because the whole list is replaced.
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        ArrayList list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Real quiz beans have type 0; the titles built in update have type 1.
        return ((QuizItemBean) this.items.get(position)).type == 0 ? 2 : 1;
    }

    public final class QuizViewHolder extends RecyclerView.ViewHolder {

        public QuizViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class QuizSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        @Override
        public final int getSpanSize(int position) {
            // Titles span all three columns and quizzes take one each, giving three quizzes per
            // row.
            return QuizDiscoverAdapter.this.getItemViewType(position) == 1 ? 3 : 1;
        }
    }

    public interface QuizSelectListener {

        void onQuizSelected(QuizItemBean item);
    }

    public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Offset in pixels applied to all four sides of every item, so neighbouring items end up
         * 20 pixels apart.
         */
        public int spacing = 10;

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int space = this.spacing;
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;
        }
    }
}
