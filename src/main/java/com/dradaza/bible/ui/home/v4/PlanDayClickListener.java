package com.dradaza.bible.ui.home.v4;

import android.os.Bundle;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.dao.plan.PartForDayPlan;
import com.dradaza.bible.entity.plan.PlanDayBean;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;

import java.util.ArrayList;

/**
 * Opens today's plan parts on main tab 1.
 */
public final class PlanDayClickListener implements View.OnClickListener {
    public final PlanDayBean bean;
    public final HomePlanPartFragment fragment;

    public PlanDayClickListener(HomePlanPartFragment fragment, PlanDayBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // A finished day asks for confirmation first. OK restarts from part 0 with all of its
        // parts.
        if (bean.isFinished()) {
            String message = fragment.getString(R.string.plan_reading_old);
            ArrayList<PartForDayPlan> parts = bean.getParts();
            CommonTitleMessageDialog dialog = new CommonTitleMessageDialog();
            dialog.message = message;
            dialog.positiveTextRes = R.string.ok_text;
            dialog.rightClickListener = clickedView -> {
                Bundle partsBundle = new Bundle();
                partsBundle.putInt("plan_part_index", 0);
                partsBundle.putSerializable("plan_parts", parts);
                fragment.navigateMainTab(1, partsBundle, 0, 0);
            };
            dialog.titleRes = R.string.no_text;
            // Declining only closes the dialog and does not navigate.
            dialog.leftClickListener = clickedView -> dialog.dismiss();
            dialog.showDialog(fragment.getChildFragmentManager());
        } else {
            // 跳过已读完的部分，定位到第一个未读的部分
            int index = 0;
            // Counts the leading parts with status 1. Statuses [1,1,0,1] give index 2.
            for (PartForDayPlan part : bean.getParts()) {
                if (part.getStatus() != 1) {
                    break;
                }
                index++;
            }

            Bundle planItemToPartsBundle = new Bundle();
            // When every part is read, the index equals the size and falls back to 0. For example,
            // [1,1] gives 2, which becomes 0. An empty list also gives 0.
            planItemToPartsBundle.putInt("plan_part_index", index < bean.getParts().size() ? index : 0);
            planItemToPartsBundle.putSerializable("plan_parts", bean.getParts());
            fragment.navigateMainTab(1, planItemToPartsBundle, 0, 0);
        }
    }
}
