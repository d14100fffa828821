package com.misarix.sy.pojo.responsebody;

/**
 * Envelope of every backend reply. result is 1 when the call succeeded and 0 when it failed;
 * then error says why (code "1005": the session has expired). data is the payload and
 * hasNext tells paged lists whether another page follows.
 */
public class BaseResponse<T> {

    private int result;
    private T data;
    private ErrorBean error;
    private boolean hasNext;

    public int getResult() {
        return result;
    }

    public T getData() {
        return data;
    }

    public ErrorBean getError() {
        return error;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ErrorBean {

        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
