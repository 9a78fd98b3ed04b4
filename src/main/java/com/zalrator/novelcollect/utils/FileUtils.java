/*
 * Wraps java.io and Android storage calls for an app: writing strings to files, reading files or
 * streams back as strings or bytes, deleting, copying or moving files and directory trees, saving
 * a Bitmap as JPEG, and measuring free space. The cache, files and SD card helpers prefix a
 * relative path with the app cache directory, the app files directory or the external storage
 * root, then delegate to saveFile, readFile or deletFile, so that relative path should begin with
 * a separator. Errors are mostly caught and printed, then reported through a false, null or zero
 * return instead of an exception.
 */
package com.zalrator.novelcollect.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    /**
     * Both values are read once when the class loads. saveToSDCard therefore checks the storage
     * state of that moment, while hasSdcard asks again on each call.
     */
    public final static String SDCARDSTATE = Environment.getExternalStorageState();
    public final static String SDCARDPATH = Environment.getExternalStorageDirectory().getPath();
    private static int FILESIZE = 4 * 1024;


    /**
     * 获取data/data/files目录
     *
     * @param context
     * @return data/data/files目录
     */
    public static String getFilePath(Context context) {
        // The returned path has no trailing separator, so the callers below append paths that
        // begin with "/".
        return context.getApplicationContext().getFilesDir().getPath();
    }

    /**
     * 获取系统的Cache目录
     *
     * @param context
     */
    public static String getCahePath(Context context) {
        return context.getApplicationContext().getCacheDir().getPath();
    }

    /**
     * 保存文件
     *
     * @param data
     * @param path
     * @param fileName
     * @return 文件是否保存成功
     */
    public static boolean saveFile(String data, String path, String fileName) {
        File mkDir = new File(path);
        // Missing parent directories are created here; if that fails, the FileOutputStream below
        // throws and the method returns false.
        if (!mkDir.exists()) {
            mkDir.mkdirs();
        }
        File file = new File(mkDir, fileName);
        boolean save = false;
        // FileOutputStream truncates an existing file, so data replaces its content. A null data
        // throws inside the try and also yields false.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            outputStream.write(data.getBytes());
            outputStream.flush();
            save = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return save;
    }

    /**
     * 读取文件
     *
     * @param path
     */
    public static String readFile(String path) {
        File file = new File(path);
        // A missing path or a directory gets null after a logged exception.
        if (file.isFile()) {
            StringBuffer stringBuffer = new StringBuffer();
            try {
                FileInputStream in = new FileInputStream(file);
                // The buffer is sized by available() and reused until read returns -1. An empty
                // file gives a zero-length buffer, read returns 0, and the result is "".
                byte[] datas = new byte[in.available()];
                int len = in.read(datas);
                while (len > 0) {
                    stringBuffer.append(new String(datas, 0, len));
                    len = in.read(datas);
                }
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return stringBuffer.toString();

        } else {
            try {
                // The exception is thrown and caught at once only to print a stack trace; null is
                // returned next.
                throw new Exception("it's not a file,please check!");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Reads the whole file into memory through readInStreamToByte, returning null for a non-file
     * or on error.
     */
    public static byte[] readFileToByte(String path) {
        File file = new File(path);
        if (file.isFile()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                byte[] bytes = readInStreamToByte(fis);
                fis.close();
                return bytes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;

        } else {
            try {
                throw new Exception("it's not a file,please check!");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private static byte[] readInStreamToByte(FileInputStream inStream) {
        try (ByteArrayOutputStream outStream = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[512];
            int count;
            // Copies in 512-byte chunks until end of stream; the output array grows as needed.
            while ((count = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, count);
            }
            outStream.flush();
            return outStream.toByteArray();
        } catch (IOException e) {
            // An IOException is logged by its message and turns into a null return.
            Log.i("FileTest", e.getMessage());
        }
        return null;
    }


    /**
     * 读取文件
     *
     * @param in 输入流
     */
    public static String readFile(InputStream in) {
        // The caller's stream is closed here on success. If available() reports 0, as streams of
        // unknown length may, the buffer is empty, read returns 0 at once, and "" comes back.
        StringBuffer stringBuffer = new StringBuffer();
        try {
            byte[] datas = new byte[in.available()];
            int len = in.read(datas);
            while (len > 0) {
                stringBuffer.append(new String(datas, 0, len));
                len = in.read(datas);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return stringBuffer.toString();
    }

    /**
     * 删除文件
     *
     * @param path
     */
    public static boolean deletFile(String path) {
        // Deletes a file, or a directory tree depth-first. It returns false only when an exception
        // is thrown: the outcome of each delete() is not part of the result, and a missing path
        // counts as success.
        File file = new File(path);
        try {

            if (!file.exists()) {
                return true;
            }
            if (file.isFile()) {
                file.delete();
                return true;
            }

            if (!path.endsWith(File.separator)) {
                path = path + File.separator;
            }

            if (file.isDirectory()) {
                // listFiles returns null when the directory cannot be read; the resulting
                // NullPointerException is caught and gives false.
                if (file.listFiles().length == 0) {
                    file.delete();
                } else {
                    File[] files = file.listFiles();
                    for (File temp : files) {
                        deletFile(temp.getAbsolutePath());
                    }

                }
                // The children were removed by the recursion above, so this deletes the now-empty
                // directory.
                file.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 保存到缓存中（回收站）
     *
     * @param data
     * @param path
     * @param fileName
     * @param context
     */
    public static boolean saveToCahe(String data, String path, String fileName, Context context) {
        // getCahePath has no trailing separator, so a path of "/novel" becomes "<cache
        // dir>/novel".
        path = getCahePath(context) + path;
        return saveFile(data, path, fileName);
    }

    /**
     * 从缓存中读取（回收站）
     *
     * @param path
     * @param context
     */
    public static String readFromCahe(String path, Context context) {
        path = getCahePath(context) + path;
        return readFile(path);
    }

    /**
     * 彻底删除缓存（回收站）中的文件
     *
     * @param context
     */
    public static boolean deletInCahe(String path, Context context) {
        path = getCahePath(context) + path;
        return deletFile(path);
    }

    /**
     * 清空缓存文件 (data/data/cache)
     *
     * @param context
     */
    public static boolean clearCahe(Context context) {
        // Deletes the cache directory itself along with everything in it.
        String path = getCahePath(context);
        return deletFile(path);
    }

    /**
     * 保存到data/data/files目录下
     *
     * @param data
     * @param path
     * @param fileName
     * @param context
     */
    public static boolean saveToFile(String data, String path, String fileName, Context context) {
        path = getFilePath(context) + path;
        return saveFile(data, path, fileName);
    }

    /**
     * 从data/data/files目录下读取
     *
     * @param path
     * @param context
     */
    public static String readFromFile(String path, Context context) {
        path = getFilePath(context) + path;
        return readFile(path);
    }

    /**
     * 删除data/data/files目录下的某个文件
     *
     * @param path    文件路径
     * @param context
     */
    public static boolean deletInFile(String path, Context context) {
        return deletFile(getFilePath(context) + path);
    }

    /**
     * 保存到SDCard中
     *
     * @param data
     * @param path
     * @param fileName
     */
    public static boolean saveToSDCard(String data, String path, String fileName) {
        // Compares against the literal value of Environment.MEDIA_MOUNTED, using the state
        // captured at class load.
        if ("mounted".equals(SDCARDSTATE)) {
            path = SDCARDPATH + path;
            return saveFile(data, path, fileName);
        } else {
            try {
                throw new Exception("SDCard state error");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 从SDCard中读取信息
     *
     * @param path 文件路径
     */
    public static String getFromSDCard(String path) {
        // Unlike saveToSDCard, this makes no storage state check; readFile returns null if the
        // file is absent.
        return readFile(SDCARDPATH + path);
    }

    public static boolean deletFileInSDCard(String path) {
        return deletFile(SDCARDPATH + path);
    }

    /**
     * 判断是否有SD卡
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 有存储的SDCard
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取SD卡路径
     */
    public static String getSDPath(Context context) {

        // Uses external storage when it is mounted, otherwise the app files directory; both
        // results end with "/".
        if (FileUtils.hasSdcard()) {// 判断有没有SD卡
            return Environment.getExternalStorageDirectory().getPath() + "/";

        }

        return context.getFilesDir() + "/";
    }

    /**
     * 文件是否存在
     */
    public static boolean isFileExist(String path) {
        File file = new File(path);
        if (!file.exists())
            return false;
        else
            return true;
    }

    /**
     * 复制单个文件
     *
     * @param srcFilePath  源文件绝对路径  "c:/src.txt"
     * @param destFilePath 目标文件绝对路径  "d:/dest.txt"
     * @return 文件复制成功返回true，否则false
     */
    private static boolean copyFile(String srcFilePath, String destFilePath) {
        // Only a regular file can be copied: a directory source makes FileInputStream throw, which
        // gives false, and the destination's parent directory must already exist. The same-path
        // check compares strings, so two spellings of one path pass it.
        File srcFile = new File(srcFilePath);
        if (!srcFile.exists()) {
            System.out.println("源文件不存在");
            return false;
        }

        if (destFilePath.equals(srcFilePath)) {
            System.out.println("源文件路径和目标文件路径重复!");
            return false;
        }

        //如果目标文件存在  则删除
        File destFile = new File(destFilePath);
        if (destFile.exists()) {
            // An existing destination is removed first, recursively if it is a directory.
            deleteGeneralFile(destFilePath);
        }
        try (FileInputStream input = new FileInputStream(srcFile);
             FileOutputStream output = new FileOutputStream(destFile)) {
            int tempbyte;
            byte[] b = new byte[1024];
            while ((tempbyte = input.read(b)) != -1)
                output.write(b, 0, tempbyte);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        System.out.println("复制文件成功!");
        return true;
    }

    /**
     * 根据文件绝对路径删除文件或文件夹
     *
     * @param filePath
     * @return 文件或文件夹删除成功返回true, 否则返回false
     */
    public static boolean deleteGeneralFile(String filePath) {
        boolean bln = false;
        File file = new File(filePath);
        // A missing path prints a message and falls through both branches, so false is returned.
        if (!file.exists()) {
            System.out.println("要删除的文件不存在！");
        }
        if (file.isDirectory()) {
            bln = deleteDirectory(file.getAbsolutePath());
        } else if (file.isFile()) {
            bln = deleteFile(file);
        }
        if (bln == true) {
            System.out.println("删除文件或文件夹成功!");
        }
        return bln;

    }

    /**
     * 删除文件
     *
     * @param file
     * @return 文件删除成功返回true, 否则返回false
     */
    private static boolean deleteFile(File file) {
        return file.delete();
    }

    /**
     * 删除目录(文件夹)以及目录下的文件
     *
     * @param dirPath 被删除目录的文件路径
     * @return 目录删除成功返回true, 否则返回false
     */
    private static boolean deleteDirectory(String dirPath) {
        // Stops at the first child that fails, then still tries to delete dirFile and returns the
        // result of that delete, which fails while children remain. An unreadable directory makes
        // listFiles return null, and the loop then throws NullPointerException.
        boolean bln = true;
        File dirFile = new File(dirPath);
        if (!dirFile.isDirectory()) {
            return true;
        }
        File[] files = dirFile.listFiles();
        for (File file : files) {
            if (file.isFile()) {
                bln = deleteFile(file);
            } else if (file.isDirectory()) {
                bln = deleteDirectory(file.getAbsolutePath());
            }
            if (!bln) {
                break;
            }
        }
        return dirFile.delete();
    }

    /**
     * 删除目录下的文件，目录本身保留
     *
     * @param dirPath
     */
    public static boolean deleteDirectoryNotNow(String dirPath) {
        // Runs the same loop as deleteDirectory but keeps dirPath itself. It returns false if the
        // last visited child failed, and true when dirPath is not a directory.
        boolean bln = true;
        File dirFile = new File(dirPath);
        if (!dirFile.isDirectory()) {
            return true;
        }
        File[] files = dirFile.listFiles();
        for (File file : files) {
            if (file.isFile()) {
                bln = deleteFile(file);
            } else if (file.isDirectory()) {
                bln = deleteDirectory(file.getAbsolutePath());
            }
            if (!bln) {
                break;
            }
        }
        return bln;
    }

    /**
     * 根据文件绝对路径将一个源文件(夹)剪切到目标文件夹
     *
     * @param srcPath  源文件(夹)绝对路径
     * @param destPath 目标文件夹绝对路径
     * @return 文件剪切成功返回true, 否则返回false
     */
    public static boolean cutGeneralFile(String srcPath, String destPath) {
        // The source is deleted only after a successful copy, so a failed copy leaves it intact.
        // Because copyFile handles single files only, a directory source fails here.
        boolean bln = false;
        // 如果复制成功，则紧接着删除源文件(夹)
        if (copyFile(srcPath, destPath)) {
            // 如果删除成功，则剪切结束
            if (deleteGeneralFile(srcPath)) {
                bln = true;
            } else {
                System.out.println("删除源文件(文件夹)失败导致剪切失败!");
            }
        } else {
            System.out.println("复制失败导致剪切失败!");
        }
        if (bln) {
            System.out.println("剪切成功!");
        }
        return bln;
    }

    /**
     * 将Bitmap写入SDCard中的一个文件中
     *
     * @param mBitmap
     * @param strFileName
     */
    public static void writeBitmap2SDcard(Bitmap mBitmap, String strFileName) {
        // 第一步：将Bitmap压缩至字节数组输出流ByteArrayOutputStream
        ByteArrayOutputStream byStream = new ByteArrayOutputStream();
        // Always writes JPEG at quality 100, whatever the file name's extension; the whole image
        // is held in memory before writing.
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byStream);

        // 第二步：将字节数组写入文件
        File file = new File(strFileName);
        // Any existing file is replaced. If createNewFile fails, the FileOutputStream below still
        // tries to create the file.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] byteArray = byStream.toByteArray();
        FileOutputStream is = null;
        BufferedOutputStream bis = null;

        try {
            is = new FileOutputStream(file);
            bis = new BufferedOutputStream(is);
            bis.write(byteArray);


        } catch (FileNotFoundException fe) {
            fe.printStackTrace();
        } catch (IOException ie) {
            ie.printStackTrace();
        } finally {
            try {
                byStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // bis is closed before is, so its buffered bytes are flushed into the file first.
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Free bytes on external storage, computed as available blocks times block size. Because
     * availableBlocks is a long, the product is computed in 64 bits: 1,000,000 blocks of 4096
     * bytes give 4,096,000,000, which is beyond the int range.
     */
    public static long getAvailaleSize() {
        File file = Environment.getExternalStorageDirectory(); // 获取SDCard根目录
        StatFs stat = new StatFs(file.getPath());
        // 获取block的SIZE
        long blockSize = stat.getBlockSize();
        // 重新获取SDCard上空闲的block数
        long availableBlocks = stat.getAvailableBlocks();
        // 计算 SDCard 上剩余的空间
        long aa = availableBlocks * blockSize;
        return aa;
    }


    /**
     * 取SD卡文件大小
     *
     * @param file
     */
    public static long getFileSize(File file) {
        // Sums file lengths recursively. A plain file argument gives 0, because listFiles returns
        // null for it, and unreadable subdirectories also count as 0.
        long size = 0;
        try {
            File[] flist = file.listFiles();
            for (int i = 0; flist != null && i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getFileSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Deletes depth-first and returns false at the first child that cannot be removed, leaving the
     * rest of the tree in place; a plain file is deleted directly.
     */
    public static boolean deleteDir(File path) {
        if (path.isDirectory()) {
            String[] file = path.list();
            for (int i = 0; i < file.length; i++) {
                File f = new File(path, file[i]);
                boolean b = deleteDir(f);
                if (!b) {
                    return false;
                }
            }
        }
        boolean isdel = path.delete();
        return isdel;
    }

    public static String getTrainCacheDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, which throws
        // NullPointerException here. The returned path ends with a separator whether or not mkdirs
        // succeeded.
        String base = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + File.separator;
        String dirPath = base + "train";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
            return dirPath + File.separator;
        } else {
            return dirPath + File.separator;
        }
    }

    /**
     * Same as getTrainCacheDir, but with a different subdirectory.
     */
    public static String getTongSHQDir(Context context) {
        String base = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + File.separator;
        String dirPath = base + "tongshiquan";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
            return dirPath + File.separator;
        } else {
            return dirPath + File.separator;
        }
    }

    @SuppressWarnings("deprecation")
    public static long getAvailableStorage() {
        String dir = Environment.getExternalStorageDirectory().toString();
        try {
            // StatFs throws IllegalArgumentException for an unusable path, in which case 0 is
            // returned. The long product avoids int overflow, as in getAvailaleSize.
            StatFs statFs = new StatFs(dir);
            long blocks = statFs.getAvailableBlocks();
            long blockSize = statFs.getBlockSize();
            return blocks * blockSize;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * 重命名文件
     *
     * @param dir  要重命名的文件所在路径
     * @param lod  原文件名（完整的文件名，包含后缀）
     * @param newd 新文件名（完整的文件名，包含后缀）
     */
    public static void renameFile(String dir, String lod, String newd) {
        //重命名的时候，  扩展名也要带上
        if (!lod.equals(newd)) {
            // Nothing is renamed when the names match, the old file is missing, or the new name is
            // taken; the renameTo result is not returned to the caller.
            File oldFile = new File(dir + "/" + lod);
            File newFile = new File(dir + "/" + newd);
            if (!oldFile.exists()) {
                return;
            }
            if (newFile.exists()) {//若在该目录下已经有一个文件和新文件名相同，则不允许重命名
                System.out.println(newd + "已经存在！");
            } else {
                oldFile.renameTo(newFile);
            }
        } else {
            System.out.println("新文件名和旧文件名相同...");
        }
    }
}
