/*
 * Shows one check-in's morning or evening thoughts with its date. start() puts the bean and the
 * morning flag into the intent, and onCreate reads them back, formats the day, month name and year
 * from the bean's time, and shows the matching text. Opening the screen stores false under
 * "is_show_thoughts_dot".
 */
package com.dradaza.bible.ui.checkin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.StatsTextBinding;
import com.dradaza.bible.entity.checkin.UserCheckInBean;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.SPUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ThoughtsActivity extends BaseActivity {

    public StatsTextBinding binding;
    public UserCheckInBean checkInBean;
    public boolean isMorning = true;


    /**
     * The extra keys set here are the ones onCreate reads; passing false for isMorning selects the
     * evening text.
     */
    public static void start(Context context, UserCheckInBean bean, boolean isMorning) {
        Intent intent = new Intent(context, ThoughtsActivity.class);
        intent.putExtra("extra_thoughts_bean", bean);
        intent.putExtra("is_morning", isMorning);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_thoughts);
        // The bean extra must be present, since the date lines below read its time.
        checkInBean = (UserCheckInBean) getIntent().getSerializableExtra("extra_thoughts_bean");
        isMorning = getIntent().getBooleanExtra("is_morning", true);
        String day = new SimpleDateFormat("dd").format(new Date(checkInBean.time));
        binding.secondText.setText(day.length() == 1 ? "0" + day : day);
        // %tB with the US locale gives the full month name, e.g. "january" or "January", whose
        // first letter is then upper-cased; day and year use the default locale.
        String month = String.format(Locale.US, "%tB", checkInBean.time);
        binding.thirdText.setText(month.substring(0, 1).toUpperCase() + month.substring(1));
        binding.fifthText.setText(new SimpleDateFormat("yyyy").format(new Date(checkInBean.time)));
        if (isMorning) {
            binding.firstText.setText(checkInBean.morning);
        } else {
            binding.firstText.setText(checkInBean.evening);
        }
        binding.fourthText.setOnClickListener(view -> finish());
        // Written on every open, whichever text is shown.
        SPUtil.getInstant().save("is_show_thoughts_dot", false);
    }

}
