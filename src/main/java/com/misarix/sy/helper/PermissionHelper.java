/*
 * Maps each request code to the runtime permissions it needs, then either reports success at once
 * through PermissionGrant or asks the system. When the system dialog is shown, grant is not called
 * here. The answer arrives in the activity's onRequestPermissionsResult with the same request
 * code, so the caller has to handle it there.
 */
package com.misarix.sy.helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：按请求码申请对应的权限，已有权限时直接回调 onPermissionGranted
 */
public class PermissionHelper {

    public static final int CODE_CALL_PHONE = 3;      //拨打电话
    public static final int CODE_CAMERA = 4;          //拍照
    public static final int CODE_LOCATION = 6;        //定位

    /**
     * Filled once in the static block and only read afterwards. SparseArray.get returns null for a
     * code that was never put, which makes requestPermission return.
     */
    private static final SparseArray<String[]> PERMISSIONS = new SparseArray<>();

    static {
        PERMISSIONS.put(CODE_CALL_PHONE, new String[]{Manifest.permission.CALL_PHONE});
        // Camera and storage share one code, so grant runs only when both are held.
        PERMISSIONS.put(CODE_CAMERA, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        PERMISSIONS.put(CODE_LOCATION, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    /**
     * 申请请求码对应的权限。都已授权（或系统低于6.0）时马上回调grant；否则弹出系统授权框。
     * 未知的请求码不做任何事。
     */
    public static void requestPermission(Activity activity, int requestCode, PermissionGrant grant) {
        if (activity == null) {
            return;
        }
        String[] permissions = PERMISSIONS.get(requestCode);
        if (permissions == null) {
            return;
        }
        // Before API 23 permissions are granted at install time, so there is nothing to ask.
        if (Build.VERSION.SDK_INT < 23) {
            grant.onPermissionGranted(requestCode);
            return;
        }
        // Only the permissions still missing are requested. For example, with CODE_LOCATION where
        // fine location is granted and coarse is not, only the coarse permission goes to the
        // dialog.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            grant.onPermissionGranted(requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        }
    }
}
