package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AutoLayout's AutoUtils: scales px sizes given for the design width (meta-data
 * design_width in the manifest) to the screen's width.
 */
public class AutoUtils {

    public static void autoSize(View view) {
        Context context = view.getContext();
        float scale;
        try {
            // Heights use this width ratio too, whereas AutoLayout also reads design_height and by
            // default scales heights by screen height.
            scale = context.getResources().getDisplayMetrics().widthPixels / (float) context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("design_width");
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        scale(view, scale);
    }

    private static void scale(View view, float scale) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.width > 0) {
            params.width = Math.round(params.width * scale);
        }
        if (params != null && params.height > 0) {
            params.height = Math.round(params.height * scale);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scale(group.getChildAt(i), scale);
            }
        }
    }
}
