/*
 * Full-screen bottom sheet that lists PlanBean rows in a vertical RecyclerView through a
 * BaseQuickAdapter. It offers two actions: a skip text that closes it, and a "more" button that
 * opens PlanListWithClassificationActivity and then closes. The adapter is a public field and
 * nothing here gives it data, so its rows come from whoever holds the dialog. Utils.getCurrentMode
 * is read both when the frame is set up and every time a row is bound, so colours and icons follow
 * the mode in effect at that moment.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradaza.bible.databinding.QuizListBinding2;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.utils.font.TimelessBoldFont;
import com.dradaza.bible.utils.font.TimelessFont;

public class PlanListDialog extends DialogFragment implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public static final int defaultIndex = 0;
    public QuizListBinding2 binding;
    /**
     * Each row uses item_dialog_plan_item, and convert rebinds every visible row as it scrolls
     * into view.
     */
    public com.chad.library.adapter.base.BaseQuickAdapter<PlanBean, BaseViewHolder> adapter = new com.chad.library.adapter.base.BaseQuickAdapter<PlanBean, BaseViewHolder>(R.layout.item_dialog_plan_item) {
        @SuppressLint("SetTextI18n")
        @Override
        public final void convert(BaseViewHolder helper, PlanBean item) {
            // The same gray image is the placeholder while the small image loads and the fallback
            // if loading fails.
            com.bumptech.glide.Glide.with(getContext()).load(item.getSmall_imges()).placeholder(R.drawable.image_placehoder_gray)
                    .error(R.drawable.image_placehoder_gray).into((ImageView) helper.getView(R.id.plan_image));
            TextView plan_name = helper.getView(R.id.plan_name);
            TextView day_num = helper.getView(R.id.plan_day_num);
            ImageView planStartBtn = helper.getView(R.id.plan_start_btn);
            plan_name.setText(item.getPlan_name());
            // The day count and the localized days string are joined with a space; for example,
            // days = 7 gives "7 " followed by that string.
            day_num.setText(item.getDays() + " " + PlanListDialog.this.getString(R.string.days));
            // Typefaces are set on every bind, so a recycled row always gets bold for the name and
            // regular for the day count.
            plan_name.setTypeface(TimelessBoldFont.getInstance());
            day_num.setTypeface(TimelessFont.getInstance());
            // Both branches set all three of name colour, day colour and button icon, so a
            // recycled row never keeps a colour or icon from the other mode.
            if (Utils.getCurrentMode() == 1) {
                plan_name.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                day_num.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                planStartBtn.setImageResource(R.drawable.ic_plan_start);
            } else {
                plan_name.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                day_num.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                planStartBtn.setImageResource(R.drawable.ic_plan_start_white);
            }
        }
    };

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window can be null, so all three settings are guarded together.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.pop_animation_bottom_up);
            // A transparent background lets the layout's own drawable show as the dialog shape,
            // and -1 by -1 is MATCH_PARENT in both directions, so the dialog covers the screen.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().getWindow().setLayout(-1, -1);
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned root becomes the whole dialog content.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_plan_list_dialog, null, false, null);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.textViewTwo.setText(R.string.plan_newuser_subt);
        binding.layoutText.setText(R.string.plan_newuser_skip);
        // Row taps are routed to this dialog's onItemClick.
        adapter.setOnItemClickListener(this);
        binding.layoutText.setOnClickListener(v -> dismiss());
        // The "more" button opens the classified plan list and then closes this dialog.
        binding.layoutTwoText.setOnClickListener(v -> {
            startActivity(new android.content.Intent(getContext(), com.dradaza.bible.ui.plan.PlanListWithClassificationActivity.class));
            dismiss();
        });
        // Mode 1 uses the resource colours and black-styled drawables; otherwise the night
        // drawables and a fixed dark background parsed from a hex string are used.
        if (Utils.getCurrentMode() == 1) {
            binding.frameContainer.setBackgroundResource(R.drawable.bg_dialog_bottom_top_black);
            binding.recyclerView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.frameLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.layoutText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_675860));
            binding.layoutTwoText.setBackgroundResource(R.drawable.btn_plan_more_black);
        } else {
            binding.frameContainer.setBackgroundResource(R.drawable.bg_dialog_bottom_top_black_night);
            binding.recyclerView.setBackgroundColor(Color.parseColor("#151419"));
            binding.frameLayout.setBackgroundColor(Color.parseColor("#151419"));
            binding.layoutText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_d2b59a));
            binding.layoutTwoText.setBackgroundResource(R.drawable.btn_plan_more_yellow);
        }
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }
}
