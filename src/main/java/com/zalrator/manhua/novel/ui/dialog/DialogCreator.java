package com.zalrator.manhua.novel.ui.dialog;

import android.content.DialogInterface;

/**
 * 对话框创建
 * Holds the listener that the multi-choice dialog reports to.
 */
public class DialogCreator {

    /**
     * 多选对话框监听
     */
    public interface OnMultiDialogListener {
        /**
         * One item was ticked or unticked by the user.
         */
        void onItemClick(DialogInterface dialog, int which, boolean isChecked);

        /**
         * The select-all button ticked (true) or unticked (false) every item.
         */
        void onSelectAll(boolean isSelectAll);
    }
}
