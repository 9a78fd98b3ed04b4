package com.zalrator.manhua.novel.ui.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The builder for the novel screens' alert dialogs.
 */
public class MyAlertDialog {

    public static AlertDialog.Builder build(Context context) {
        return new AlertDialog.Builder(context);
    }
}
