/*
 * Reads a whole file into memory as bytes and writes bytes over a file; reading lets I/O errors
 * reach the caller, while writing prints them and returns false.
 */
package com.zalrator.manhua.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * 读取文件内容
     * The whole file as bytes.
     */
    public static byte[] getBytes(File file) throws IOException {
        // Both streams are closed on return and on an exception.
        try (InputStream in = new FileInputStream(file);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int len;
            // Copies 4096 bytes at a time until read returns -1, so an empty file gives an empty
            // array.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        }
    }

    /**
     * 写入文件
     * Writes data to file, replacing what was there. False when it cannot be written.
     */
    public static boolean writeFile(byte[] data, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
