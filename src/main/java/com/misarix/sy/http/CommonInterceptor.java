/*
 * OkHttp interceptor that rebuilds every request with a "token" query parameter holding
 * AccountManager's current token, or an empty value when there is none. The token is read on each
 * request, so logging in or out takes effect from the next call.
 */
package com.misarix.sy.http;

import com.misarix.sy.manager.AccountManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共参数：每个请求的url上带上登录token（未登录为空串）。
 * 参数放在url上，SignInterceptor从url的参数里取值签名，所以每个请求的url都有"?"。
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request r = chain.request();
        String token = AccountManager.getInstance().getToken();
        HttpUrl url = r.url().newBuilder()
                .addQueryParameter("token", token == null ? "" : token)
                .build();
        return chain.proceed(r.newBuilder().url(url).build());
    }
}
