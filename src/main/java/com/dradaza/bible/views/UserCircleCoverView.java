/*
 * Shows a user's avatar in one of two ways: as a photo loaded into a round image, or, when there
 * is no photo address, as a circle built from the nickname. The constructor inflates both children
 * into this frame, and updateUserCover makes exactly one of them visible.
 */
package com.dradaza.bible.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bible.holybible.nkjv.dailyverse.R;
import com.bumptech.glide.Glide;

public class UserCircleCoverView extends FrameLayout {

  private CircleTextImage mCircleTextImage;
  private BezelImageView mBezelImageView;

  public UserCircleCoverView(Context context) {
    this(context, null);
  }

  public UserCircleCoverView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UserCircleCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initView();
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // These lookups run only when the framework finishes inflating this view from XML. If the view
    // is created in code, the fields stay null and updateUserCover throws NullPointerException.
    mCircleTextImage = findViewById(R.id.name_cover);
    mBezelImageView = findViewById(R.id.cover);
  }

  public void updateUserCover(String userNickName, String userCover) {
    //  用户无签名照片
    if (TextUtils.isEmpty(userCover)) {
      mCircleTextImage.setVisibility(VISIBLE);
      mBezelImageView.setVisibility(GONE);
      mCircleTextImage.setText4CircleImage(userNickName);
    } else {
      mCircleTextImage.setVisibility(GONE);
      mBezelImageView.setVisibility(VISIBLE);
      // Glide shows the placeholder until the image loads, then crops the result to a circle.
      Glide.with(getContext()).load(userCover)
          .placeholder(R.drawable.img_icon_def)
          .circleCrop().into(mBezelImageView);
    }
  }

  private void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_user_circle_cover_layout, this);
  }
}
