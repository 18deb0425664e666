/*
 * Shows the church map web page in a WebView with JavaScript and geolocation turned on. isMapHost
 * decides two things: whether a page may get the device location, and whether a clicked link stays
 * in the WebView. Any other link is handed to the system through an ACTION_VIEW intent.
 */
package code.with.zuks.sda.church.locator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Map extends Activity {
    private WebView pageDisplay;
    private WebSettings webSettings;
    private double yourLatitude;
    private double yourLongitude;

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        this.pageDisplay = findViewById(R.id.pageDisplay);
        this.webSettings = this.pageDisplay.getSettings();
        this.webSettings.setJavaScriptEnabled(true);
        this.webSettings.setGeolocationEnabled(true);
        this.pageDisplay.setWebChromeClient(new WebChromeClient() {
            @Override // android.webkit.WebChromeClient
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                callback.invoke(origin, isMapHost(origin), false);
            }
        });
        this.pageDisplay.setWebViewClient(new CustomWebViewClient());
        // Passing true also clears files cached on disk, so the page is fetched afresh each time
        // the screen is created.
        this.pageDisplay.clearCache(true);
        this.pageDisplay.loadUrl("https://churchmap.example/misc/sda/map/");
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        this.pageDisplay.loadUrl("");
    }

    @Override // android.app.Activity
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Compares the host case-insensitively, either as an exact match or as a subdomain. The
     * leading dot in the suffix check stops a host such as notchurchmap.example from matching. A
     * null URL, or one without a host, returns false.
     */
    private static boolean isMapHost(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(java.util.Locale.ROOT);
        return host.equals("churchmap.example") || host.endsWith(".churchmap.example");
    }

    // Keeps the map site inside the WebView and hands every other link to the system
    private class CustomWebViewClient extends WebViewClient {
        private CustomWebViewClient() {
        }

        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isMapHost(url)) {
                view.loadUrl(url);
            } else {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                Map.this.startActivity(i);
            }
            // Returning true tells the WebView that this method has handled the navigation itself.
            return true;
        }
    }
}
