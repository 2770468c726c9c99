package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush client, whose push service can't be had here. Opening a notification is
 * played by broadcasting ACTION_NOTIFICATION_OPENED with EXTRA_EXTRA, as the push client does.
 */
public class JPushInterface {

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void setDebugMode(boolean debug) {
    }

    /**
     * Empty here; JPush starts its push service.
     */
    public static void init(Context context) {
    }
}
