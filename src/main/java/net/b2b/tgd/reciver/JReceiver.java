/*
 * Handles JPush broadcasts: when the user opens a notification, it reads the JSON extra, takes its
 * url field and launches MainActivity with it; other actions are ignored.
 */
package net.b2b.tgd.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import net.b2b.tgd.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class JReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            String extra = intent.getExtras().getString(JPushInterface.EXTRA_EXTRA);
            Log.e("TAG", "onReceive: " + extra);
            try {
                JSONObject jsonObject = new JSONObject(extra);
                Intent intentActivity = new Intent(context, MainActivity.class);
                // optString gives an empty string when the payload has no url key, so MainActivity
                // still starts, with an empty url extra.
                intentActivity.putExtra("url",jsonObject.optString("url"));
                // A receiver's context is not an activity, so starting an activity from it needs a
                // new task.
                intentActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentActivity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
