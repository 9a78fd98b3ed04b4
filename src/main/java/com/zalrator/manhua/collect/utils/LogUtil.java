/*
 * Writes a message to the Android error log in pieces of at most 2048 characters so that long
 * messages are not cut off. Nothing is logged when the tag or the message is null or empty.
 */
package com.zalrator.manhua.collect.utils;

import android.util.Log;

public class LogUtil {

    public static void e(String tag,String msg){
        if (tag == null || tag.length() == 0
                || msg == null || msg.length() == 0) {
            return;
        }

        int segmentSize = 2048;
        long length = msg.length();
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.e(tag, msg);
        }else {

            // For example, a 5000-character message is logged as 2048, then 2048, then the
            // remaining 904 characters by the call after the loop.
            while (msg.length() > segmentSize) {
                int x = segmentSize;
                String logContent = msg.substring(0,x);
               msg = msg.substring(x);
                Log.e(tag, logContent);
            }// 剩余部分
            Log.e(tag, msg);
        }

    }

}
