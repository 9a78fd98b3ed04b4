package com.zalrator.manhua.comic.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    /**
     * 获取data/data/files目录
     */
    public static String getFilePath(Context context) {
        return context.getApplicationContext().getFilesDir().getPath();
    }

    /**
     * 保存文件: writes data as UTF-8 to path/fileName, making path if needed and overwriting any
     * existing file.
     *
     * @return 文件是否保存成功
     */
    public static boolean saveFile(String data, String path, String fileName) {
        File mkDir = new File(path);
        if (!mkDir.exists()) {
            mkDir.mkdirs();
        }
        File file = new File(mkDir, fileName);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            outputStream.write(data.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 读取文件 as UTF-8 text.
     *
     * @return the text, or null when path is not a file or reading fails
     */
    public static String readFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            return readFile(new FileInputStream(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取输入流 to its end as UTF-8 text, then closes it.
     *
     * @return the text, or null when reading fails
     */
    public static String readFile(InputStream in) {
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除文件 or a directory with everything in it. A missing path counts as deleted.
     *
     * @return false only when deleting fails
     */
    public static boolean deletFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                deletFile(child.getPath());
            }
        }
        return file.delete();
    }
}
