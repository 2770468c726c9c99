/*
 * Reuses one static Toast for all messages, so a new message replaces the text of the one showing
 * instead of queueing another.
 */
package net.b2b.tgd.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
	private static Toast toast;

	public static void showToast(Context context,String content)
	{
		if (toast != null) {
			toast.setText(content);
		}else{
			toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
		}
		toast.show();
	}

	public static void centerToast(Context context,String content)
	{
		if (toast != null) {
			toast.setText(content);
		}else{
			toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
			// Centering applies only when this call creates the Toast; if showToast created it
			// first, later centerToast calls keep its original position.
			toast.setGravity(Gravity.CENTER, 0, 0);
		}
		toast.show();
	}
}
