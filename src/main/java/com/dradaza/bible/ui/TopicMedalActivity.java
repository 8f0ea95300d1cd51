/*
 * Shows the user's topic medals. onCreate sets up a three-column grid that opens a tip dialog on
 * tap, then queries medal progress for the current user through TopicMedalCallback. populateMedals
 * fills the screen from medalData: header medals become image-and-description views added directly
 * to a layout, and grid medals go to MedalAdapter. Each group gets an earned-of-total count.
 */
package com.dradaza.bible.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.request.topic.MoodGradeQueryRequest;
import com.dradaza.bible.databinding.HeaderListBaseBinding;
import com.dradaza.bible.entity.TopicMedalBean;
import com.dradaza.bible.entity.TopicMedalItemBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.adapter.MedalAdapter;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.dialog.MedalGetTipDialog;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

public class TopicMedalActivity extends BaseActivity {

    public static final int defaultCode = 0;
    public HeaderListBaseBinding binding;
    public MedalAdapter medalAdapter;
    public TopicMedalBean medalData;

    /**
     * Does nothing while medalData is null, so it is safe to call before the data arrives.
     */
    public static void populateMedals(TopicMedalActivity activity) {
        int i = 0;
        if (activity.medalData != null) {
            activity.binding.headerLayout.setVisibility(View.VISIBLE);
            // size2 starts at the total and drops by one for each medal at progress 100 or more,
            // so size - size2 is the earned count. With 5 medals of which 2 are complete, size2
            // ends at 3 and the text gets 2 and 5.
            int size = activity.medalData.getHeaderMedals().size();
            int size2 = activity.medalData.getHeaderMedals().size();
            for (int i5 = 0; i5 < activity.medalData.getHeaderMedals().size(); i5++) {
                if (((TopicMedalItemBean) activity.medalData.getHeaderMedals().get(i5)).getProgress() >= 100) {
                    size2--;
                }
            }
            activity.binding.number.setText(String.format(activity.getString(R.string.reading_medal_progress), new Object[]{Integer.valueOf(size - size2), Integer.valueOf(size)}));
            // The same earned-of-total count is worked out for the grid medals and shown in the
            // title.
            int size3 = activity.medalData.getGridMedals().size();
            int size4 = activity.medalData.getGridMedals().size();
            for (int i6 = 0; i6 < activity.medalData.getGridMedals().size(); i6++) {
                if (((TopicMedalItemBean) activity.medalData.getGridMedals().get(i6)).getProgress() >= 100) {
                    size4--;
                }
            }
            activity.binding.title.setText(String.format(activity.getString(R.string.reading_medal_progress), new Object[]{Integer.valueOf(size3 - size4), Integer.valueOf(size3)}));
            // Header views are removed first so repeated calls do not stack duplicates.
            activity.binding.highlighterListLayout.removeAllViews();
            while (i < activity.medalData.getHeaderMedals().size()) {
                TopicMedalItemBean topicMedalItemBean = (TopicMedalItemBean) activity.medalData.getHeaderMedals().get(i);
                View inflate = activity.getLayoutInflater().inflate(R.layout.item_topic_medal_layout, null);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.item_medal_image);
                TextView textView = (TextView) inflate.findViewById(R.id.item_medal_descr);
                // Each image is a square sized from the screen width minus six 20dp gaps, split
                // three ways. At 1080px wide and 60px per 20dp that is (1080 - 360) / 3 = 240px,
                // inside a cell a third of the screen (360px) wide.
                imageView.getLayoutParams().width = imageView.getLayoutParams().height = (activity.screenWidth - (MetricsUtils.dp2px(activity, 20.0f) * 6)) / 3;
                com.bumptech.glide.Glide.with(activity).load(topicMedalItemBean.getImageUrl()).into(imageView);
                textView.setText(topicMedalItemBean.getDescription());
                activity.binding.highlighterListLayout.addView(inflate, activity.screenWidth / 3, -2);
                inflate.setOnClickListener(new TopicMedalItemClickListener(activity, topicMedalItemBean));
                i++;
            }
            // The grid adapter is emptied before the new grid medals are added, so it holds only
            // the latest set.
            activity.medalAdapter.clear();
            activity.medalAdapter.addAll(activity.medalData.getGridMedals());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_medal_layout);
        this.binding.titleLayout.leftIcon.setOnClickListener(new TopicMedalCloseListener(this));
        this.medalAdapter = new MedalAdapter(this);
        this.binding.titleList.setAdapter(this.medalAdapter);
        this.binding.titleList.setLayoutManager(new GridLayoutManager(this, 3));
        // Tapping a grid medal shows that medal's details in MedalGetTipDialog.
        this.medalAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {

            @Override
            public final void onItemClick(View view, int i) {
                TopicMedalItemBean topicMedalItemBean = (TopicMedalItemBean) medalAdapter.getItem(i);
                MedalGetTipDialog medalGetTipDialog = new MedalGetTipDialog(TopicMedalActivity.this);
                medalGetTipDialog.bindMedalItem(topicMedalItemBean);
                medalGetTipDialog.show();
            }
        });
        MoodGradeQueryRequest moodGradeQueryRequest = new MoodGradeQueryRequest();
        moodGradeQueryRequest.user_id = UserManager.getInstance().getUserId();
        moodGradeQueryRequest.setSaveTime(1L);
        this.commonHelper.enqueue(moodGradeQueryRequest, new TopicMedalCallback(this));
    }


}
