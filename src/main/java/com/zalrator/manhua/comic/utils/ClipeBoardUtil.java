/*
 * Writes and reads plain text on the system clipboard through ClipboardManager.
 */
package com.zalrator.manhua.comic.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪切板
 */
public class ClipeBoardUtil {

    /**
     * 写入剪切板
     */
    public static void setClipeBoardContent(Context context, String content) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null; only the text is stored.
        manager.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    /**
     * 读取剪切板
     * The text of the first clip item, or "" when the clipboard holds nothing.
     */
    public static String getClipeBoardContent(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText turns a non-text item, such as a uri or intent, into text, so those clips
        // still yield a string.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
