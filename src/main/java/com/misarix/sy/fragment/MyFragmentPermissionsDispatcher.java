/*
 * Gates MyFragment.upPortrait behind WRITE_EXTERNAL_STORAGE. upPortraitWithCheck opens the picker
 * at once if the permission is held, or otherwise requests it with code 7. The fragment forwards
 * the answer to onRequestPermissionsResult, which opens the picker on grant. On refusal it calls
 * the never-ask-again handler if no rationale should be shown, and the denied handler otherwise.
 */
package com.misarix.sy.fragment;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class MyFragmentPermissionsDispatcher {
  /**
   * Permission request code, separate from the gallery request code 30 used in MyFragment.
   */
  private static final int REQUEST_UPPORTRAIT = 7;

  private static final String[] PERMISSION_UPPORTRAIT = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private MyFragmentPermissionsDispatcher() {
  }

  static void upPortraitWithCheck(MyFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_UPPORTRAIT)) {
      target.upPortrait();
    } else {
      target.requestPermissions(PERMISSION_UPPORTRAIT, REQUEST_UPPORTRAIT);
    }
  }

  static void onRequestPermissionsResult(MyFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_UPPORTRAIT:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.upPortrait();
        } else {
          // With no rationale to show after a refusal, the system is treated as no longer asking,
          // so the never-ask-again handler runs.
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
