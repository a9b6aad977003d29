/*
 * Builds the XML for a vendor command and parses it back with the matching parser. The parser must
 * return the opcode, then "0xFF", then the command, in that order, although only the opcode and
 * the command were set.
 */
package com.draratro.dtv.HomeTheatreControl.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class XmlRoundTripTest {

    @Test
    public void aBuiltVendorCommandReadsBack() {
        BraviaSyncActivityVendorCommand command = new BraviaSyncActivityVendorCommand();
        command.setVendorCommandOpcode("0xF209");
        command.setVendorCommandCommand("0x00");
        String xml = new BraviaSyncActivityXmlBuilder().buildXmlString(command);

        assertEquals(Arrays.asList("0xF209", "0xFF", "0x00"),
                new BraviaSyncActivityXmlParser().cecXmlParser(xml));
    }
}
