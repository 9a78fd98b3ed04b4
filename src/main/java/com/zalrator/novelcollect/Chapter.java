/*
 * Turns a chapter page into its fields. The inherited xml is parsed with Jsoup, and the "chapter"
 * section is selected through Utils. The requested url is put into the shared dataMap, and
 * parse("chapter") fills dataMap with the extracted values. Both entry points copy six keys out of
 * dataMap, returning them as a Map or as a ChapterCallback. They clear dataMap in finally, so no
 * value carries over to the next call.
 */
package com.zalrator.novelcollect;

import android.app.Activity;

import com.zalrator.novelcollect.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class Chapter extends Common{
    public Chapter(Activity activity, String xml) {
        super(activity, xml);
    }

    public Map<String, String> chapterParse(String url){
        try{
            if (url==null||!url.contains("http")){
                toast("url错误",false);
                return new HashMap<>();
            }
            Document doc = Jsoup.parse(xml);
            Utils.selectAttr(doc, "chapter", "bm",false);
            // Stored before parse runs, so the chapter address is already in dataMap while
            // parsing.
            dataMap.put("chapterUrl", url);
            parse("chapter");
            Map<String, String> map =new HashMap<>();
            // Keys that parse did not set come back as null values. A value that is not a String
            // throws ClassCastException, which is caught and yields an empty map.
            map.put("lastChapterUrl", (String) dataMap.get("lastChapterUrl"));
            map.put("content", (String) dataMap.get("content"));
            map.put("chapterName", (String) dataMap.get("chapterName"));
            map.put("nextChapterUrl", (String) dataMap.get("nextChapterUrl"));
            map.put("bookUrl", (String) dataMap.get("bookUrl"));
            map.put("bookName", (String) dataMap.get("bookName"));
            return map;
        }catch (Exception e){
            e.printStackTrace();

        }finally {
            // Runs after the returned map has been built, so clearing dataMap does not empty the
            // result.
            dataMap.clear();
        }
        return new HashMap<>();
    }

    public ChapterCallback chapterParseToCall(String url){
        try{
            if (url==null||!url.contains("http")){
                toast("url错误",false);
                // Unlike chapterParse, a bad url or any caught exception here gives null instead
                // of an empty result, so callers must null-check.
                return null;
            }
            Document doc = Jsoup.parse(xml);
            Utils.selectAttr(doc, "chapter", "bm",false);
            dataMap.put("chapterUrl", url);
            parse("chapter");
            ChapterCallback callback =new ChapterCallback((String) dataMap.get("chapterName"),(String) dataMap.get("content"),(String) dataMap.get("bookName"),(String) dataMap.get("bookUrl"),(String) dataMap.get("lastChapterUrl"),(String) dataMap.get("nextChapterUrl"));
            return callback;
        }catch (Exception e){
            e.printStackTrace();

        }finally {
            dataMap.clear();
        }
        return null;
    }

    /**
     * Inner class, so an instance needs an enclosing Chapter. The no-argument constructor leaves
     * every field null.
     */
    public class ChapterCallback{
        private String chapterName;
        private String content;
        private String bookName;
        private String bookUrl;
        private String lastChapterUrl;
        private String nextChapterUrl;

        public ChapterCallback(){

        }

        public ChapterCallback(String chapterName,String content,String bookName,String bookUrl,String lastChapterUrl,String nextChapterUrl){
            this.chapterName = chapterName;
            this.content = content;
            this.bookName = bookName;
            this.bookUrl = bookUrl;
            this.lastChapterUrl = lastChapterUrl;
            this.nextChapterUrl = nextChapterUrl;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getBookUrl() {
            return bookUrl;
        }

        public void setBookUrl(String bookUrl) {
            this.bookUrl = bookUrl;
        }

        public String getLastChapterUrl() {
            return lastChapterUrl;
        }

        public void setLastChapterUrl(String lastChapterUrl) {
            this.lastChapterUrl = lastChapterUrl;
        }

        public String getNextChapterUrl() {
            return nextChapterUrl;
        }

        public void setNextChapterUrl(String nextChapterUrl) {
            this.nextChapterUrl = nextChapterUrl;
        }
    }
}
