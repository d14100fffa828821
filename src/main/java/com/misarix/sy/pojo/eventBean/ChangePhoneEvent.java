/*
 * Carries a phone number together with a success flag, both set once through the constructor.
 */
package com.misarix.sy.pojo.eventBean;

public class ChangePhoneEvent {
    public String phone;
    public boolean success;

    public ChangePhoneEvent(String phone, boolean success) {
        this.phone = phone;
        this.success = success;
    }
}
