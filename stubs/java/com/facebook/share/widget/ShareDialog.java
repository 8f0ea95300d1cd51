// Stand-in for the Facebook SDK's share dialog (see FacebookDialogBase: sharing ends in onError).
package com.facebook.share.widget;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public final class ShareDialog extends FacebookDialogBase<ShareContent<?, ?>, Sharer.Result> {
    public ShareDialog(Activity activity) {
    }

    public ShareDialog(Fragment fragment) {
    }
}
