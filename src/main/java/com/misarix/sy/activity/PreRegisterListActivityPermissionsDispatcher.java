/*
 * Checks and requests the two location permissions for PreRegisterListActivity and routes the
 * outcome to its annotated methods. The check calls locationNeeds at once when both permissions
 * are held. Otherwise it requests them with code 4, and onRequestPermissionsResult handles that
 * code alone.
 */
package com.misarix.sy.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("deprecation")
final class PreRegisterListActivityPermissionsDispatcher {
  private static final int REQUEST_LOCATIONNEEDS = 4;

  private static final String[] PERMISSION_LOCATIONNEEDS = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private PreRegisterListActivityPermissionsDispatcher() {
  }

  static void locationNeedsWithCheck(PreRegisterListActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCATIONNEEDS)) {
      target.locationNeeds();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_LOCATIONNEEDS, REQUEST_LOCATIONNEEDS);
    }
  }

  static void onRequestPermissionsResult(PreRegisterListActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_LOCATIONNEEDS:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.locationNeeds();
      } else {
        // When the rationale should no longer be shown, the user chose never ask again; otherwise
        // this was a plain denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATIONNEEDS)) {
          target.locationNeverAskAgain();
        } else {
            target.locationDenied();
        }
      }
      break;
      default:
      break;
    }
  }
}
