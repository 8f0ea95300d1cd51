package com.dradaza.bible.ui.plan;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dradaza.bible.ui.plan.v2.PlanMainV2Fragment;

/**
 * The reading plans on their own screen, opened from the home plan card. It shows the same
 * fragment as the plan tab, chosen by the same A/B flag.
 */
public class ReadingPlanActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.view.View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), kotlin.jvm.internal.f.x() ? new PlanMainV2Fragment() : new PlanListMainNewFragment())
                    .commit();
        }
    }
}
