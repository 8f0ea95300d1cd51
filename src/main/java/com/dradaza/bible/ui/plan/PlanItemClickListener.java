/*
 * Click handler for one plan card that opens PlanDetailActivity for that plan.
 */
package com.dradaza.bible.ui.plan;

import android.content.Intent;
import android.view.View;

import com.dradaza.bible.entity.plan.PlanBean;

public final class PlanItemClickListener implements View.OnClickListener {
    public final PlanListMainNewFragment fragment;
    public final PlanBean bean;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The plan id is passed in the "planid" extra, and starting for result with request code
        // 1297 sends the detail screen's result back to this fragment.
        Intent intent = new Intent(this.fragment.baseActivity, (Class<?>) PlanDetailActivity.class);
        intent.putExtra("planid", this.bean.getPlanId());
        this.fragment.startActivityForResult(intent, 1297);
    }

    public PlanItemClickListener(PlanListMainNewFragment planListMainNewFragment, PlanBean planBean) {
        this.fragment = planListMainNewFragment;
        this.bean = planBean;
    }
}
