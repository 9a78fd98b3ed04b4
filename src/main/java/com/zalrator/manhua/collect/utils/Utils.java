package com.zalrator.manhua.collect.utils;

import android.util.Base64;

import org.jsoup.nodes.Document;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

    /**
     * The value of attribute attr on the first element that cssQuery selects and that has it, or
     * "" when there is none. With isDe the value is a Base64 rule value and is decoded.
     */
    public static String selectAttr(Document document, String cssQuery, String attr, boolean isDe) {
        String value = document.select(cssQuery).attr(attr);
        return isDe ? deBase64(value) : value;
    }

    /**
     * Base64 to UTF-8 text; "" when the value is not Base64.
     */
    public static String deBase64(String value) {
        try {
            return new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateTimeFromMilliseconds(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
