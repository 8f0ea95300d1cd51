/*
 * Lists the plans of one plan group and opens a plan's detail screen on tap. The group normally
 * arrives as the "plan_group" extra. When it is missing but a positive "plan_classification_id" is
 * given, the groups are requested from the server through PlanGroupCallback instead.
 * setupRecyclerView builds the themed adapter and spacing from planGroup. A detail result with
 * RESULT_OK is passed straight back to this activity's caller with the same data, and then the
 * activity finishes.
 */
package com.dradaza.bible.ui.plan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.api.request.plan.PlanTypeAbRequest;
import com.dradaza.bible.databinding.ImageTextItemBinding;
import com.dradaza.bible.databinding.SimpleListBinding;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.entity.plan.PlanGroupBean;
import com.dradaza.bible.ui.base.MVVMCommonActivity;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.plan.PlanListViewModel;

public class PlanListWithClassificationActivity extends MVVMCommonActivity<SimpleListBinding, PlanListViewModel> {
    public static final int REQUEST_CODE = 0;
    /**
     * From the "plan_classification_id" extra, 0 when absent; only a positive value leads to the
     * server request.
     */
    public int classificationId;
    /**
     * The group being shown. setupRecyclerView reads its list, so the field must be set before
     * that method runs.
     */
    public PlanGroupBean planGroup;
    /**
     * Untyped adapter holding PlanBean items; the decoration and the click handler both read it
     * through this field.
     */
    public com.chad.library.adapter.base.BaseQuickAdapter adapter;

    @Override
    public final boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final boolean isStatusBarAdjusted() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_plan_list_classification_layout;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        planGroup = (PlanGroupBean) getIntent().getSerializableExtra("plan_group");
        classificationId = getIntent().getIntExtra("plan_classification_id", 0);
        // Mode 1 gives a white background; other values give the dark one.
        if (Utils.getCurrentMode() == 1) {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
        } else {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
        }
        if (planGroup == null && classificationId > 0) {
            PlanTypeAbRequest planTypeAbRequest = new PlanTypeAbRequest();
            commonHelper.enqueue(planTypeAbRequest, new PlanGroupCallback(this));
        } else {
            setTitleText(planGroup.getClassification_name());
            setupRecyclerView();
        }
    }

    /**
     * Builds the adapter, spacing and click handling, then fills the list from
     * planGroup.getList().
     */
    public final void setupRecyclerView() {
        // Items are held as Object and cast to PlanBean in convert, so the list must contain only
        // PlanBean.
        adapter = new com.chad.library.adapter.base.BaseQuickAdapter<Object, BaseDataBindingHolder>(R.layout.item_plan_list_for_classification_layout) {
            @Override
            public final void convert(BaseDataBindingHolder holder, Object item) {
                PlanBean bean = (PlanBean) item;
                ImageTextItemBinding binding = (ImageTextItemBinding) ((BaseDataBindingHolder) holder).getDataBinding();
                if (binding != null) {
                    // 10dp of padding left and right and none above or below; vertical gaps come
                    // from the decoration.
                    int padding = com.blankj.utilcode.util.SizeUtils.dp2px(10.0F);
                    binding.getRoot().setPadding(padding, 0, padding, 0);
                    com.bumptech.glide.Glide.with(getContext()).load(bean.getSmall_imges())
                    .placeholder(R.drawable.image_placehoder_gray).error(R.drawable.image_placehoder_gray)
                    .into(binding.img_avatar);
                    binding.nameText.setText(bean.getPlan_name());
                    binding.titleText.setText(bean.getDays() + " "
                            + PlanListWithClassificationActivity.this.getString(R.string.days));
                    // Java evaluates this left to right: if both values are numbers they are
                    // summed before becoming text, and if either is a String they are joined.
                    binding.tag_view.setText(bean.getFinish() + bean.getReading() + "");
                    // Mode 1 takes light colors and a black user icon; any other value takes dark
                    // colors and a white icon.
                    if (Utils.getCurrentMode() == 1) {
                        binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
                        binding.nameText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                        binding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
                        binding.tag_view.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
                        binding.tag_view.setLeftImage(R.drawable.ic_plan_user_black);
                    } else {
                        binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
                        binding.nameText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                        binding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
                        binding.tag_view.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
                        binding.tag_view.setLeftImage(R.drawable.ic_plan_user_white);
                    }
                }
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // An earlier decoration is dropped so that repeated setup does not stack the spacing.
        if (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecorationAt(0);
        }
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 14dp above it, and only the last also gets 14dp below: with 5
                // plans, position 4 gets both.
                outRect.top = com.blankj.utilcode.util.SizeUtils.dp2px(14.0F);
                if (parent.getChildAdapterPosition(view) == PlanListWithClassificationActivity.this.adapter.getItemCount() - 1) {
                    outRect.bottom = com.blankj.utilcode.util.SizeUtils.dp2px(14.0F);
                }
            }
        });
        adapter.setList(planGroup.getList());
        adapter.setOnItemClickListener((adapter, view, which) -> {
            PlanBean bean = (PlanBean) PlanListWithClassificationActivity.this.adapter.getItem(which);
            // A null item ends the click without opening anything.
            if (bean == null) {
                return;
            }
            Intent intent = new Intent(this, PlanDetailActivity.class);
            intent.putExtra(PlanDetailActivity.PLAN_ID_KEY, bean.getPlanId());
            // The canonical class name tells the detail screen where it was opened from.
            intent.putExtra(PlanDetailActivity.PLAN_FROM_KEY, PlanListWithClassificationActivity.class.getCanonicalName());
            startActivityForResult(intent, 1298);
        });
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data from the detail request is forwarded. The same Intent becomes
        // this activity's result, which the plan list fragment reads for its request 1297.
        if (1298 == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
