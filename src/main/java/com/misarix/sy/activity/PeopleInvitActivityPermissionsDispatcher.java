/*
 * Runs doSendSMSTo only once SEND_SMS is held, asking for the permission when needed and keeping
 * the pending call across the system dialog. doSendSMSToWithCheck either calls straight through or
 * stores a DoSendSMSToPermissionRequest in a static slot and starts the request. The activity
 * forwards the result to onRequestPermissionsResult, which runs the stored call or reports a
 * denial, then empties the slot. Only one pending call is held, so a second request made before
 * the result replaces the first.
 */
package com.misarix.sy.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class PeopleInvitActivityPermissionsDispatcher {
    private static final int REQUEST_DOSENDSMSTO = 2;

    private static final String[] PERMISSION_DOSENDSMSTO = new String[]{"android.permission.SEND_SMS"};

    /**
     * Shared by all activity instances and set to null after every result for REQUEST_DOSENDSMSTO.
     */
    private static GrantableRequest PENDING_DOSENDSMSTO;

    private PeopleInvitActivityPermissionsDispatcher() {
    }

    static void doSendSMSToWithCheck(PeopleInvitActivity target, String phoneNumber, String message) {
        // When the permission is already held, the message is composed at once and nothing is
        // stored.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOSENDSMSTO)) {
            target.doSendSMSTo(phoneNumber, message);
        } else {
            PENDING_DOSENDSMSTO = new DoSendSMSToPermissionRequest(target, phoneNumber, message);
            ActivityCompat.requestPermissions(target, PERMISSION_DOSENDSMSTO, REQUEST_DOSENDSMSTO);
        }
    }

    static void onRequestPermissionsResult(PeopleInvitActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_DOSENDSMSTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_DOSENDSMSTO != null) {
                        PENDING_DOSENDSMSTO.grant();
                    }
                } else {
                    // After a denial, a false rationale flag is treated as never-ask-again; true
                    // means a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DOSENDSMSTO)) {
                        target.sendSmsNeverAskAgain();
                    } else {
                        target.sendSmsDenied();
                    }
                }
                // Cleared on both outcomes, so a later result cannot replay an old number and
                // message.
                PENDING_DOSENDSMSTO = null;
                break;
            default:
                break;
        }
    }

    private static final class DoSendSMSToPermissionRequest implements GrantableRequest {
        /**
         * Weak, so a pending request does not keep a destroyed activity alive; each callback
         * returns quietly once the activity is gone.
         */
        private final WeakReference<PeopleInvitActivity> weakTarget;
        private final String phoneNumber;
        private final String message;

        private DoSendSMSToPermissionRequest(PeopleInvitActivity target, String phoneNumber, String message) {
            this.weakTarget = new WeakReference<>(target);
            this.phoneNumber = phoneNumber;
            this.message = message;
        }

        @Override
        public void proceed() {
            PeopleInvitActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_DOSENDSMSTO, REQUEST_DOSENDSMSTO);
        }

        @Override
        public void cancel() {
            PeopleInvitActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.sendSmsDenied();
        }

        @Override
        public void grant() {
            PeopleInvitActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.doSendSMSTo(phoneNumber, message);
        }
    }
}
