/*
 * Confirmation dialog for cached data: it binds the cancel and confirm text views from
 * clear_dialog, and its click handler dismisses on cancel, or runs DataCleanManager.clearAllCache
 * and then dismisses on confirm.
 */
package net.b2b.tgd.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.b2b.tgd.R;
import net.b2b.tgd.util.DataCleanManager;

public class ClearDialog extends UIBaseDialog implements View.OnClickListener {

    /**
     * Kept because clearAllCache in the confirm branch needs a Context.
     */
    private Context context;

    public TextView clear_cancel;

    public TextView clearDetermine;
    public TextView clear_text;

    public ClearDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.clear_dialog);
        this.context = context;
        clear_text = findViewById(R.id.clear_text);
        clear_cancel = findViewById(R.id.clear_cancel);
        clearDetermine = findViewById(R.id.clear_determine);

        clear_cancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Dispatches on view id; both branches end with dismiss, and the confirm branch clears the
        // cache before that.
        switch (view.getId()) {
            case R.id.clear_cancel: //取消
                dismiss();
                break;
            case R.id.clear_determine: //确定
                DataCleanManager.clearAllCache(context);
                dismiss();
                break;
        }
    }
}
