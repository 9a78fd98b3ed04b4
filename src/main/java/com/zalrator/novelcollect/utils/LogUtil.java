/*
 * Writes a message to the error log in 2048-character pieces, in order; e.g. 5000 characters are
 * logged as 2048, 2048 and 904. A null or empty tag or message logs nothing.
 */
package com.zalrator.novelcollect.utils;

import android.util.Log;

public class LogUtil {
    // 超过长度的字符串分段打印
    public static void e(String tag, String msg) {
        if (tag == null || tag.length() == 0
                || msg == null || msg.length() == 0)
            return;

        int segmentSize = 2 * 1024;
        long length = msg.length();
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.e(tag, msg);
        } else {
            while (msg.length() > segmentSize) {// 循环分段打印日志
                String logContent = msg.substring(0, segmentSize);
                msg = msg.substring(segmentSize);
                Log.e(tag, logContent);
            }
            Log.e(tag, msg);// 打印剩余日志
        }
    }
}
