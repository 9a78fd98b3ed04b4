/*
 * Shows a given text in a dialog whose window fills the screen width, wraps its content height and
 * sits centered. The text is kept from the constructor and placed into the view-bound layout in
 * onCreate, after the window layout has been adjusted.
 */
package com.zalrator.manhua.novel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lantetix.sdkrifhghf.databinding.DialogCopyContentBinding;

public class CopyContentDialog extends Dialog {

    private static final String TAG = "CopyContentDialog";

    private String content;
    private DialogCopyContentBinding binding;

    public CopyContentDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCopyContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpWindow();
        binding.dialogTvContent.setText(content);
    }

    private void setUpWindow() {
        Window window = getWindow();
        // Changes to these attributes take effect only when they are passed back through
        // setAttributes below.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
