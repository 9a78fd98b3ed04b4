/*
 * Stateless static helpers for text extraction and conversion: regex matching, Base64, URL and
 * backslash-u escape conversion, jsoup CSS-selector lookups, epoch-millisecond date formatting,
 * and a JEXL evaluator (exe) that runs an expression string against variables taken from a map. No
 * method keeps state between calls, so each can be called alone and in any order. Most catch their
 * own exceptions and return a fallback instead: an empty string for single results, null for
 * arrays, or the input unchanged for URL conversions. For an empty expression or an error, the
 * single select methods return "" where the plural ones return null.
 */
package com.zalrator.novelcollect.utils;

import android.app.Activity;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlExpression;
import org.apache.commons.jexl3.MapContext;
import org.apache.commons.jexl3.internal.Engine;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class JexlUtils {

    /**
     * Shows the toast through runOnUiThread, so it can be called from a background thread; type 0
     * gives a short toast and any other value a long one. Returns 0 on every path: when the
     * activity is finishing or destroyed (nothing shown), and when an exception such as a null
     * activity is caught.
     */
    public static int toast(final Activity activity, final String msg, final int type) {
        try {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return 0;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, msg, type == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * Tests the string form, so whitespace such as " " counts as non-empty, and any object whose
     * toString() is "" counts as empty.
     */
    public static boolean isEmpty(Object value) {
        return value == null || "".equals(value.toString());
    }

    /**
     * Reports whether regex occurs anywhere in string (find); an invalid pattern or null input
     * gives false. This and the boolean matchers below take the regex first, unlike matcher and
     * the array-returning matchers.
     */
    public static boolean matcherFind(String regex, String string) {
        try {
            return Pattern.compile(regex).matcher(string).find();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Requires the whole string to match: for regex \d+ and "12a" this gives false while
     * matcherFind gives true.
     */
    public static boolean matchers(String regex, String string) {
        try {
            return Pattern.compile(regex).matcher(string).matches();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the given group of the first match only. No match, a bad pattern or a group number
     * beyond the pattern's groups gives "", and failures log the regex under tag "path". A group
     * that exists but took no part in the match makes Matcher.group return null, so callers can
     * receive null as well as "".
     */
    public static String matcher(String string, String regex, int group) {
        try {
            Matcher matcher = Pattern.compile(regex).matcher(string);
            if (matcher.find()) {
                String eq = matcher.group(group);
                return eq;
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("path", regex);
            return "";
        }
    }


    /**
     * Collects the given group from every successive match, in order. A string with no match gives
     * an empty array, while a bad pattern or group number gives null.
     */
    public static String[] matchers(String string, String regex, int group) {
        try {
            Matcher matcher = Pattern.compile(regex).matcher(string);
            // Matches are keyed by their running index 0, 1, 2, ..., so reading keys 0 to size-1
            // rebuilds find order; e.g. regex (\d)x with group 1 over "1x2x" yields ["1", "2"]. A
            // group that did not participate is stored as null.
            HashMap map = new HashMap();
            int index = 0;
            while (matcher.find()) {
                String eq = matcher.group(group);
                map.put(index, eq);
                index = index + 1;
            }
            String[] value = new String[map.size()];
            for (int j = 0; j < map.size(); j++) {
                value[j] = (String) map.get(j);
            }
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("path", regex);
            return null;
        }
    }

    /**
     * Encodes the bytes in the platform default charset; the DEFAULT flag wraps long output and
     * ends it with a line break, so results contain newlines.
     */
    public static String enBase64(String value) {
        return android.util.Base64.encodeToString(value.getBytes(), android.util.Base64.DEFAULT);
    }

    /**
     * Decodes with the DEFAULT flag and builds the String in the platform default charset; input
     * that is not valid Base64, or null, makes decode throw, and that becomes "".
     */
    public static String deBase64(String value) {

        try {
            return new String(android.util.Base64.decode(value, android.util.Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Form-style URL encoding in charset enc, so a space becomes "+"; an unsupported charset name
     * or any other failure returns value unchanged.
     */
    public static String enUrlCode(String value, String enc) {
        try {
            return URLEncoder.encode(value, enc);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * Turns each six-character escape (a backslash, 'u' and four hex digits) into its character
     * and copies all other text as is; e.g. the escape for 0041 between "a" and "b" gives "aAb".
     * Null or empty input gives null.
     */
    public static String enUnicode(String ascii) {
        if (ascii == null || "".equals(ascii)) {
            return null;
        }
        StringBuilder unicode = new StringBuilder();
        int from = 0, index;
        while ((index = ascii.indexOf("\\u", from)) != -1) {
            unicode.append(ascii, from, index);
            // Checks that all four hex digits exist; e.g. an escape starting at index 3 of a
            // 9-character string has its digits at 5..8, and 3 + 5 < 9 holds.
            if (index + 5 < ascii.length()) {
                // A non-hex body such as ZZZZ throws here; then only the two escape characters are
                // copied and scanning resumes right after them, so the rest stays as text.
                try {
                    unicode.append((char) Integer.parseInt(ascii.substring(index + 2, index + 6), 16));
                    from = index + 6;
                } catch (NumberFormatException e) {
                    // not a valid escape: keep it as is
                    unicode.append("\\u");
                    from = index + 2;
                }
            } else {
                // incomplete escape at the end: keep it as is
                from = index;
                break;
            }
        }
        // Appends whatever follows the last escape handled, or the incomplete escape left by the
        // break.
        unicode.append(ascii.substring(from));
        return unicode.toString();
    }

    /**
     * Works in the opposite direction to enUnicode: writes every character, ASCII included, as a
     * backslash-u escape with four lowercase hex digits, so "A" becomes the escape for 0041.
     * Characters outside the Basic Multilingual Plane come out as two escapes, one per UTF-16
     * unit. Null or empty input gives null.
     */
    public static String deUnicode(String unicode) {
        if (unicode == null || "".equals(unicode)) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        String hexB;
        for (int i = 0; i < unicode.length(); i++) {
            //取出每一个字符
            char c = unicode.charAt(i);
            //转换为unicode(16进制)
            hexB = Integer.toHexString(c);
            // Left-pads with zeros, since toHexString drops them; a char never exceeds ffff, so
            // four digits always suffice.
            while (hexB.length() < 4) {
                hexB = "0" + hexB;
            }
            sb.append("\\u" + hexB);
        }
        return sb.toString();
    }

    /**
     * URL-decodes in charset enc, turning "+" into a space; an unsupported charset or a malformed
     * percent escape returns value unchanged.
     */
    public static String deUrlCode(String value, String enc) {
        try {
            return URLDecoder.decode(value, enc);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * No null check: null throws NullPointerException to the caller, unlike most helpers here.
     */
    public static String trim(String value) {
        return value.trim();
    }

    /**
     * Removes every carriage return and line feed, joining lines without a space: "a\r\nb" becomes
     * "ab". Null input throws inside the try and comes back as null.
     */
    public static String clearLine(String value) {
        try {
            String result = value.replaceAll("\r", "");
            result = result.replaceAll("\n", "");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }

    }


    /**
     * Gives the inner HTML of the first element matching CSS selector expr, trimmed first. A blank
     * expr, no match or an invalid selector that makes jsoup throw all give "".
     */
    public static String selectHtml(Document doc, String expr) {
        if (expr.trim().equals("")) {
            return "";
        }
        try {
            Element element = doc.select(expr.trim()).first();
            if (element == null) {
                return "";
            }
            return element.html();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Gives the outer HTML (the element with its own tag) of the first match. Unlike selectHtml,
     * expr is not trimmed and only an exactly empty expr short-circuits, so " " reaches jsoup and
     * yields "" if jsoup throws.
     */
    public static String selectString(Document doc, String expr) {
        if (expr.equals("")) {
            return "";
        }
        try {
            Element element = doc.select(expr).first();
            if (element == null) {
                return "";
            }
            return element.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Gives the value of attrKey on the first match, Base64-decoded when requested; a blank expr,
     * no match or a failure gives "". A missing attribute reads as "" in jsoup, and decoding ""
     * stays "".
     */
    public static String selectAttr(Document doc, String expr, String attrKey, boolean isDe) {
        if (expr.trim().equals("")) {
            return "";
        }
        try {
            Element element = doc.select(expr.trim()).first();
            if (element == null) {
                return "";
            }
            // A companion attribute named attrKey + "-isde" overrides isDe: "true" forces
            // decoding, any other non-empty value turns it off, and an absent or empty one keeps
            // isDe. E.g. with attrKey "href" and href-isde="false", the raw href comes back even
            // when isDe is true.
            boolean b = isDe;
            String de = element.attr(attrKey + "-isde");
            if (de != null && !"".equals(de)) {
                b = de.equals("true");
            }
            if (b) {
                return deBase64(element.attr(attrKey));
            }
            return element.attr(attrKey);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Gives the trimmed combined text of the first match, Base64-decoded if isDe; there is no
     * per-element override here, unlike selectAttr.
     */
    public static String selectText(Document doc, String expr, boolean isDe) {
        if (expr.trim().equals("")) {
            return "";
        }
        try {
            Element element = doc.select(expr.trim()).first();
            if (element == null) {
                return "";
            }
            if (isDe) {
                return deBase64(element.text().trim());
            }
            return element.text().trim();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Gives the inner HTML of every match in document order; an empty expr or a failure gives
     * null, and no match gives an empty array. All four plural selects use expr untrimmed.
     */
    public static String[] selectsHtml(Document doc, String expr) {
        if (expr.equals("")) {
            return null;
        }
        try {
            Elements elements = doc.select(expr);
            String[] strings = new String[elements.size()];
            for (int i = 0; i < elements.size(); i++) {
                Element element = elements.get(i);
                if (element == null) {
                    strings[i] = "";
                } else {
                    strings[i] = element.html();
                }
            }
            return strings;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Gives the outer HTML of every match, with the same null and empty-array cases as
     * selectsHtml.
     */
    public static String[] selectsString(Document doc, String expr) {
        if (expr.equals("")) {
            return null;
        }
        try {
            Elements elements = doc.select(expr);
            String[] strings = new String[elements.size()];
            for (int i = 0; i < elements.size(); i++) {
                Element element = elements.get(i);
                if (element == null) {
                    strings[i] = "";
                } else {
                    strings[i] = element.toString();
                }
            }
            return strings;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gives attrKey of every match, each Base64-decoded when isDe is true; the -isde companion
     * attribute that selectAttr reads is not consulted, so the flag applies to all elements alike.
     */
    public static String[] selectsAttr(Document doc, String expr, String attrKey, boolean isDe) {
        if (expr.equals("")) {
            return null;
        }
        try {
            Elements elements = doc.select(expr);
            String[] strings = new String[elements.size()];
            for (int i = 0; i < elements.size(); i++) {
                Element element = elements.get(i);
                if (element == null) {
                    strings[i] = "";
                } else {
                    if (isDe) {
                        strings[i] = deBase64(element.attr(attrKey));
                    } else {
                        strings[i] = element.attr(attrKey);
                    }
                }
            }
            return strings;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Gives the text of every match without trimming, unlike selectText, and with no decoding
     * option.
     */
    public static String[] selectsText(Document doc, String expr) {
        if (expr.equals("")) {
            return null;
        }
        try {
            Elements elements = doc.select(expr);
            String[] strings = new String[elements.size()];
            for (int i = 0; i < elements.size(); i++) {
                Element element = elements.get(i);
                if (element == null) {
                    strings[i] = "";
                } else {
                    strings[i] = element.text();
                }
            }
            return strings;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Puts a backslash before each regex metacharacter handled below, so the input can be matched
     * literally: "a.b(1)" becomes "a\\.b\\(1\\)" as Java source text. Backslashes are doubled
     * first; done later, that step would also double the backslashes the other steps insert. Each
     * replacement string is escaped twice, once for Java and once for replaceAll, which treats
     * backslash and $ specially.
     */
    public static String regexEscaped(String regex) {
        return regex.replaceAll("(\\\\{1})", "\\\\\\\\").
                replaceAll("(\\${1})", "\\\\\\$").
                replaceAll("(\\({1})", "\\\\(").
                replaceAll("(\\){1})", "\\\\)").
                replaceAll("(\\*{1})", "\\\\*").
                replaceAll("(\\+{1})", "\\\\+").
                replaceAll("(\\.{1})", "\\\\.").
                replaceAll("(\\[{1})", "\\\\[").
                replaceAll("(\\]{1})", "\\\\]").
                replaceAll("(\\?{1})", "\\\\?").
                replaceAll("(\\|{1})", "\\\\|").
                replaceAll("(\\^{1})", "\\\\^").
                replaceAll("(\\{{1})", "\\\\{").
                replaceAll("(\\}{1})", "\\\\}");
    }

    /**
     * Formats a decimal epoch-millisecond string as yyyy-MM-dd in the device's default time zone;
     * non-numeric or null input gives "". E.g. "86400000" is one day after the epoch, 1970-01-02
     * in UTC.
     */
    public static String getDateTimeFromMillisecond(String date) {
        try {
            Long value = Long.parseLong(date);
            SimpleDateFormat
                    ss = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = new Date(value);
            return ss.format(date1);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same as above with the time of day added, as yyyy-MM-dd HH:mm:ss on a 24-hour clock.
     */
    public static String getDateTimeFromMilliseconds(String date) {
        try {
            Long value = Long.parseLong(date);
            SimpleDateFormat
                    ss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = new Date(value);
            return ss.format(date1);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss in the default time zone and returns epoch milliseconds from
     * Date.getTime, reversing getDateTimeFromMilliseconds to the second; unparseable text gives
     * -1.
     */
    public static Long timeStrToSecond(String datetime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date strtodate = format.parse(datetime);
            return strtodate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return -1L;
        }
    }


    /**
     * Compiles code as a JEXL expression with a fresh engine on each call, copies every entry of
     * args into a new MapContext as a variable, and evaluates it. Any exception during parsing or
     * evaluation, or from null args, is caught and gives null, which callers cannot tell apart
     * from an expression whose value is null.
     */
    public static Object exe(String code, Map<String, Object> args) {
        try {
            Engine jexl = new Engine();
            JexlExpression e = jexl.createExpression(code);
            JexlContext context = new MapContext();

            // Map.forEach exists only from API level 24 (Android N), so older devices use the
            // explicit entry loop; both set the same variables.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                args.forEach(context::set);
            } else {
                for (Map.Entry<String, Object> entry : args.entrySet()) {
                    context.set(entry.getKey(), entry.getValue());
                }
            }
            // Now evaluate the expression, getting the result
            Object result = e.evaluate(context);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A plain conditional as a method call; the caller evaluates both o1 and o2 before the choice
     * is made.
     */
    public static Object ifs(boolean value, Object o1, Object o2) {
        return value ? o1 : o2;
    }

}
