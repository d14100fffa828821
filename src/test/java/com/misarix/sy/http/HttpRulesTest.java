/*
 * Checks how HTCallback sorts the backend's JSON envelope and how the request interceptors rewrite
 * URLs. Envelopes are parsed with Gson and passed to a fresh callback as successful Retrofit
 * responses. Each callback appends its outcome to the shared seen list, so the assertions read the
 * outcomes in call order. The interceptor test runs a real OkHttpClient whose last interceptor
 * captures the rewritten request and answers it locally, so no network is used.
 */
package com.misarix.sy.http;

import com.google.gson.Gson;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.Account;
import com.misarix.sy.pojo.responsebody.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * HTCallback's branches on the backend's envelope, and the request interceptors that every call passes.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRulesTest {

    /**
     * Holds each callback outcome as "data:..." or "error:...", in call order. JUnit makes a new
     * instance for each test, so the list starts empty every time.
     */
    private final List<String> seen = new ArrayList<>();

    private HTCallback<String> callback() {
        return new HTCallback<String>() {
            @Override
            public void setDate(retrofit2.Response<BaseResponse<String>> response) {
                seen.add("data:" + response.body().getData());
            }

            @Override
            public void setErrorMessage(String message) {
                seen.add("error:" + message);
            }
        };
    }

    private void answer(String json) {
        // A null json gives a null body, which exercises a successful response with no envelope.
        // The raw BaseResponse.class leaves data as whatever Gson picks, which is a String for a
        // JSON string.
        BaseResponse<String> body = json == null ? null : new Gson().fromJson(json, BaseResponse.class);
        // Only the response matters to these branches, so the Call is null.
        callback().onResponse((Call<BaseResponse<String>>) null, retrofit2.Response.success(body));
    }

    @Test
    public void envelopeBranches() {
        answer("{\"result\":1,\"data\":\"ok\"}");
        answer("{\"result\":0,\"error\":{\"code\":\"2001\",\"message\":\"验证码错误\"}}");
        // A result of 0 with no error object falls back to the network-check message, as the null
        // body below does.
        answer("{\"result\":0}");
        answer(null);
        callback().onFailure(null, new IOException("refused"));
        assertEquals("data:ok", seen.get(0));
        assertEquals("error:验证码错误", seen.get(1));
        assertTrue(seen.get(2).startsWith("error:请检查网络"));
        assertTrue(seen.get(3).startsWith("error:请检查网络"));
        assertEquals("error:请检查网络", seen.get(4));
    }

    @Test
    public void expiredSessionSignsOut() {
        Account account = new Account();
        account.setToken("t1");
        account.setLoginStatus(true);
        AccountManager.getInstance().saveAccount(account);
        assertTrue(AccountManager.getInstance().isLogin());

        // Code 1005 signs the user out and shows a toast instead of reaching either callback
        // method, so seen stays empty.
        answer("{\"result\":0,\"error\":{\"code\":\"1005\",\"message\":\"expired\"}}");

        assertTrue(seen.isEmpty());
        assertFalse(AccountManager.getInstance().isLogin());
        assertEquals("账号失效,请重新登陆", ShadowToast.getTextOfLatestToast());
    }

    /** Runs a request through CommonInterceptor and SignInterceptor and returns the URL they send. */
    private String sent(String path) throws IOException {
        // A one-element array lets the anonymous interceptor store the request it saw.
        final Request[] last = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonInterceptor())
                .addInterceptor(new SignInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) {
                        last[0] = chain.request();
                        // Returns an empty JSON 200 instead of proceeding, so the chain ends here
                        // after the two real interceptors have rewritten the request.
                        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                                .code(200).message("OK")
                                .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                    }
                }).build();
        // Closing releases the response body; only the captured request is read.
        client.newCall(new Request.Builder().url(HttpHelper.baseApiUrl + path).build()).execute().close();
        return last[0].url().toString();
    }

    @Test
    public void onlyListedCatalogsAreSigned() throws IOException {
        String signed = sent("account/checkReal");
        assertTrue(signed.contains("token="));
        assertTrue(signed.contains("sign_type=RSA"));
        String plain = sent("article/classifys?pageNo=1");
        assertTrue(plain.contains("token="));
        assertFalse(plain.contains("sign_type"));
        assertNull(okhttp3.HttpUrl.parse(plain).queryParameter("sign"));
    }
}
