/*
 * Bundles a sign flag, an int doctor id and a boxed pay mode. The constructor fills all three, and
 * accessors read or replace them afterward.
 */
package com.misarix.sy.pojo.eventBean;

public class SignDoctorEvent {
    private boolean isSign;
    private int doctorId;
    /**
     * Boxed Integer, so it may be null; unboxing getPayMode() into an int would then throw
     * NullPointerException.
     */
    private Integer payMode;

    public SignDoctorEvent(boolean isSign, int doctorId, Integer payMode) {
        this.isSign = isSign;
        this.doctorId = doctorId;
        this.payMode = payMode;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public Integer getPayMode() {
        return payMode;
    }

    public void setPayMode(Integer payMode) {
        this.payMode = payMode;
    }
}
