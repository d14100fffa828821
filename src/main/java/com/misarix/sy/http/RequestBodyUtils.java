/*
 * Serializes any object to JSON with Gson and wraps it as a UTF-8 application/json OkHttp request
 * body.
 */
package com.misarix.sy.http;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyUtils {

    public static <T> RequestBody toRequestBody(T t) {
        String s = new Gson().toJson(t);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        return requestBody;
    }


}
