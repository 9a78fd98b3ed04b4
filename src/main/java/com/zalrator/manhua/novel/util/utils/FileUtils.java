package com.zalrator.manhua.novel.util.utils;

import java.io.File;

public class FileUtils {

    /**
     * 删除文件或文件夹
     * Deletes the file at path, or the folder with everything in it. A missing path is left
     * alone.
     */
    public static void deleteFile(String path) {
        if (path == null) {
            return;
        }
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
