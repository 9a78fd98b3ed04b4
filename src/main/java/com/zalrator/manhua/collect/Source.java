/*
 * Checks whether a URL belongs to a source: it returns true when the URL contains the source's
 * bsComic urlContain text, or any piece of it when the pieces are separated by ";". Any exception,
 * such as a null url, gives false.
 */
package com.zalrator.manhua.collect;

import com.zalrator.manhua.collect.utils.Utils;

import org.jsoup.Jsoup;

public class Source  {

    public static boolean isSource(String sourceData,String url){
        boolean resultBool = false;
        try {
            String target= Utils.selectAttr(Jsoup.parse(sourceData),"bsComic","urlContain",true);
            if (target.contains(";")){
                // For example, target "a.com;b.net" matches any URL containing "a.com" or "b.net";
                // the loop stops at the first match.
                String[] targetArr = target.split(";");
                for (String s : targetArr) {
                    if (url.contains(s)) {
                        resultBool = true;
                        break;
                    }
                }
            }else {
                if (url.contains(target)){
                    resultBool = true;
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return resultBool;
    }




}
