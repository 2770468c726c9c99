package cn.sharesdk.framework;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Stand-in for ShareSDK's Platform: shares by handing the params to the platform's app with an
 * ACTION_SEND intent for its package.
 */
public class Platform {

    private final String name;
    private final String packageName;

    protected Platform(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public boolean isClientValid() {
        try {
            ShareSDK.context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the target app directly, whereas ShareSDK reports a share's result to the
     * PlatformActionListener set on the platform, which this stub lacks.
     */
    public void share(ShareParams sp) {
        Intent intent = new Intent(sp.intent).setPackage(packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ShareSDK.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static class ShareParams {

        final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");

        public void setTitle(String title) {
            intent.putExtra(Intent.EXTRA_TITLE, title);
        }

        public void setText(String text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }

        public void setTitleUrl(String titleUrl) {
            intent.putExtra("titleUrl", titleUrl);
        }

        public void setUrl(String url) {
            intent.putExtra("url", url);
        }

        public void setImageUrl(String imageUrl) {
            intent.putExtra("imageUrl", imageUrl);
        }

        public void setShareType(int shareType) {
            intent.putExtra("shareType", shareType);
        }
    }
}
