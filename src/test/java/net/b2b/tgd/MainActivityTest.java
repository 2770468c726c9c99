/*
 * Drives MainActivity under Robolectric by calling the bridge methods directly and reading their
 * effects from shadows. It checks the WebView's last loaded URL, the latest dialog, the next
 * started activity, toasts, the cookie store and the app's preferences. Each test starts its own
 * activity, and several start a second one to see what survives a restart.
 */
package net.b2b.tgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import net.b2b.tgd.Js.Js;
import net.b2b.tgd.util.DTLDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume, so onCreate has already loaded
     * a page.
     */
    private MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private MainActivity start() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static String loaded(MainActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /**
     * Clicks the grid entry at position item in the newest dialog and returns the intent it
     * started, or null if none; each call takes one intent off the queue.
     */
    private Intent shared(int item) {
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.share_gv);
        grid.performItemClick(null, item, 0);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void startLoadsStartpageWithBridge() {
        assertTrue(app instanceof MyApp);
        // DTLDB already works with no activity started; a missing key yields the default.
        assertEquals("x", DTLDB.getString("k", "x"));
        MainActivity activity = start();
        assertEquals(Config.Startpage, loaded(activity));
        WebView webView = activity.findViewById(R.id.webview);
        assertTrue(shadowOf(webView).getJavascriptInterface("android") instanceof Js);
    }

    @Test
    public void openedPushOpensItsUrlAndNotJsonOpensNothing() {
        String url = Config.HOST + "/goods.php?id=12";
        // Plays a JPush notification being opened: a JSON extra with a "url", e.g. Config.HOST +
        // "/goods.php?id=12", must start MainActivity carrying it.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory("net.b2b.tgd")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"url\":\"" + url + "\"}"));
        // Delivers the broadcast and whatever it posts.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, loaded(start(intent)));

        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory("net.b2b.tgd")
                .putExtra(JPushInterface.EXTRA_EXTRA, "not json"));
        shadowOf(Looper.getMainLooper()).idle();
        // A non-JSON extra starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void shareOpensGridAndSharesThroughQq() {
        // Type 1 shared through item 0 (QQ) gives title app_name, text the JSON title, and
        // shareType 6.
        start().share("{\"title\":\"Tea\",\"text\":\"Green tea\",\"url\":\"u\",\"image\":\"i\",\"type\":1}");
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.share_gv);
        assertEquals(4, grid.getAdapter().getCount());
        // Item 3 is the Moments entry used in shareRules.
        TextView name = grid.getAdapter().getView(3, null, grid).findViewById(R.id.share_tv);
        assertEquals("朋友圈", name.getText());

        Intent intent = shared(0);
        assertEquals("com.tencent.mobileqq", intent.getPackage());
        assertEquals(app.getString(R.string.app_name), intent.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("Tea", intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("u", intent.getStringExtra("url"));
        assertEquals("i", intent.getStringExtra("imageUrl"));
        assertEquals(6, intent.getIntExtra("shareType", 0));
    }

    @Test
    public void shareRules() {
        start().share("{\"title\":\"Tea\",\"text\":\"Green tea\",\"url\":\"u\",\"image\":\"i\",\"type\":2}");
        // Type 2 through item 3 sends the JSON title and text as they are, with shareType 4.
        Intent moments = shared(3);
        assertEquals("Tea", moments.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("Green tea", moments.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(4, moments.getIntExtra("shareType", 0));

        // Item 2 needs com.tencent.mm installed: without it nothing starts and a toast asks for
        // it; once it is installed, the same click starts an intent for it.
        assertNull(shared(2));
        assertEquals("请安装微信再分享", ShadowToast.getTextOfLatestToast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        assertEquals("com.tencent.mm", shared(2).getPackage());

        // Tapping out_layout dismisses the share dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.out_layout).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void clearCacheDeletesOnConfirmAndKeepsOnCancel() throws Exception {
        // Created before start so the file exists in the cache dir that clearing empties.
        File file = new File(app.getCacheDir(), "page.cache");
        assertTrue(file.createNewFile());
        MainActivity activity = start();
        activity.clearCache();
        // Cancel only dismisses; the file stays.
        ShadowDialog.getLatestDialog().findViewById(R.id.clear_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(file.exists());

        activity.clearCache();
        ShadowDialog.getLatestDialog().findViewById(R.id.clear_determine).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(file.exists());
    }

    @Test
    public void buyNowLoadsOrderPage() {
        MainActivity activity = start();
        activity.buyNow("goods_id=12&number=2");
        assertEquals(Config.Pay + "&goods_id=12&number=2", loaded(activity));
        // Also pins Config.Pay to https.
        assertTrue(loaded(activity).startsWith("https://"));
    }

    @Test
    public void loginLoadsLoginPage() {
        MainActivity activity = start();
        activity.login("back=cart");
        assertEquals(Config.Login + "&back=cart", loaded(activity));
    }

    @Test
    public void loginsuccessIsKeptForNextStart() {
        start().loginsuccess("sid=42");
        // Wipes the live cookie so the assertion can only pass if the next start restores it from
        // DTLDB.
        CookieManager.getInstance().removeAllCookies(null);
        start();
        assertEquals("sid=42", CookieManager.getInstance().getCookie(Config.HOST));
    }

    @Test
    public void logoutForgetsLogin() {
        MainActivity activity = start();
        activity.loginsuccess("sid=42");
        activity.login("back=cart");
        activity.logout();
        assertEquals(Config.Startpage, loaded(activity));
        // din_base_spf is the preferences file the test expects DTLDB's entries in; logout must
        // leave it empty.
        assertTrue(app.getSharedPreferences("din_base_spf", 0).getAll().isEmpty());
        start();
        // With nothing saved, a fresh start restores no cookie.
        assertNull(CookieManager.getInstance().getCookie(Config.HOST));
    }
}
