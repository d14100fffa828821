/*
 * Guards HospitalLocationActivity.locationHospital behind ACCESS_FINE_LOCATION.
 * locationHospitalWithCheck runs it at once if the permission is already held, and otherwise
 * requests it with request code 1. onRequestPermissionsResult then runs it when the permission is
 * granted. On denial it picks the never-ask-again or the denied callback depending on whether a
 * rationale should still be shown.
 */
package com.misarix.sy.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HospitalLocationActivityPermissionsDispatcher {
  private static final int REQUEST_LOCATIONHOSPITAL = 1;

  private static final String[] PERMISSION_LOCATIONHOSPITAL = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

  private HospitalLocationActivityPermissionsDispatcher() {
  }

  static void locationHospitalWithCheck(HospitalLocationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCATIONHOSPITAL)) {
      target.locationHospital();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_LOCATIONHOSPITAL, REQUEST_LOCATIONHOSPITAL);
    }
  }

  static void onRequestPermissionsResult(HospitalLocationActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_LOCATIONHOSPITAL:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.locationHospital();
        } else {
          // After a denial, no rationale to show means the user has chosen not to be asked again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATIONHOSPITAL)) {
            target.accessFineLocationNeverAskAgain();
          } else {
            target.accessFineLocationDenied();
          }
        }
        break;
      // Results for other request codes are ignored.
      default:
        break;
    }
  }
}
