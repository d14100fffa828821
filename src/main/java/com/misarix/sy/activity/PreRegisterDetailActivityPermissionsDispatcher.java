/*
 * Runs the CALL_PHONE permission check for PreRegisterDetailActivity. callPhoneWithCheck dials at
 * once if the permission is already held, and otherwise requests it with code 3.
 * onRequestPermissionsResult acts only on that code.
 */
package com.misarix.sy.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PreRegisterDetailActivityPermissionsDispatcher {
  private static final String[] PERMISSION_CALLPHONE = new String[]{"android.permission.CALL_PHONE"};

  private static final int REQUEST_CALLPHONE = 3;

  private PreRegisterDetailActivityPermissionsDispatcher() {
  }

  static void callPhoneWithCheck(PreRegisterDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
      target.callPhone();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
    }
  }

  static void onRequestPermissionsResult(PreRegisterDetailActivity target,
                                         int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALLPHONE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.callPhone();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPHONE)) {
        target.callPhoneNeverAskAgain();
      } else {
        target.callPhoneDenied();
      }
      break;
      default:
      break;
    }
  }
}
