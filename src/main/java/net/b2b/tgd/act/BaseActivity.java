/*
 * Common activity base that inherits AutoLayout screen scaling and gives each subclass a Gson
 * instance for JSON conversion.
 */
package net.b2b.tgd.act;

import android.os.Bundle;

import com.google.gson.Gson;
import com.zhy.autolayout.AutoLayoutActivity;

public class BaseActivity extends AutoLayoutActivity {
    protected Gson gson = new Gson();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
