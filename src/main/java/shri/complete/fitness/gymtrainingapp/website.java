/*
 * Each time the view is created, it inflates fragment_website, keeps the WebView in a field and
 * loads one fixed address into it.
 */
package shri.complete.fitness.gymtrainingapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * Website tab: shows the app's site, the host of the privacy-policy address.
 */
public class website extends Fragment {
    WebView myWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_website, container, false);
        myWebView = view.findViewById(R.id.webView);
        // With a WebViewClient set, links tapped in the page load inside this WebView rather than
        // in another app.
        myWebView.setWebViewClient(new WebViewClient());
        myWebView.loadUrl("http://policy.example/");
        return view;
    }
}
