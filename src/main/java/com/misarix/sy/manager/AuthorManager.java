/*
 * Requests the authorization status through HttpHelper.getZxAuth and reports it to a listener as a
 * boolean.
 */
package com.misarix.sy.manager;

import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.responsebody.BaseResponse;

import retrofit2.Response;

public class AuthorManager {

    public interface OnAuthorStatusListener {
        void authorStatus(boolean state);
    }

    public void getAuthorStatus(final OnAuthorStatusListener mOnAuthorStatusListener) {
        HttpHelper.getInstance().getZxAuth().enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                Boolean state = response.body().getData();
                // A null listener is tolerated; the result is simply dropped.
                if (mOnAuthorStatusListener != null) {
                    mOnAuthorStatusListener.authorStatus(state);
                }
            }

            @Override
            public void setErrorMessage(String message) {
                // Request failures of any kind are reported as false, the same as a false result
                // from the server.
                if (mOnAuthorStatusListener != null) {
                    mOnAuthorStatusListener.authorStatus(false);
                }
            }
        });
    }
}
