package com.misarix.sy.fragment;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

/**
 * Wraps callPhone in a CALL_PHONE check and upPortrait in a storage check for GlhMeFragment. The
 * request codes identify the result in onRequestPermissionsResult.
 */
final class GlhMeFragmentPermissionsDispatcher {
  private static final int REQUEST_CALLPHONE = 0;

  private static final String[] PERMISSION_CALLPHONE = new String[]{Manifest.permission.CALL_PHONE};

  private static final int REQUEST_UPPORTRAIT = 1;

  private static final String[] PERMISSION_UPPORTRAIT = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

  private GlhMeFragmentPermissionsDispatcher() {
  }

  static void callPhoneWithCheck(GlhMeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CALLPHONE)) {
      target.callPhone();
    } else {
      target.requestPermissions(PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
    }
  }

  static void upPortraitWithCheck(GlhMeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_UPPORTRAIT)) {
      target.upPortrait();
    } else {
      target.requestPermissions(PERMISSION_UPPORTRAIT, REQUEST_UPPORTRAIT);
    }
  }

  /**
   * callPhone has no denial handlers, so a refused call does nothing. For the portrait, a false
   * rationale after a denial means "never ask again" was chosen. Other request codes are ignored.
   */
  static void onRequestPermissionsResult(GlhMeFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALLPHONE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.callPhone();
        }
        break;
      case REQUEST_UPPORTRAIT:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.upPortrait();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_UPPORTRAIT)) {
            target.writeExternalStorageNeverAskAgain();
          } else {
            target.writeExternalStorageDenied();
          }
        }
        break;
      default:
        break;
    }
  }
}
