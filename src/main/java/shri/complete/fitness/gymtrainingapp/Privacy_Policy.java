/*
 * Displays the privacy policy page in a WebView. Setting a plain WebViewClient keeps link
 * navigation inside this view instead of handing it to an external browser, and JavaScript is
 * enabled for the page.
 */
package shri.complete.fitness.gymtrainingapp;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class Privacy_Policy extends AppCompatActivity {
    WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
        myWebView = findViewById(R.id.webView);
        myWebView.setWebViewClient(new WebViewClient());
        myWebView.loadUrl("http://policy.example/privacy-policy/");
        myWebView.getSettings().setJavaScriptEnabled(true);
    }
}
