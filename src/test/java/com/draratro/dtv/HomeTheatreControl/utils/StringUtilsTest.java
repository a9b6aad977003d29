/*
 * Pins the string helpers' outputs on sample inputs, including null and blank text, which both
 * come back as an empty string.
 */
package com.draratro.dtv.HomeTheatreControl.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void macGetsAColonEveryTwoCharacters() {
        assertEquals("0a:1b:2c", StringUtils.convertStringToMac("0a1b2c"));
        // A colon goes after each full pair only, so odd-length input keeps its last character
        // alone: "12345" gives "12:34:5".
        assertEquals("12:34:5", StringUtils.convertStringToMac("12345"));
        // Text that already contains colons comes back unchanged rather than being split again.
        assertEquals("0a:1b", StringUtils.convertStringToMac("0a:1b"));
        assertEquals("ab", StringUtils.convertStringToMac("ab"));
        assertEquals("", StringUtils.convertStringToMac(null));
    }

    @Test
    public void regulationTextEndsWithOneStop() {
        // Input is trimmed, then given a full stop and a trailing space. "Done?" already ends in
        // punctuation, so it only gets the space.
        assertEquals("Done. ", StringUtils.formatToRegulationText("  Done "));
        assertEquals("Done? ", StringUtils.formatToRegulationText("Done?"));
        assertEquals("", StringUtils.formatToRegulationText("   "));
        assertEquals("", StringUtils.formatToRegulationText(null));
    }

    @Test
    public void placeholdersTakeTheArgumentsInOrder() {
        // The `[%%n]` form pads numbers to two digits (5 becomes "05"), while the `[%n]` form
        // inserts strings as they are.
        assertEquals("05:07", StringUtils.formatMediatroubleshootingResultString("[%%0]:[%%1]", 5, 7));
        assertEquals("tv of den", StringUtils.formatRendererAccessDeviceName("[%0] of [%1]", "tv", "den"));
    }
}
