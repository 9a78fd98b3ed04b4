/*
 * Checks JexlUtils' escape helpers: deUnicode turns each character into a backslash-u escape with
 * four hex digits. enUnicode turns such escapes back and keeps other backslashes. A regexEscaped
 * string matches and replaces itself literally.
 */
package com.zalrator.novelcollect.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The text helpers that novel rule scripts call through JexlUtils. */
public class JexlUtilsTest {

    @Test
    public void unicodeEscapesRoundTripAndOtherBackslashesStay() {
        assertEquals("\\u0061\\u4e2d", JexlUtils.deUnicode("a中"));
        assertEquals("a中", JexlUtils.enUnicode(JexlUtils.deUnicode("a中")));
        assertEquals("C:\\users\\中", JexlUtils.enUnicode("C:\\users\\\\u4e2d"));
        assertEquals("a\\b", "a\\b".replaceAll(JexlUtils.regexEscaped("a\\b"), JexlUtils.regexEscaped("a\\b")));
    }
}
