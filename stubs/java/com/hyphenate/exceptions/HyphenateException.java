// Stand-in for the Easemob (Hyphenate) chat SDK (its served build needs Android native libraries):
// the SDK's checked exception, e.g. for a message attribute that is not there.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
