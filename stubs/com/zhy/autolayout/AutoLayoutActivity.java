package com.zhy.autolayout;

import android.app.Activity;

/**
 * Stand-in for AutoLayout's activity base: a plain Activity. Layouts are scaled with AutoUtils.
 */
public class AutoLayoutActivity extends Activity {
}
