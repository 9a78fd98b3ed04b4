/*
 * Finds the comic source definition that handles a page url and returns that source's XML text,
 * its file path, its name, or all three in a map. Every method runs the same scan. It loads all
 * ComicSource rows, reads each row's file from the source directory, takes the urlContain
 * attribute of the bsComic element and splits it on semicolons. It stops at the first source with
 * a piece that occurs in the url. Rows are tried in loadAll order, so when two sources match, the
 * earlier one wins. Null means no match, or that an exception ended the scan.
 */
package com.zalrator.manhua.comic.utils;

import android.content.Context;

import com.zalrator.manhua.AppConfig;
import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.dao.model.ComicSource;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;

public class SourceUtils {

    //根据网址匹配xml
    public static String getSourceXml(Context context,String url) {
        // Any exception, such as a failed read of one file, ends the whole loop at once and gives
        // null, even if a later source would have matched.
        try {
            // Rows are reloaded and every file is reread and reparsed on each call; nothing is
            // kept between calls.
            List<ComicSource> comicSourceList = MyApp.getApplication().getDaoSession().getComicSourceDao().loadAll();
            for(int i=0;i<comicSourceList.size();i++) {
                ComicSource comicSource = comicSourceList.get(i);
                String name = comicSource.name;
                String filePath = AppConfig.getSourceFilePath(context)+"/"+comicSource.fileName;
                File file = new File(filePath);
                // A row whose file does not exist is skipped, and the scan goes on with the next
                // row.
                if (file.exists() ) {
                    FileInputStream fis = new FileInputStream(file);
                    String xml = FileUtils.readFile(fis);
                    fis.close();
                    //匹配网址
                    String urlContain = com.zalrator.novelcollect.utils.Utils.selectAttr(Jsoup.parse(xml), "bsComic", "urlContain", true);
                    String[] arrUrl;
                    // String.split drops trailing empty pieces, so "abc;xyz;" gives ["abc",
                    // "xyz"]. An empty piece between separators, as in "abc;;xyz", is kept, and
                    // since every url contains "", that source then matches any url.
                    if(urlContain.contains(";")) {
                        arrUrl = urlContain.split(";");
                    }else{
                        arrUrl = new String[]{urlContain};
                    }
                    boolean is_find= false;
                    for(String str:arrUrl){
                        // This is a plain substring test, not a host or prefix comparison: with
                        // pieces ["abc", "xyz"], a url holding "xyz" anywhere, even in its query,
                        // matches on the second piece.
                        if(url.contains(str)){
                            is_find= true;
                            break;
                        }
                    }
                    if(is_find){
                        return xml;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //根据网址匹配书源文件路径
    public static String getSourcePath(Context context,String url) {
        // Same scan as getSourceXml; only the result differs, here the full path built from the
        // source directory and the row's fileName.
        try {
            List<ComicSource> comicSourceList = MyApp.getApplication().getDaoSession().getComicSourceDao().loadAll();
            for(int i=0;i<comicSourceList.size();i++) {
                ComicSource comicSource = comicSourceList.get(i);
                String name = comicSource.name;
                String filePath = AppConfig.getSourceFilePath(context)+"/"+comicSource.fileName;
                File file = new File(filePath);
                if (file.exists() ) {
                    FileInputStream fis = new FileInputStream(file);
                    String xml = FileUtils.readFile(fis);
                    fis.close();
                    //匹配网址
                    String urlContain = com.zalrator.novelcollect.utils.Utils.selectAttr(Jsoup.parse(xml), "bsComic", "urlContain", true);
                    String[] arrUrl;
                    if(urlContain.contains(";")) {
                        arrUrl = urlContain.split(";");
                    }else{
                        arrUrl = new String[]{urlContain};
                    }
                    boolean is_find= false;
                    for(String str:arrUrl){
                        if(url.contains(str)){
                            is_find= true;
                            break;
                        }
                    }
                    if(is_find){
                        return filePath;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //根据网址匹配书源名称
    public static String getSourceName(Context context,String url) {
        // Same scan again, returning the row's name field rather than anything read from the file.
        try {
            List<ComicSource> comicSourceList = MyApp.getApplication().getDaoSession().getComicSourceDao().loadAll();
            for(int i=0;i<comicSourceList.size();i++) {
                ComicSource comicSource = comicSourceList.get(i);
                String name = comicSource.name;
                String filePath = AppConfig.getSourceFilePath(context)+"/"+comicSource.fileName;
                File file = new File(filePath);
                if (file.exists() ) {
                    FileInputStream fis = new FileInputStream(file);
                    String xml = FileUtils.readFile(fis);
                    fis.close();
                    //匹配网址
                    String urlContain = com.zalrator.novelcollect.utils.Utils.selectAttr(Jsoup.parse(xml), "bsComic", "urlContain", true);
                    String[] arrUrl;
                    if(urlContain.contains(";")) {
                        arrUrl = urlContain.split(";");
                    }else{
                        arrUrl = new String[]{urlContain};
                    }
                    boolean is_find= false;
                    for(String str:arrUrl){
                        if(url.contains(str)){
                            is_find= true;
                            break;
                        }
                    }
                    if(is_find){
                        return name;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //根据网址匹配书源的路径、名称和xml
    public static Map<String, String> getSourceMap(Context context,String url) {
        // Same scan, with one result map holding the keys "filePath", "sourceName" and "xml", so
        // callers need one scan instead of three.
        try {
            List<ComicSource> comicSourceList = MyApp.getApplication().getDaoSession().getComicSourceDao().loadAll();
            for(int i=0;i<comicSourceList.size();i++) {
                ComicSource comicSource = comicSourceList.get(i);
                String name = comicSource.name;
                String filePath = AppConfig.getSourceFilePath(context)+"/"+comicSource.fileName;
                File file = new File(filePath);
                if (file.exists() ) {
                    FileInputStream fis = new FileInputStream(file);
                    String xml = FileUtils.readFile(fis);
                    fis.close();
                    //匹配网址
                    String urlContain = com.zalrator.novelcollect.utils.Utils.selectAttr(Jsoup.parse(xml), "bsComic", "urlContain", true);
                    String[] arrUrl;
                    if(urlContain.contains(";")) {
                        arrUrl = urlContain.split(";");
                    }else{
                        arrUrl = new String[]{urlContain};
                    }
                    boolean is_find= false;
                    for(String str:arrUrl){
                        if(url.contains(str)){
                            is_find= true;
                            break;
                        }
                    }
                    // A map is built for each existing file, but only the map of a matching source
                    // leaves the method.
                    Map<String, String> map = new HashMap<>();
                    map.put("filePath", filePath);
                    map.put("sourceName", name);
                    map.put("xml", xml);
                    if(is_find){
                        return map;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
