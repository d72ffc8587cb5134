/*
 * Pins ZenlalinMd5: encrypt returns the lowercase hex MD5 of its arguments concatenated, verify
 * accepts only a matching hash, and main prints a hash line and a verdict line.
 */
package com.zenlalin.service.job.model;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import static org.junit.Assert.*;

public class ZenlalinMd5Test {

    @Test
    public void encryptIsHexMd5OfJoinedTextAndVerifyAcceptsOnlyIt() {
        // The parts are joined with no separator, so "ab","c" below hashes the same text.
        String md5 = ZenlalinMd5.encrypt("a", "b", 'c');
        assertEquals("900150983cd24fb0d6963f7d28e17f72", md5);
        assertTrue(ZenlalinMd5.verify(md5, "ab", "c"));
        assertFalse(ZenlalinMd5.verify(md5, "a", "b", "d"));
        assertFalse(ZenlalinMd5.verify("", "a"));
        assertFalse(ZenlalinMd5.verify(null, "a"));
        // Null input gives an empty string instead of an exception.
        assertEquals("", ZenlalinMd5.encrypt(null, "a"));
        assertEquals("", ZenlalinMd5.encrypt("a", (Object[]) null));
    }

    @Test
    public void mainPrintsHashAndVerdict() {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            ZenlalinMd5.main(new String[0]);
        } finally {
            // System.out is restored in finally, so a main that throws cannot leave later output
            // captured in the buffer.
            System.setOut(original);
        }
        String n = System.lineSeparator();
        assertEquals("f73be99bfd966f55314825a2851b4745" + n + "false" + n, out.toString());
    }
}
