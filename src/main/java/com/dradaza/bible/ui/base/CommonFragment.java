/*
 * Fragment version of the shared frame. createContentView inflates base_common_layout and either
 * hides the title bar or shows it without its back icon. It then places the subclass body in the
 * container and colors the root background by Utils.getCurrentMode.
 */
package com.dradaza.bible.ui.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.ImageFrameBinding;
import com.dradaza.bible.utils.Utils;

public abstract class CommonFragment extends BaseFragment {

    public ImageFrameBinding binding;

    public abstract View createBodyView();

    public abstract boolean hasTitleBar();

    public abstract boolean isFullScreenContent();

    @Override
    public final View createContentView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_common_layout, null, false, null);
        if (!hasTitleBar()) {
            binding.toolbar.getRoot().setVisibility(View.GONE);
        } else {
            binding.toolbar.getRoot().setVisibility(View.VISIBLE);
            binding.toolbar.leftIcon.setVisibility(View.GONE);
        }

        View inflated = createBodyView();
        // Width MATCH_PARENT (-1) and height WRAP_CONTENT (-2), whereas the activity version fills
        // both.
        binding.container.addView(inflated, -1, -2);
        // Padding is added only when a title bar shows and the content is not full screen; without
        // a bar, the body starts at the top.
        if (!isFullScreenContent() && hasTitleBar()) {
            binding.container.setPadding(0, (int) getResources().getDimension(R.dimen.title_layout_height), 0, 0);
            binding.toolbarRoot.setPadding(0, (int) getResources().getDimension(R.dimen.title_layout_height), 0, 0);
        }

        if (Utils.getCurrentMode() == 1) {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
        } else {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
        }
        return binding.getRoot();
    }
}
