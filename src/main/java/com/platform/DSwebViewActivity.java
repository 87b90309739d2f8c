/*
 * Displays a web page inside the app: the launching intent's "url" extra is loaded into a WebView
 * that is looked up by name from a layout resource.
 */
package com.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DSwebViewActivity extends Activity
{
	private final String TAG = "PlatformSDK";
	private WebView webview;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView must run before initData, because initData calls loadUrl on the webview field
		// that initView assigns.
		initView();
		initData();
	}

	private void initData()
	{
		Intent intent = getIntent();
		String url = intent.getStringExtra("url");
		Log.i(TAG, "URL: " + url);
		webview.loadUrl(url);
	}

	private void initView() {
		setContentView(ViewUtils.getLayout(this, "activity_ds_webview"));
		webview = (WebView) ViewUtils.find(this,"id", "webview");
		webview.setWebChromeClient(new WebChromeClient());
		webview.getSettings().setJavaScriptEnabled(false);
		webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webview.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the link here and returning true keeps each clicked link inside this
				// WebView instead of handing it to another app.
				view.loadUrl(url);
				return true;
			}
		});
	}
}
