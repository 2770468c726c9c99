/*
 * Shows the shop in a WebView and implements the callbacks of the Js bridge it registers as
 * "android". Before the first load, a cookie saved in DTLDB is restored for Config.HOST. Then the
 * "url" extra, or Config.Startpage if there is none, is opened. buyNow and login navigate, and
 * share and clearCache open dialogs. loginsuccess and logout keep the saved cookie and the live
 * one in step, so a login outlasts a restart.
 */
package net.b2b.tgd;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.b2b.tgd.Js.Js;
import net.b2b.tgd.act.BaseActivity;
import net.b2b.tgd.model.ShareModel;
import net.b2b.tgd.util.DTLDB;
import net.b2b.tgd.view.ClearDialog;
import net.b2b.tgd.view.ShareDialog;

/**
 * The start: a WebView of the shop whose pages call back through Js as "android". Bridge calls
 * arrive off the main thread, so each one posts its work to it.
 */
public class MainActivity extends BaseActivity implements Js.OnJsListener {

    /**
     * DTLDB key of the cookie string that loginsuccess saves and onCreate restores.
     */
    private static final String COOKIE = "cookie";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, links would open outside the app instead of in this view.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new Js(this), "android");
        // Restored before loadUrl so the very first request already carries the saved login.
        String cookie = DTLDB.getString(COOKIE, null);
        if (cookie != null) {
            MyApp.setCookie(Config.HOST, cookie);
        }
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url != null ? url : Config.Startpage);
    }

    private void load(final String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
    }

    @Override
    public void buyNow(String product) {
        // The argument goes in raw after "&": buyNow("goods_id=12&number=2") loads Config.Pay +
        // "&goods_id=12&number=2".
        load(Config.Pay + "&" + product);
    }

    @Override
    public void share(final String share) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareDialog dialog = new ShareDialog(MainActivity.this);
                // Fields absent from the JSON stay null, or 0 for type.
                dialog.setShareContent(gson.fromJson(share, ShareModel.class));
                dialog.show();
            }
        });
    }

    @Override
    public void clearCache() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClearDialog dialog = new ClearDialog(MainActivity.this);
                dialog.clearDetermine.setOnClickListener(dialog);
                dialog.show();
            }
        });
    }

    @Override
    public void login(String login) {
        load(Config.Login + "&" + login);
    }

    @Override
    public void loginsuccess(final String loginsuccess) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApp.setCookie(Config.HOST, loginsuccess);
                // Both are set: the live cookie serves this session, and the DTLDB copy serves the
                // next start.
                DTLDB.putString(COOKIE, loginsuccess);
            }
        });
    }

    @Override
    public void logout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // clear drops every DTLDB entry, not just the cookie.
                DTLDB.clear();
                CookieManager.getInstance().removeAllCookies(null);
                webView.loadUrl(Config.Startpage);
            }
        });
    }
}
