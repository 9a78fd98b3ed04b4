/*
 * Builds and shows a multi-choice alert dialog whose neutral button switches between selecting all
 * items and clearing all items. A running count of checked items, starting from the caller's
 * value, is kept current by the item listener and by the button, and it decides the button's
 * label. Select-all and clear-all also write into the caller's boolean array in place.
 */
package com.zalrator.manhua.novel.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

/**
 * 简化创建多选对话框
 * 会默认达成全选或反选功能
 */
public class MultiChoiceDialog {
    int checkedCount;
    ListView itemList = null;
    Button selectAll = null;

    /**
     * 创建多选AlertDialog
     * 默认是否全选，如果默认全选，同时显示为取消全选
     * 点击全选按钮后会使能够被选的对象全部选上或非选上
     */
    public AlertDialog create(
            Context context,
            String title,
            final CharSequence[] arrays,
            final boolean[] checkedItems,
            int checkedCount,
            DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener,
            DialogCreator.OnMultiDialogListener multiDialogListener) {
        // The count passed in must equal the number of true entries in checkedItems. With 3 items
        // and 2 checked, the label starts as select-all, and checking the third item raises the
        // count to 3 and switches the label to cancel.
        this.checkedCount = checkedCount;
        final int totalItems = checkedItems.length; //总的item
        AlertDialog ad = MyAlertDialog.build(context).setTitle(title).setMultiChoiceItems(arrays, checkedItems,
                (dialog, which, isChecked) -> {
                    if(multiDialogListener != null) {
                        multiDialogListener.onItemClick(dialog, which, isChecked);
                    }

                    if(isChecked) {
                        ++this.checkedCount;
                    } else {
                        --this.checkedCount;
                    }
                    if(this.checkedCount == totalItems) {//为全部选中
                        selectAll.setText("取消全选");
                    } else {
                        selectAll.setText("全选");
                    }
                })
                .setPositiveButton("确定", positiveListener)
                .setNegativeButton("取消", negativeListener)
                .setNeutralButton("全选", null)
                .create();
        // The dialog must be shown before getListView and getButton return its views.
        ad.show();

        itemList = ad.getListView(); //获取列表
        // -3 is DialogInterface.BUTTON_NEUTRAL, the select-all button.
        selectAll = ad.getButton(-3); //获取全选
        if(this.checkedCount == totalItems) {//为全部选中
            selectAll.setText("取消全选");
        } else {
            selectAll.setText("全选");
        }
        // Setting the button's own click listener replaces the default handler, so pressing it
        // does not dismiss the dialog.
        selectAll.setOnClickListener(v -> {
            // setItemChecked does not fire the item listener, so the count is set directly here.
            if(this.checkedCount == totalItems) { // 表明原来是全选, 设为全不选
                selectAll.setText("全选");
                this.checkedCount = 0;
                for (int i=0; i<totalItems; ++i) {
                    checkedItems[i] = false;
                    itemList.setItemChecked(i, false);
                }
                if(multiDialogListener != null) {
                    multiDialogListener.onSelectAll(false);
                }
            } else { // 表明原来是非全选，设为全选
                // Any partial selection, including none, switches to full selection.
                this.checkedCount = totalItems;
                selectAll.setText("取消全选");
                for (int i=0; i<totalItems; ++i) {
                    checkedItems[i] = true;
                    itemList.setItemChecked(i, true);
                }
                if(multiDialogListener != null) {
                    multiDialogListener.onSelectAll(true);
                }
            }
        });

        return ad;
    }
}
