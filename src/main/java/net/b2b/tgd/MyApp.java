/*
 * Initializes ShareSDK, the DTLDB preference store and JPush once per process, before any activity
 * starts, and offers a static helper for setting WebView cookies.
 */
package net.b2b.tgd;

import android.app.Application;
import android.webkit.CookieManager;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import net.b2b.tgd.util.DTLDB;

public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ShareSDK.initSDK(this);
        // DTLDB getters return fallback values until this call has run.
        DTLDB.init(getApplicationContext());
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

    }

    /**
     * Any exception from CookieManager is swallowed, so callers get no signal when a cookie was
     * not stored.
     */
    public static void setCookie(String siteName, String cookie) {
        try {
            CookieManager.getInstance().setCookie(siteName, cookie);
        } catch (Exception e) {
        }
    }
}
