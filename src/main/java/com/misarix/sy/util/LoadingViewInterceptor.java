/*
 * An OkHttp interceptor that passes each request on unchanged and returns the response it gets.
 */
package com.misarix.sy.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

class LoadingViewInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        return chain.proceed(chain.request());
    }
}
