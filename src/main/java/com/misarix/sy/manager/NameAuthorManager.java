/*
 * Asks the server whether real-name authentication is enabled and reports the answer
 * asynchronously through a listener; a request error is reported as false.
 */
package com.misarix.sy.manager;

import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.responsebody.BaseResponse;

import retrofit2.Response;

/**
 * 实名认证管理
 */
public class NameAuthorManager {
    public interface OnNameAuthenticStatusListener {
        void authorStatus(boolean isOpen);
    }

    public NameAuthorManager() {
    }


    /**
     * Returns at once; the listener, which may be null, is called later from the HTTP callback.
     */
    public void getAuthorStatus(final OnNameAuthenticStatusListener onNameAuthenticStatusListener) {
        HttpHelper.getInstance().isNameAuthentic().enqueue(new HTCallback<Boolean>() {
            @Override
            public void setErrorMessage(String message) {
                if (onNameAuthenticStatusListener != null) {
                    onNameAuthenticStatusListener.authorStatus(false);
                }
            }

            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                // The Boolean is unboxed when passed to authorStatus, so the response data must be
                // non-null here.
                Boolean data = response.body().getData();
                if (onNameAuthenticStatusListener != null) {
                    onNameAuthenticStatusListener.authorStatus(data);
                }
            }
        });
    }


}
