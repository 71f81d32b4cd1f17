// Stand-in for the okhttputils HTTP helper library (com.zhy.http.okhttp), which no registry serves.
// Written from this app's callers; the real work is done by OkHttp 3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    /**
     * The library has no such public field; there the client comes from getInstance().
     */
    public static final OkHttpClient CLIENT = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }
}
