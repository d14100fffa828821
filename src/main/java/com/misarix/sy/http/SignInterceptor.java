/*
 * OkHttp interceptor that signs requests whose path, relative to HttpHelper.baseApiUrl, starts
 * with one of the listed catalogs. It parses the query string into a map, signs the map with
 * OrderInfoUtil2_0.getSign, and appends sign_type=RSA and sign as query parameters. All other
 * requests pass through unchanged.
 */
package com.misarix.sy.http;

import com.misarix.sy.util.OrderInfoUtil2_0;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {
    /**
     * Path prefixes that require signing, matched with startsWith, so "msg/" also covers
     * "msg/list" and deeper paths.
     */
    private static ArrayList<String> signCatalogs;

    static {
        signCatalogs = new ArrayList<>();
        signCatalogs.add("msg/");
        signCatalogs.add("house/");
        signCatalogs.add("record/");
        signCatalogs.add("hospital/record/");
        signCatalogs.add("selfrecord/");
        signCatalogs.add("tci/");
        signCatalogs.add("sign/");
        signCatalogs.add("team/");
        signCatalogs.add("account/");
        signCatalogs.add("doctor/");
        signCatalogs.add("umedc/");
        signCatalogs.add("plat/");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request r = chain.request();
        HttpUrl url = r.url();

        // Assumes a query string is present: without '?' indexOf returns -1 and substring(0, -1)
        // throws. For example, baseApiUrl + "msg/list?a=1" gives the catalog "msg/list".
        String catalog = url.toString().substring(0, url.toString().indexOf("?"));
        catalog = catalog.replace(HttpHelper.baseApiUrl,"");

        if(!needSign(catalog)){
            return chain.proceed(r);
        }

        String parameters = url.toString().substring(url.toString().indexOf("?") + 1);

        HashMap<String, String> map = new HashMap<>(16);
        String[] arr = parameters.split("&");

        for (String s : arr) {

            String[] kv = s.split("=");

            // A pair with no '=' gets an empty value, and if decoding throws
            // UnsupportedEncodingException the raw value is kept.
            String value = kv.length >= 2 ? kv[1] : "";
            try {
                value = URLDecoder.decode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }

            // When keys repeat, only the last value is kept.
            map.put(kv[0], value);
        }

        String sign = OrderInfoUtil2_0.getSign(map, "YOUR_RSA_PRIVATE_KEY");
        // The signature covers only the original query parameters; sign_type and sign are added
        // afterwards, so they are not part of the signed map.
        HttpUrl.Builder urlBuilder = r.url().newBuilder().
                scheme(r.url().scheme()).host(r.url().host()).
                addQueryParameter("sign_type", "RSA").addQueryParameter("sign", sign);
        Request.Builder builder = chain.request().newBuilder();
        Request request = builder.method(r.method(), r.body()).url(urlBuilder.build()).build();
        return chain.proceed(request);
    }

    private boolean needSign(String catalog) {
        for(String c :signCatalogs){
            if(catalog.startsWith(c)){
                return true;
            }
        }
        return false;
    }
}
