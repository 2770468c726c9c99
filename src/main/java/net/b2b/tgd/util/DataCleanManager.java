package net.b2b.tgd.util;

import android.content.Context;

import java.io.File;

/**
 * Deletes what is in the app's cache dir and its external cache dir. The dirs themselves stay.
 */
public class DataCleanManager {

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        // getExternalCacheDir can give null, and listFiles gives null for a plain file; both end
        // the recursion.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Children go first, because File.delete fails on a directory that is not empty.
                deleteDir(file);
                file.delete();
            }
        }
    }
}
