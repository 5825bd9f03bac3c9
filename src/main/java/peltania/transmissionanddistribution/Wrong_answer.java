/*
 * Displays one bundled HTML page whose base name arrives in the s1 extra, with a banner ad loaded
 * alongside.
 */
package peltania.transmissionanddistribution;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Wrong_answer extends AppCompatActivity {

    String page;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_answer);
        Intent intent = getIntent();
        page = intent.getStringExtra("s1");

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Turns the page name into an asset URL: a name of p3 loads p3.html from the app's assets
        // folder.
        final String url = "file:///android_asset/"+page+".html";
        webView.loadUrl(url);
        // With a WebViewClient set, links tapped in the page open inside this WebView rather than
        // in an external browser.
        webView.setWebViewClient(new WebViewClient());
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
