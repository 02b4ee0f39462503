/*
 * Shows one web page in a WebView under a GalleryActionBar. The bar's back arrow and the system
 * back key both go through onBackPressed. That method steps back through the page history first
 * and closes the activity only when no earlier page is left.
 */
package com.elvitec.picture.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.elvitec.picture.R;
import com.elvitec.picture.widget.GalleryActionBar;

/**
 * 网页页面（隐私政策、用户协议、清单等）：extras webView 为网址，title 为标题
 */
public class CleanSimpleWebActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clean_activity_simple_web);
        GalleryActionBar actionBar = findViewById(R.id.web_action_bar);
        // A missing title shows as empty text, since setCenterTitle maps null to "".
        actionBar.setCenterTitle(getIntent().getStringExtra("title"));
        actionBar.setActionListener(new GalleryActionBar.ActionListener() {
            @Override
            public void leftClick() {
                // Same path as the back key, so the arrow also steps back in the web history
                // before leaving.
                onBackPressed();
            }

            @Override
            public void centerClick() {
            }

            @Override
            public void rightClick() {
            }
        });
        webView = findViewById(R.id.web_view);
        // 链接在本页内打开
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("webView");
        // Without a URL extra the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** 网页能后退时先后退 */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
