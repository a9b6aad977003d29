/*
 * Builds vendor command frames by hand and runs each through CecCommandParser.parseVendorCommand
 * into one CecDeviceInfo. The tests then check what the device keeps: the model, the current input
 * and headphone flag, the sound field and the setting values. A report changes only the settings
 * it carries, so later receives in a test build on earlier ones. Unknown opcodes parse to
 * OPCODE_NONE, and empty ids parse to null.
 */
package com.draratro.dtv.HomeTheatreControl.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;
import com.draratro.dtv.HomeTheatreControl.model.CecDeviceRawInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Amp reports parsed by CecCommandParser and kept by CecDeviceInfo. */
@RunWith(RobolectricTestRunner.class)
public class CecReportTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so every test starts from a fresh device with
     * model id 7f7f and no sound fields.
     */
    private final CecDeviceInfo device = new CecDeviceInfo(context, new SonyDevicesInfo(context));

    /** A vendor command frame: header, the opcode pair at bytes 5 and 6, values from byte 8. */
    static Bundle frame(int first, int second, int... values) {
        // Bytes 2 to 4 and byte 7 stay zero. For example, frame(0xf2, 0x03, 0x0a, 0x01) is 10
        // bytes long, with 0x0a at byte 8 and 0x01 at byte 9.
        byte[] command = new byte[8 + values.length];
        command[0] = 0x50;
        command[1] = (byte) 0xa0;
        command[5] = (byte) first;
        command[6] = (byte) second;
        for (int i = 0; i < values.length; i++) {
            command[8 + i] = (byte) values[i];
        }
        Bundle bundle = new Bundle();
        bundle.putByteArray("command", command);
        return bundle;
    }

    private void receive(int first, int second, int... values) {
        device.setInfo(CecCommandParser.parseVendorCommand(frame(first, second, values)));
    }

    @Test
    public void modelAndStatusReportsGiveTheModelInputAndHeadphones() {
        assertEquals("7f7f", device.getModelId());
        assertTrue(device.getSoundFields().isEmpty());
        // The two value bytes become the model id "0a01", and that id also picks the model's
        // details.
        receive(0xf2, 0x03, 0x0a, 0x01);
        assertEquals("0a01", device.getModelId());
        assertEquals("HT-CT770", device.getModelDetail().getModelName());

        // Byte 9 gives input id "0a", which is input number 2 of this model. The 0x80 in byte 11
        // turns headphones on.
        receive(0xf2, 0x0a, 0x01, 0x0a, 0x00, 0x80);
        assertEquals("0a", device.getCurrentInputId());
        assertEquals(2, device.getCurrentInputNo());
        assertTrue(device.usingHeadphone());

        // An input above 0x31 is not taken; bit 7 of byte 11 alone tells the headphones.
        receive(0xf2, 0x0a, 0x01, 0x40, 0x00, 0x7f);
        assertEquals("0a", device.getCurrentInputId());
        assertFalse(device.usingHeadphone());

        receive(0xf2, 0x0a, 0x01, 0x05, 0x00, 0x00);
        // Input 0x05 is taken, but it has no input number for this model, and no sound field index
        // is found either.
        assertEquals(-1, device.getCurrentInputNo());
        assertEquals(-1, device.getCurrentSoundFieldIdIndex(false));
    }

    @Test
    public void soundEffectReportKeepsWhatItCarriesAndSkipsFf() {
        receive(0xf2, 0x03, 0x0a, 0x01);
        receive(0xf2, 0x0a, 0x01, 0x01, 0x00, 0x80);
        // Byte 8 gives sound field id "11", found at index 1 only when the flag is true. Settings
        // 16, 4 and 17 become 2, 1 and 1.
        receive(0xf2, 0x0c, 0x11, 0x02, 0x01, 0xff, 0xff);
        assertEquals("11", device.getCurrentSoundFieldId());
        assertEquals(1, device.getCurrentSoundFieldIdIndex(true));
        assertEquals(-1, device.getCurrentSoundFieldIdIndex(false));
        assertEquals(2, device.getCurrentSettingValue(16));
        assertEquals(1, device.getCurrentSettingValue(4));
        assertEquals(1, device.getCurrentSettingValue(17));

        // The 0xff bytes leave the sound field and setting 16 unchanged, while setting 4 takes the
        // 0x00.
        receive(0xf2, 0x0c, 0xff, 0xff, 0x00, 0xff, 0xff);
        assertEquals("11", device.getCurrentSoundFieldId());
        assertEquals(2, device.getCurrentSettingValue(16));
        assertEquals(0, device.getCurrentSettingValue(4));
        // Index in the model's settings list: item 4 is the second setting, value 0 its first.
        assertEquals(0, device.getCurrentSettingValueIndex(1, 4));
    }

    @Test
    public void levelAndToneReportsSkip80() {
        // A 0x80 byte leaves its settings unchanged. Here the first byte sets both 0 and 10, and
        // the second byte sets 11.
        receive(0xf2, 0x12, 0xfe, 0x80);
        receive(0xf2, 0x12, 0x80, 0x02);
        assertEquals(0xfe, device.getCurrentSettingValue(0));
        assertEquals(0xfe, device.getCurrentSettingValue(10));
        assertEquals(0x02, device.getCurrentSettingValue(11));

        // In this report 0x80 is skipped in the same way, but 0xff is a real value and is kept as
        // setting 2.
        receive(0xf2, 0x0f, 0x01, 0x80);
        receive(0xf2, 0x0f, 0x80, 0xff);
        assertEquals(0x01, device.getCurrentSettingValue(3));
        assertEquals(0xff, device.getCurrentSettingValue(2));
    }

    @Test
    public void audioAndCustomReportsFillTheirSettings() {
        receive(0xf2, 0x1e, 0x01, 0x02);
        // An audio report of all 0xff bytes changes nothing.
        receive(0xf2, 0x1e, 0xff, 0xff);
        assertEquals(1, device.getCurrentSettingValue(5));
        assertEquals(2, device.getCurrentSettingValue(13));
        assertEquals(2, device.getCurrentSettingValue(24));

        // The three bytes fill settings 23, 22 and 29 in that order; the lone 0xff sent afterwards
        // leaves them as they are.
        receive(0xf2, 0x43, 0x05, 0x03, 0x01);
        receive(0xf2, 0x43, 0xff);
        assertEquals(3, device.getCurrentSettingValue(22));
        assertEquals(5, device.getCurrentSettingValue(23));
        assertEquals(1, device.getCurrentSettingValue(29));
    }

    @Test
    public void unknownOpcodesAndEmptyIdsCarryNothing() {
        CecDeviceRawInfo raw = CecCommandParser.parseVendorCommand(frame(0xf2, 0x55, 1, 2));
        assertEquals(CecCommandParser.OPCODE_NONE, raw.OpCode);
        // An unknown second byte after 0xf2 gives OPCODE_NONE, while 0xf0 followed by 0x01 is
        // recognised.
        assertEquals(CecCommandParser.OPCODE_REPORT_WIGDET_INFO,
                CecCommandParser.parseVendorCommand(frame(0xf0, 0x01, 1, 2)).OpCode);
        // Both of these bytes parse to null ids.
        assertNull(CecCommandParser.parseModelId(new byte[] {0, 0}));
        assertNull(CecCommandParser.parseInputId(new byte[] {(byte) 0xff}));
    }
}
