/*
 * Centred, full-screen CommBaseDialog that lists planList in a vertical list and shows a skip link
 * in the base dialog's footer. Tapping a row while listener is set opens PlanDetailActivity for
 * that plan. The activity is started from the ReadFragment reached through the listener, with
 * request code 37, so the result returns to that fragment. planList, listener and
 * skipClickListener are public fields that onViewCreated or onItemClick read, so they must be set
 * before the dialog is shown. The list lives in this class's own listBinding, while the footer and
 * container come from the base class's binding.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradaza.bible.databinding.RecyclerListBinding5;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.ui.plan.PlanDetailActivity;
import com.dradaza.bible.ui.read.ReadFragmentDialogCallback;
import com.dradaza.bible.utils.Utils;

import java.util.ArrayList;

public class PlanListOldDialog extends CommBaseDialog implements com.chad.library.adapter.base.listener.OnItemClickListener {
    /**
     * Handed to the adapter once in onViewCreated; if it is null, the list stays empty.
     */
    public ArrayList<PlanBean> planList;
    public PlanItemClickListener listener;
    public View.OnClickListener skipClickListener;
    public RecyclerListBinding5 listBinding;
    /**
     * Has no methods; onItemClick reaches the fragment by casting the listener to
     * ReadFragmentDialogCallback.
     */
    public interface PlanItemClickListener {
    }

    /**
     * Rows use item_dialog_plan_old_item, and convert rebinds each row as it comes into view.
     */
    public com.chad.library.adapter.base.BaseQuickAdapter<PlanBean, BaseViewHolder> adapter = new com.chad.library.adapter.base.BaseQuickAdapter<PlanBean, BaseViewHolder>(R.layout.item_dialog_plan_old_item) {
        @SuppressLint("SetTextI18n")
        @Override
        public final void convert(BaseViewHolder helper, PlanBean item) {
            com.bumptech.glide.Glide.with(getContext()).load(item.getSmall_imges()).placeholder(R.drawable.image_placehoder_gray)
                    .error(R.drawable.image_placehoder_gray).into((ImageView) helper.getView(R.id.plan_image));
            helper.setText(R.id.plan_name, item.getPlan_name());
            helper.setText(R.id.plan_days, item.getDays() + " " + PlanListOldDialog.this.getString(R.string.days));
            // Both branches set both text colours, so a recycled row never keeps the other mode's
            // colours.
            if (Utils.getCurrentMode() == 1) {
                helper.setTextColor(R.id.plan_name, ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                helper.setTextColor(R.id.plan_days, ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            } else {
                helper.setTextColor(R.id.plan_name, ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                helper.setTextColor(R.id.plan_days, ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            }
        }
    };

    @Override
    public final View createContentView() {
        listBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_plan_list_old_dialog, null, false, null);
        return listBinding.getRoot();
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        if (listener != null) {
            // The item is read from this class's adapter field, the only adapter that registers
            // this dialog as its listener, so it matches the tapped position.
            PlanBean bean = (PlanBean) adapter.getItem(position);
            ReadFragmentDialogCallback callback = (ReadFragmentDialogCallback) listener;
            // A fragment with no context is not attached, and the Intent cannot be built without
            // one, so the tap is ignored in that case.
            if (callback.fragment.getContext() != null) {
                Intent planDetail = new Intent(callback.fragment.getContext(), PlanDetailActivity.class);
                // The plan id and the "from" tag tell PlanDetailActivity which plan to open and
                // where the request came from.
                planDetail.putExtra("planid", bean.getPlanId());
                planDetail.putExtra("from", "plan_list_dialog");
                // Started from the fragment rather than the dialog, so the fragment receives the
                // result for request code 37.
                callback.fragment.startActivityForResult(planDetail, 37);
            }
        }
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Width and height of -1 are MATCH_PARENT; the changed params only take effect once they
        // are written back with setAttributes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = -1;
        params.height = -1;
        params.gravity = Gravity.CENTER;
        params.windowAnimations = R.style.pop_animation_alpha;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((FrameLayout.LayoutParams) binding.footerLayout.getLayoutParams()).leftMargin = com.blankj.utilcode.util.SizeUtils.dp2px(12.0F);
        ((FrameLayout.LayoutParams) binding.footerLayout.getLayoutParams()).rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(12.0F);
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        listBinding.recyclerView.setLayoutManager(layoutManager);
        listBinding.recyclerView.setAdapter(adapter);
        if (planList != null) {
            adapter.setList(planList);
        }
        adapter.setOnItemClickListener(this);
        // The base container is hidden and its footer text is reused as the skip link.
        binding.containerLayout.setVisibility(View.GONE);
        binding.footerText.setVisibility(View.VISIBLE);
        binding.footerText.setText(R.string.skip_choose_plan);
        // Without skipClickListener, the skip text is still shown but does nothing when tapped.
        if (skipClickListener != null) {
            binding.footerText.setOnClickListener(skipClickListener);
        }
        // Only the title colour depends on the mode here; the row colours are chosen in convert.
        if (Utils.getCurrentMode() == 1) {
            listBinding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
            listBinding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
    }

    public final void showDialog(androidx.fragment.app.FragmentManager fm) {
        this.show(fm, "PlanListDialog");
    }
}
