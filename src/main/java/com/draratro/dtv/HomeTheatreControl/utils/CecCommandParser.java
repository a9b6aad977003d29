/*
 * Decodes vendor reports held as a byte array under the "command" key of a Bundle into a
 * CecDeviceRawInfo. parseVendorCommand asks toOpCode to map bytes 5 and 6 to one of the OPCODE
 * constants, stores it, presets the Settings and SoundField markers, then copies or unpacks
 * payload bytes for that report type. The static helpers parseModelId, parseInputId,
 * parseSoundField and parseSettingValue turn stored bytes into hex strings or unsigned ints, and
 * getOpCodeName supplies log labels. No state is kept between calls.
 */
package com.draratro.dtv.HomeTheatreControl.utils;

import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;

import com.draratro.dtv.HomeTheatreControl.model.CecDeviceRawInfo;

public class CecCommandParser {

    private static final String TAG = "CecCommandParser";

    /**
     * Result of toOpCode for any byte pair it does not recognise; parseVendorCommand then takes
     * its default branch.
     */
    static public final int OPCODE_NONE = 0;
    /**
     * These values are internal keys and differ from the wire bytes: toOpCode maps f2 0a to
     * OPCODE_REPORT_AMP_STATUS (0xf203) and f2 03 to OPCODE_REPORT_AMP_MODEL_INFO (0xf2ff), so
     * compare against the constants, never against raw bytes.
     */
    static public final int OPCODE_REPORT_WIGDET_INFO = 0x0000f0ff;
    static public final int OPCODE_REPORT_AMP_STATUS = 0x0000f203;
    static public final int OPCODE_REPORT_AMP_MODEL_INFO = 0x0000f2ff;
    static public final int OPCODE_REPORT_AUDIO_SETTING = 0x0000f212;
    static public final int OPCODE_REPORT_SOUND_EFFECT_SETTING = 0x0000f20a;
    static public final int OPCODE_REPORT_AMP_CUSTOM_SETTING = 0x0000f243;
    static public final int OPCODE_REPORT_SPEAKER_CONFIGURATION = 0x0000f23d;
    static public final int OPCODE_REPORT_SPEAKER_LEVEL_SETTING = 0x0000f20f;
    static public final int OPCODE_REPORT_TONE_SETTING = 0x0000f20c;

    /**
     * Formats the first two bytes as four lowercase hex digits, each byte read as unsigned, e.g.
     * {0x12, (byte) 0xab} gives "12ab". Returns null only when both bytes are zero; a one-byte
     * array throws ArrayIndexOutOfBoundsException.
     */
    static public String parseModelId(byte[] Id) {
        String rtn = null;
        if ((Id[0] == (byte) 0x00 && Id[1] == (byte) 0x00)) {
            rtn = null;
        } else {
            rtn = String.format("%1$02x", Id[0]);
            rtn += String.format("%1$02x", Id[1]);
        }
        return rtn;
    }

    /**
     * Formats the first byte as two hex digits, e.g. 0x05 gives "05", and returns null when it is
     * 0xff; later bytes are ignored.
     */
    static public String parseInputId(byte[] Id) {
        String rtn = null;
        if ((Id[0] == (byte) 0xff)) {
            rtn = null;
        } else {
            rtn = String.format("%1$02x", Id[0]);
        }
        return rtn;
    }

    /**
     * The command array is indexed directly: bytes 5 and 6 select the opcode and payload bytes
     * start at index 8. Most cases read index 8 onward with no length check, so a short array
     * throws ArrayIndexOutOfBoundsException. Only the custom-setting case checks length. The sound
     * field and settings that a report does not carry hold its not-reported marker (0x80 for level
     * and tone, else 0xff), so that CecDeviceInfo keeps the stored values; other fields keep the
     * defaults of CecDeviceRawInfo.
     */
    static public CecDeviceRawInfo parseVendorCommand(Bundle bundle) {
        Log.v(TAG, "parseVendorCommand() start.");
        CecDeviceRawInfo raw = new CecDeviceRawInfo();
        // getByteArray returns null when the key is missing, and the next line then throws
        // NullPointerException; at least 7 bytes are needed to pick the opcode.
        byte[] commands = bundle.getByteArray("command");
        // For example commands[5] = 0xf2 and commands[6] = 0x0f give OPCODE_REPORT_TONE_SETTING.
        int opCode = toOpCode(commands[5], commands[6]);
        raw.OpCode = opCode;
        // Each settings case skips the same byte value preset here, so a slot the report leaves
        // out and a slot it marks as absent end up equal.
        Arrays.fill(raw.Settings, (opCode == OPCODE_REPORT_SPEAKER_LEVEL_SETTING
                || opCode == OPCODE_REPORT_TONE_SETTING) ? (byte) 0x80 : (byte) 0xff);
        raw.SoundField[0] = (byte) 0xff;
        switch (opCode) {
            case OPCODE_REPORT_WIGDET_INFO:
                raw.WidgetInfo[0] = commands[8];
                raw.WidgetInfo[1] = commands[9];
                Log.v(TAG, "parseVendorCommand(). WidgetInfo=" + raw.WidgetInfo);
                break;

            case OPCODE_REPORT_AMP_STATUS:
                int value = 0;
                raw.Power[0] = commands[8];
                // Input is taken only when the unsigned byte is at most 0x31: 0x31 is copied but
                // 0x32 leaves Input at its default. Byte 10 is not read.
                value = (0xff & commands[9]);
                if (value <= 0x31) {
                    raw.Input[0] = commands[9];
                }
                // Only bit 7 of byte 11 counts: 0x85 gives Headphone 1 and 0x7f gives 0.
                value = (0xff & commands[11]);
                if ((value & 0x80) != 0) {
                    value = 1;
                } else {
                    value = 0;
                }
                raw.Headphone[0] = (byte) value;
                Log.v(TAG, "parseVendorCommand(). Power : " + Integer.toHexString(raw.Power[0]));
                Log.v(TAG, "parseVendorCommand(). Input : " + Integer.toHexString(raw.Input[0]));
                Log.v(TAG, "parseVendorCommand(). Headphone : " + Integer.toHexString(raw.Headphone[0]));
                break;

            case OPCODE_REPORT_AMP_MODEL_INFO:
                // Byte 8 is stored first and byte 9 second, the order parseModelId formats as high
                // then low digits.
                raw.ModelId[0] = commands[8];
                raw.ModelId[1] = commands[9];
                Log.v(TAG, "parseVendorCommand(). ModelId[0] : " + Integer.toHexString(raw.ModelId[0]));
                Log.v(TAG, "parseVendorCommand(). ModelId[1] : " + Integer.toHexString(raw.ModelId[1]));
                break;

            case OPCODE_REPORT_AUDIO_SETTING:
                // value is declared in the AMP_STATUS case; the switch body shares one scope, so
                // later cases reuse the name but must assign it before use, since that
                // declaration's initialiser runs only for AMP_STATUS.
                value = 0;
                value = (0xff & commands[8]);
                // Throughout the settings cases, a byte of 0xff means "not reported" and leaves
                // the marker in place, so the stored values stay. One wire byte is copied into
                // several Settings slots.
                if (value != 0xff) {
                    raw.Settings[5] = commands[8];
                }

                value = ((0xff & commands[9]));
                if (value != 0xff) {
                    raw.Settings[12] = commands[9];
                    raw.Settings[13] = commands[9];
                    raw.Settings[14] = commands[9];
                    raw.Settings[24] = commands[9];
                }
                Log.v(TAG, "parseVendorCommand(). Dual/AvSync Settings[0x05] : "
                        + Integer.toHexString(raw.Settings[5]));
                Log.v(TAG, "parseVendorCommand(). Dual/AvSync Settings[0x0c] : "
                        + Integer.toHexString(raw.Settings[12]));
                Log.v(TAG, "parseVendorCommand(). Dual/AvSync Settings[0x0d] : "
                        + Integer.toHexString(raw.Settings[13]));
                Log.v(TAG, "parseVendorCommand(). Dual/AvSync Settings[0x0e] : "
                        + Integer.toHexString(raw.Settings[14]));
                Log.v(TAG, "parseVendorCommand(). Dual/AvSync Settings[0x18] : "
                        + Integer.toHexString(raw.Settings[24]));
                break;

            case OPCODE_REPORT_SOUND_EFFECT_SETTING:
                // Byte 8 goes to SoundField and bytes 9 to 12 to Settings; e.g. commands[10] =
                // 0x02 sets Settings[4] and Settings[17] to 2, while commands[12] = 0xff leaves
                // Settings[26] to [28] at 0xff.
                value = (0xff & commands[8]);
                if (value != 0xff) {
                    raw.SoundField[0] = commands[8];
                }

                value = (0xff & commands[9]);
                if (value != 0xff) {
                    raw.Settings[16] = commands[9];
                }

                value = (0xff & commands[10]);
                if (value != 0xff) {
                    raw.Settings[4] = commands[10];
                    raw.Settings[17] = commands[10];
                }

                value = (0xff & commands[11]);
                if (value != 0xff) {
                    raw.Settings[15] = commands[11];
                }

                value = (0xff & commands[12]);
                if (value != 0xff) {
                    raw.Settings[26] = commands[12];
                    raw.Settings[27] = commands[12];
                    raw.Settings[28] = commands[12];
                }
                Log.v(TAG, "parseVendorCommand(). SoundField : " + Integer.toHexString(raw.SoundField[0]));
                Log.v(TAG, "parseVendorCommand(). Settings[0x10] : " + Integer.toHexString(raw.Settings[16]));
                Log.v(TAG, "parseVendorCommand(). Settings[0x04] : " + Integer.toHexString(raw.Settings[4]));
                Log.v(TAG, "parseVendorCommand(). Settings[0x0f] : " + Integer.toHexString(raw.Settings[15]));
                Log.v(TAG, "parseVendorCommand(). Settings[0x11] : " + Integer.toHexString(raw.Settings[17]));
                Log.v(TAG, "parseVendorCommand(). Settings[0x1a] : " + Integer.toHexString(raw.Settings[26]));
                Log.v(TAG, "parseVendorCommand(). Settings[0x1b] : " + Integer.toHexString(raw.Settings[27]));
                Log.v(TAG, "parseVendorCommand(). Settings[0x1c] : " + Integer.toHexString(raw.Settings[28]));
                break;

            case OPCODE_REPORT_AMP_CUSTOM_SETTING:
                value = 0;
                // Unlike the other cases, each read checks the length first, so a short report
                // fills only what it carries: with 10 bytes, indexes 8 and 9 are read and
                // Settings[25] and [29] keep 0xff. Byte 9 feeds Settings[22] and byte 8 feeds
                // Settings[23].
                if (commands.length > 9) {
                    value = (0xff & commands[9]);
                    if (value != 0xff) {
                        raw.Settings[22] = commands[9];
                    }
                }

                if (commands.length > 8) {
                    value = (0xff & commands[8]);
                    if (value != 0xff) {
                        raw.Settings[23] = commands[8];
                    }
                }

                if (commands.length > 10) {
                    value = (0xff & commands[10]);
                    if (value != 0xff) {
                        raw.Settings[25] = commands[10];
                        raw.Settings[29] = commands[10];
                    }
                }

                Log.v(TAG, "parseVendorCommand(). Subw MFB Settings[0x16] : "
                        + Integer.toHexString(raw.Settings[22]));
                Log.v(TAG, "parseVendorCommand(). Subw Volume Settings[0x17] : "
                        + Integer.toHexString(raw.Settings[23]));
                Log.v(TAG, "parseVendorCommand(). Voice Level Settings[0x19] : "
                        + Integer.toHexString(raw.Settings[25]));
                Log.v(TAG, "parseVendorCommand(). Voice Level Settings[0x1D] : "
                        + Integer.toHexString(raw.Settings[29]));
                break;

            case OPCODE_REPORT_SPEAKER_CONFIGURATION:
                value = 0;
                // Bits of byte 8 become 0 or 1 flags: bit 4 gives Center and bit 5 gives
                // Subwoofer, so 0x31 yields Center 1 and Subwoofer 1.
                value = 0x10 & commands[8];
                value = value >> 4;
                raw.Center[0] = (byte) value;

                value = 0;
                value = 0x20 & commands[8];
                value = value >> 5;
                raw.Subwoofer[0] = (byte) value;

                value = 0;
                // FrontHigh is 1 only when bits 6 and 5 of byte 9 are both set: 0x60 gives 1,
                // while 0x40 or 0x20 gives 0.
                value = 0x40 & commands[9];
                value = value >> 6;
                if (value == 1) {
                    byte value2 = (byte) (0x20 & commands[9]);
                    value2 = (byte) (value2 >> 5);
                    if (value2 == 1) {
                        raw.FrontHigh[0] = 1;
                    } else {
                        raw.FrontHigh[0] = 0;
                    }
                } else {
                    raw.FrontHigh[0] = 0;
                }

                // Set when any of the three surround-back bits is present
                value = 0;
                // Bits 0 and 1 of byte 8 and bit 7 of byte 9 are ORed; e.g. byte 8 = 0x31 alone
                // gives 1 through bit 0.
                value = 0x01 & commands[8];
                value = value >> 0;
                int value2 = 0;
                value2 = 0x02 & commands[8];
                value2 = value2 >> 1;
                value |= value2;
                // commands[9] is sign-extended to int before masking, so for (byte) 0x80 the mask
                // still leaves just 0x80 and the shift gives 1, not a negative value.
                value2 = 0x80 & commands[9];
                value2 = value2 >> 7;
                value |= value2;
                raw.SurroundBack[0] = (byte) value;

                Log.v(TAG, "parseVendorCommand(). Center[0] : " + Integer.toHexString(raw.Center[0]));
                Log.v(TAG, "parseVendorCommand(). Subwoofer[0] : " + Integer.toHexString(raw.Subwoofer[0]));
                Log.v(TAG, "parseVendorCommand(). FrontHigh[0] : " + Integer.toHexString(raw.FrontHigh[0]));
                Log.v(TAG, "parseVendorCommand(). SurroundBack[0] : " + Integer.toHexString(raw.SurroundBack[0]));
                break;

            case OPCODE_REPORT_SPEAKER_LEVEL_SETTING:
                // Level and tone reports use 0x80 as their absent value instead of 0xff; byte 8
                // fills six slots and byte 9 four. E.g. commands[8] = 0x80 leaves Settings 0, 6,
                // 10, 18, 19 and 21 at the 0x80 marker.
                value = (0xff & commands[8]);
                if (value != 0x80) {
                    raw.Settings[0] = commands[8];
                    raw.Settings[6] = commands[8];
                    raw.Settings[10] = commands[8];
                    raw.Settings[18] = commands[8];
                    raw.Settings[19] = commands[8];
                    raw.Settings[21] = commands[8];
                }

                value = ((0xff & commands[9]));
                if (value != 0x80) {
                    raw.Settings[1] = commands[9];
                    raw.Settings[7] = commands[9];
                    raw.Settings[11] = commands[9];
                    raw.Settings[20] = commands[9];
                }
                Log.v(TAG, "parseVendorCommand(). C/SW Settings[0x00] : " + Integer.toHexString(raw.Settings[0]));
                Log.v(TAG, "parseVendorCommand(). C/SW Settings[0x01] : " + Integer.toHexString(raw.Settings[1]));
                Log.v(TAG, "parseVendorCommand(). C/SW Settings[0x06] : " + Integer.toHexString(raw.Settings[6]));
                Log.v(TAG, "parseVendorCommand(). C/SW Settings[0x07] : " + Integer.toHexString(raw.Settings[7]));
                Log.v(TAG, "parseVendorCommand(). C/SW Settings[0x0a] : " + Integer.toHexString(raw.Settings[10]));
                Log.v(TAG, "parseVendorCommand(). C/SW Settings[0x0b] : " + Integer.toHexString(raw.Settings[11]));
                Log.v(TAG, "parseVendorCommand(). C/SW Settings[0x12] : " + Integer.toHexString(raw.Settings[18]));
                Log.v(TAG, "parseVendorCommand(). C/SW Settings[0x13] : " + Integer.toHexString(raw.Settings[19]));
                Log.v(TAG, "parseVendorCommand(). C/SW Settings[0x14] : " + Integer.toHexString(raw.Settings[20]));
                Log.v(TAG, "parseVendorCommand(). C/SW Settings[0x15] : " + Integer.toHexString(raw.Settings[21]));
                break;

            case OPCODE_REPORT_TONE_SETTING:
                // The bytes cross over: byte 8 fills Settings 3 and 9, and byte 9 fills Settings 2
                // and 8.
                value = ((0xff & commands[8]));
                if (value != 0x80) {
                    raw.Settings[3] = commands[8];
                    raw.Settings[9] = commands[8];
                }

                value = ((0xff & commands[9]));
                if (value != 0x80) {
                    raw.Settings[2] = commands[9];
                    raw.Settings[8] = commands[9];
                }
                Log.v(TAG, "parseVendorCommand(). Tre/BAss Settings[0x02] : " + Integer.toHexString(raw.Settings[2]));
                Log.v(TAG, "parseVendorCommand(). Tre/BAss Settings[0x03] : " + Integer.toHexString(raw.Settings[3]));
                Log.v(TAG, "parseVendorCommand(). Tre/BAss Settings[0x08] : " + Integer.toHexString(raw.Settings[8]));
                Log.v(TAG, "parseVendorCommand(). Tre/BAss Settings[0x09] : " + Integer.toHexString(raw.Settings[9]));
                break;

            // Unrecognised reports, including OPCODE_NONE, return with only OpCode and the markers
            // set.
            default:
                break;
        }
        return raw;
    }

    /**
     * Maps the two opcode bytes to a constant: f0 with 01 gives widget info, f0 with any other
     * second byte gives OPCODE_NONE, and f2 selects by the second byte, e.g. f2 12 gives
     * OPCODE_REPORT_SPEAKER_LEVEL_SETTING. Masking with 0xff lets a signed (byte) 0xf2 compare as
     * 242.
     */
    static private int toOpCode(final byte first, final byte second) {
        int result = OPCODE_NONE;
        if ((first & 0xff) == 0xf0 && (second & 0xff) == 0x01) {
            result = OPCODE_REPORT_WIGDET_INFO;

        } else if ((first & 0xff) == 0xf2) {
            switch (second & 0xff) {
                case 0x0a:
                    result = OPCODE_REPORT_AMP_STATUS;
                    break;
                case 0x03:
                    result = OPCODE_REPORT_AMP_MODEL_INFO;
                    break;
                case 0x1e:
                    result = OPCODE_REPORT_AUDIO_SETTING;
                    break;
                case 0x0c:
                    result = OPCODE_REPORT_SOUND_EFFECT_SETTING;
                    break;
                case 0x43:
                    result = OPCODE_REPORT_AMP_CUSTOM_SETTING;
                    break;
                case 0x0f:
                    result = OPCODE_REPORT_TONE_SETTING;
                    break;
                case 0x3d:
                    result = OPCODE_REPORT_SPEAKER_CONFIGURATION;
                    break;
                case 0x12:
                    result = OPCODE_REPORT_SPEAKER_LEVEL_SETTING;
                    break;
                default:
                    break;
            }
        }
        Log.v(TAG, "toOpCode() return " + getOpCodeName(result));
        return result;
    }

    /**
     * Returns a label for logging, or "Unknown" for a value not listed.
     * OPCODE_REPORT_AMP_CUSTOM_SETTING is labelled OPCODE_VENDOR_COMMAND_WITH_ID, so logs show
     * that name for custom-setting reports.
     */
    public static String getOpCodeName(int result) {
        String opCode = "Unknown";
        switch (result) {
            case OPCODE_REPORT_WIGDET_INFO:
                opCode = "OPCODE_REPORT_WIGDET_INFO";
                break;
            case OPCODE_REPORT_AMP_STATUS:
                opCode = "OPCODE_REPORT_AMP_STATUS";
                break;
            case OPCODE_REPORT_AMP_MODEL_INFO:
                opCode = "OPCODE_REPORT_AMP_MODEL_INFO";
                break;
            case OPCODE_REPORT_AUDIO_SETTING:
                opCode = "OPCODE_REPORT_AUDIO_SETTING";
                break;
            case OPCODE_REPORT_SOUND_EFFECT_SETTING:
                opCode = "OPCODE_REPORT_SOUND_EFFECT_SETTING";
                break;
            case OPCODE_REPORT_AMP_CUSTOM_SETTING:
                opCode = "OPCODE_VENDOR_COMMAND_WITH_ID";
                break;
            case OPCODE_REPORT_SPEAKER_CONFIGURATION:
                opCode = "OPCODE_REPORT_SPEAKER_CONFIGURATION";
                break;
            case OPCODE_REPORT_SPEAKER_LEVEL_SETTING:
                opCode = "OPCODE_REPORT_SPEAKER_LEVEL_SETTING";
                break;
            case OPCODE_REPORT_TONE_SETTING:
                opCode = "OPCODE_REPORT_TONE_SETTING";
                break;
            case OPCODE_NONE:
                opCode = "OPCODE_NONE";
                break;
            default:
                break;
        }

        return opCode;
    }

    /**
     * Two lowercase hex digits of the first byte, read as unsigned: 0x0a gives "0a" and the 0xff
     * marker gives "ff".
     */
    public static String parseSoundField(byte[] Arg) {
        return String.format("%1$02x", Arg[0]);
    }

    /**
     * Masking drops sign extension so stored bytes read as 0 to 255: (byte) 0x80 gives 128 and
     * (byte) 0xff gives 255.
     */
    public static int parseSettingValue(byte Arg) {
        return Arg & 0xff;
    }
}
