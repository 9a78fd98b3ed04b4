/*
 * Writes an image into the Pictures folder of external storage, then broadcasts a media-scan
 * request so the gallery picks up the new file. The three overloads differ only in the file name
 * and in the source: a Bitmap compressed as JPEG at quality 60, or bytes written unchanged through
 * FileUtils.writeFile. Each returns true only when the write itself reports success.
 */
package com.zalrator.manhua.utils.help;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.zalrator.manhua.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavePayImage {


    /**
     * 保存到图库
     */
    public static boolean saveImageToGallery(Context context, Bitmap image) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + "Pictures";
        // mkdir creates only the last folder and its result is not checked; if the folder is still
        // missing, opening the stream throws an IOException and the method returns false.
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The current time in milliseconds gives each call its own name, for example 1234567.jpg,
        // unless two saves happen in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        boolean success = false;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // 通过io流的方式来压缩保存图片（保存成功为true）
            success = image.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();

            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // The scan broadcast is sent even when compress returned false, since only an
            // IOException skips it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (success) {
            return true;
        }
        return false;
    }

    public static boolean saveImageToGallery(Context context,String name, Bitmap image) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + "Pictures";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A file that already has this name is overwritten, because FileOutputStream truncates it
        // when it opens.
        File file = new File(appDir, name);
        boolean success = false;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // 通过io流的方式来压缩保存图片（保存成功为true）
            success = image.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();

            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (success) {
            return true;
        }
        return false;
    }

    public static boolean saveImageToGallery(Context context, String name,byte[] datas) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + "Pictures";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File file = new File(appDir, name);
        boolean success = false;
        try {
            // The bytes are stored as given, so name should match their real format; any
            // Exception, not only an IOException, makes the method return false.
            success = FileUtils.writeFile(datas, file);
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (success) {
            return true;
        }
        return false;
    }
}
