/*
 * Checks and requests Android runtime permissions and relays their results, always under request
 * code 33. A caller requests through an Activity or a Fragment, then forwards the host's
 * onRequestPermissionsResult to this object. That method turns the grant codes into booleans and
 * passes them to the listener registered with setRequestPermissionsResult. If no listener is set
 * when results arrive, they are dropped. checkPermissions chooses its check method by the app's
 * target SDK, while shouldShowRequestPermissionRationale goes by the device's SDK.
 */
package com.dradaza.bible.utils.Permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Description:权限请求
 */
public class ZPermissions {

    public static final int REQUEST_CODE_PERMISSIONS = 33;
    private RequestPermissionsResult mRequestPermissionsResult;

    /**
     * Reads the app's own targetSdkVersion from its package info. If that lookup fails, the value
     * stays 0, which routes the check to PermissionChecker.
     */
    public boolean checkPermissions(Context context, String permissions) {
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Apps targeting 23 or higher use ContextCompat's check; lower targets use
        // PermissionChecker.
        if (targetSdkVersion >= 23) {
            return ContextCompat.checkSelfPermission(context, permissions) == PackageManager.PERMISSION_GRANTED;
        } else {
            return androidx.core.content.PermissionChecker.checkSelfPermission(context, permissions) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Handles only request code 33. Other codes, and null or empty arrays, are ignored without any
     * callback.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        switch (requestCode) {

            case REQUEST_CODE_PERMISSIONS:
                if (permissions != null && permissions.length > 0 && grantResult != null && grantResult.length > 0) {
                    // result[i] corresponds to permissions[i] by index, so the listener pairs them
                    // by position.
                    boolean[] result = new boolean[grantResult.length];
                    for (int i = 0; i < grantResult.length; i++)
                        result[i] = grantResult[i] == PackageManager.PERMISSION_GRANTED;
                    if (mRequestPermissionsResult != null)
                        mRequestPermissionsResult.onPermissionResult(result, permissions);
                }
                break;
        }
    }

    public void requestPermissions(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_PERMISSIONS);
    }

    /**
     * Always false on devices below API 23, whatever the activity state.
     */
    public boolean shouldShowRequestPermissionRationale(Activity activity, String permissin) {
        return Build.VERSION.SDK_INT >= 23 && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissin);
    }

    /**
     * The result goes to the fragment's own onRequestPermissionsResult, which has to forward it
     * here to reach the listener.
     */
    public void requestPermissions(Fragment fragment, String[] permissions) {
        fragment.requestPermissions(permissions, REQUEST_CODE_PERMISSIONS);
    }

    public void setRequestPermissionsResult(RequestPermissionsResult requestPermissionsResult) {
        this.mRequestPermissionsResult = requestPermissionsResult;
    }

    public interface RequestPermissionsResult {

        void onPermissionResult(boolean[] result, String[] permissions);
    }
}
