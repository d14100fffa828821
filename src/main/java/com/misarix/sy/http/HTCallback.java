/*
 * Adapts Retrofit callbacks for BaseResponse envelopes into two hooks: setDate on success and
 * setErrorMessage for every failure path. It checks the result flag and the error code. On error
 * code "1005" it shows a toast and logs the account out locally instead of calling either hook.
 */
package com.misarix.sy.http;

import com.misarix.sy.global.Constants;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.LogUtils;
import com.misarix.sy.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class HTCallback<T> implements Callback<BaseResponse<T>>,Constants {

    public abstract void setDate(Response<BaseResponse<T>> response);

    public abstract void setErrorMessage(String message);

    @Override
    public void onResponse(Call<BaseResponse<T>> call , Response<BaseResponse<T>> response) {
        if(response.body()!=null){
            // Result 1 means success and 0 means a server-reported error. Any other value, like a
            // missing body or a transport failure, ends in a generic network message.
            if(response.body().getResult()==1){
                LogUtils.e("setData");
                setDate(response);
            }else if(response.body().getResult()==0){
                if(response.body().getError()!=null){
                    // Code "1005" bypasses setErrorMessage: the user sees a toast and local
                    // account state is cleared without notifying the server.
                    if(response.body().getError().getCode().equals("1005")){
                        ToastUtils.Tip("账号失效,请重新登陆");
                        AccountManager.getInstance().exitAccount(false);
                    }else{
                        setErrorMessage(response.body().getError().getMessage());
                    }
                }else{
                    setErrorMessage("请检查网络111");
                }
            }else{
                setErrorMessage("请检查网络222");
            }
        }else{
            LogUtils.e("setEmpty");
            setErrorMessage("请检查网络3333");
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call , Throwable t) {
        LogUtils.e("error");
        t.printStackTrace();
        setErrorMessage("请检查网络");
    }



}
