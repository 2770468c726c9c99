/*
 * A Dialog whose only constructor passes the theme resource through unchanged.
 */
package net.b2b.tgd.view;

import android.app.Dialog;
import android.content.Context;

public class UIBaseDialog extends Dialog {

    public UIBaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
