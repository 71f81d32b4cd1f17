// Stand-in for the okhttputils GET builder: builds an OkHttp request, params go into the query string.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder {

    private HttpUrl.Builder url;

    public GetBuilder url(String url) {
        this.url = HttpUrl.get(url).newBuilder();
        return this;
    }

    /**
     * Requires url() to be called first, unlike the library, which stores params until build.
     */
    public GetBuilder addParams(String key, String val) {
        url.addQueryParameter(key, val);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url.build()).build());
    }
}
