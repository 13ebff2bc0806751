/*
 * Checks that XMD5Utils' three MD5 helpers give the same lowercase hex digest for one input, and
 * that zeros at the start of a digest are kept instead of being dropped to a shorter string.
 */
package com.talrevo.base.yuts;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XMD5UtilsTest {

    @Test
    public void theThreeDigestsAgreeAndKeepLeadingZeros() {
        for (String digest : new String[]{XMD5Utils.Md5("abc"), XMD5Utils.md5("abc"), XMD5Utils.stringToMD5("abc")}) {
            // 32 lowercase hex digits, two for each digest byte.
            assertEquals("900150983cd24fb0d6963f7d28e17f72", digest);
        }
        // This digest starts with eight zero digits.
        for (String digest : new String[]{XMD5Utils.Md5("jk8ssl"), XMD5Utils.md5("jk8ssl"), XMD5Utils.stringToMD5("jk8ssl")}) {
            assertEquals("0000000018e6137ac2caab16074784a6", digest);
        }
    }
}
