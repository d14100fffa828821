/*
 * Holds two independent boolean flags with accessors; isSignForOld starts false explicitly, and
 * isSign starts false by Java default.
 */
package com.misarix.sy.pojo.eventBean;

public class SignBean {
    private boolean isSign;
    private boolean isSignForOld = false;

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public boolean isSignForOld() {
        return isSignForOld;
    }

    public void setSignForOld(boolean signForOld) {
        isSignForOld = signForOld;
    }
}
