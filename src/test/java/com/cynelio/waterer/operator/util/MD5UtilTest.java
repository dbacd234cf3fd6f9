package com.cynelio.waterer.operator.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Passwords reach the backend only as MD5 hex (log in, reset, sub-accounts): the backend compares that text. */
public class MD5UtilTest {

    @Test
    public void encodesAsLowercaseHexOfAllSixteenBytes() {
        // "abc" hashes to bytes at and above 0x80, which must not turn into negative indices or drop a nibble
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.encode("abc"));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Util.encode("123456"));
    }
}
