/*
 * Gates the avatar picker behind WRITE_EXTERNAL_STORAGE: upPortraitWithCheck calls upPortrait
 * directly when the permission is held, otherwise asks the system with request code 0.
 * onRequestPermissionsResult handles that code by calling upPortrait on a grant, or one of the two
 * refusal handlers.
 */
package com.misarix.sy.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AddBabyInfoActivityPermissionsDispatcher {
  private static final int REQUEST_UPPORTRAIT = 0;

  private static final String[] PERMISSION_UPPORTRAIT = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private AddBabyInfoActivityPermissionsDispatcher() {
  }

  static void upPortraitWithCheck(AddBabyInfoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_UPPORTRAIT)) {
      target.upPortrait();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_UPPORTRAIT, REQUEST_UPPORTRAIT);
    }
  }

  static void onRequestPermissionsResult(AddBabyInfoActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_UPPORTRAIT:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.upPortrait();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_UPPORTRAIT)) {
          target.writeExternalStorageNeverAskAgain();
        } else {
          target.writeExternalStorageDenied();
        }
        break;
      default:
        break;
    }
  }
}
