/*
 * Shows one web page. startWeb packs a title, a url and a showTitle flag into the Intent. onCreate
 * enables the up button and shows the title only when showTitle is set. It takes the url from the
 * "url" extra, or else from the Intent's data, and loads it with JavaScript enabled. With neither,
 * the page stays blank.
 */
package com.mediatek.mt6381eco.biz.webView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.mediatek.mt6381eco.R;

/**
 * Shows a web page: the policy pages, the banners and the ECG reports. The url comes from the
 * "url" extra, or from the Intent's data.
 */
public class WebViewCommonActivity extends AppCompatActivity {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_SHOW_TITLE = "showTitle";

    public static void startWeb(Context context, String title, String url, boolean showTitle) {
        Intent intent = new Intent(context, WebViewCommonActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SHOW_TITLE, showTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Intent intent = getIntent();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The default is true, so an Intent without the flag shows the title extra, which may
            // be null.
            actionBar.setTitle(intent.getBooleanExtra(EXTRA_SHOW_TITLE, true)
                    ? intent.getStringExtra(EXTRA_TITLE) : "");
        }
        String url = intent.getStringExtra(EXTRA_URL);
        // The extra wins over the Intent's data; the data is only read when no url extra was
        // given.
        if (url == null && intent.getData() != null) {
            url = intent.getData().toString();
        }
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient makes followed links load inside this WebView instead of an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply closes this screen and returns to the caller.
        finish();
        return true;
    }
}
