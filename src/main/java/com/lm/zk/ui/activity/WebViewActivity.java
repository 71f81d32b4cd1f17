/*
 * Shows one web page full-screen in a swipe-back screen, titled by the "name" extra and loading
 * the "url" extra. startActivity packs both extras. onCreate builds a white WebView, configures it
 * through setupWb and sets the action bar title. onPostCreate then loads the URL, and onDestroy
 * blanks and destroys the view.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lm.zk.ui.SwipeBackActivity;

public class WebViewActivity extends SwipeBackActivity {

    private WebView mWb;

    /**
     * Both values are read back under the same "name" and "url" keys, so renaming a key here must
     * be matched in onCreate and onPostCreate.
     */
    public static void startActivity(Activity act, String name, String url) {
        Intent starter = new Intent(act, WebViewActivity.class);
        starter.putExtra("name", name);
        starter.putExtra("url", url);
        act.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWb = new WebView(this);
        mWb.setBackgroundColor(Color.WHITE);
        setContentView(mWb);
        setupWb();
        // A missing "name" extra gives a null title, since getStringExtra returns null for an
        // absent key.
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loading here runs after onCreate, so setupWb's settings and client are already in place
        // before the first request.
        mWb.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Loading a blank page replaces the current one, so its scripts and media stop once the
        // screen is destroyed; destroying the WebView then frees its native resources.
        mWb.loadUrl("about:blank");
        mWb.destroy();
    }

    private void setupWb() {
        WebSettings ws = mWb.getSettings();
        ws.setAllowFileAccess(false);
        ws.setJavaScriptEnabled(true);
        ws.setBuiltInZoomControls(false); // 隐藏缩放按钮
        ws.setJavaScriptCanOpenWindowsAutomatically(true); // 允许javascript打开新窗口
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 网页自适应
        ws.setUseWideViewPort(false);
        ws.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        ws.setSavePassword(false); // 不保存密码
        ws.setSaveFormData(false); // 不保存表单数据
        ws.setDomStorageEnabled(true); // 启用DOM存储
        ws.setJavaScriptCanOpenWindowsAutomatically(true); // 允许javascript打开新窗口
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);

        mWb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match is a plain substring test on the whole URL, so a URL with this text
                // anywhere, even in its query, is loaded in this WebView and true marks it
                // handled. Any other URL goes to the default WebViewClient behaviour, which
                // returns false and lets the WebView load it itself.
                if (url.contains("sojump.com")) {
                    mWb.loadUrl(url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
    }
}
