/*
 * Defines integer identifiers for model-variation fields, one public static final int per field
 * and no methods or state. The values run without gaps from 0 to 57, except that 0 is given twice,
 * and MAX_NUM marks the end of that range.
 */
package com.draratro.dtv.provider.modelvariation.util;

public class ModelVariationKey {
    /**
     * KEY_VERSION and STRUCTURE_VERSION take 0 and 1, ahead of the feature fields that begin at 2.
     */
    public final static int KEY_VERSION = 0;
    public final static int STRUCTURE_VERSION = 1;
    /**
     * SERIES has the same value 0 as KEY_VERSION, so the two cannot both be case labels in one
     * switch over these constants.
     */
    public final static int SERIES = 0; 
    public final static int B_BOARD_CHASSIS_TYPE = 2;
    public final static int TUNER_TYPE = 3;
    public final static int TRIAL_LEVEL = 4;
    public final static int K_BOARD = 5;
    public final static int DATA_AUDIO_QUALITY = 6;
    public final static int DATA_AUDIO_CHANNEL = 7;
    public final static int DATA_PQ_CUSTOMIZE = 8;
    public final static int SEGMENT = 9;
    public final static int BLUETOOTH = 10;
    public final static int B2B_HOTEL = 11;
    public final static int C4 = 12;
    public final static int DSUB = 13;
    public final static int PC_ANALOG_AUDIO = 14;
    public final static int IR_BLASTER = 15;
    public final static int CI_SLOT = 16;
    public final static int SCART = 17;
    public final static int PSU_TYPE = 18;
    public final static int TPR_BUNDLE = 19;
    public final static int TPR_BUNDLE_TYPE = 20;
    public final static int B2B_HOTEL_TUNER_DISABLE = 21;
    public final static int B2B_HOTEL_PROTOCOL = 22;
    public final static int WIFI_BAND = 23;
    public final static int WILESS_WOOFER = 24;
    public final static int CUSTOMIZED_LOGO = 25;
    public final static int USB_CAMERA = 26;
    public final static int USB_MICROPHONE = 27;
    public final static int WIFI_MODULE_TYPE = 28;
    /**
     * The ten MHL_VER_HDMI constants are consecutive from 29 to 38, so HDMI port n maps to
     * MHL_VER_HDMI1 + n - 1; for example, port 3 gives 29 + 2 = 31, which is MHL_VER_HDMI3.
     */
    public final static int MHL_VER_HDMI1 = 29;
    public final static int MHL_VER_HDMI2 = 30;
    public final static int MHL_VER_HDMI3 = 31;
    public final static int MHL_VER_HDMI4 = 32;
    public final static int MHL_VER_HDMI5 = 33;
    public final static int MHL_VER_HDMI6 = 34;
    public final static int MHL_VER_HDMI7 = 35;
    public final static int MHL_VER_HDMI8 = 36;
    public final static int MHL_VER_HDMI9 = 37;
    public final static int MHL_VER_HDMI10 = 38;
    public final static int DESTINATION = 39;
    public final static int MHP = 40;
    public final static int CHINA_IME = 41;
    public final static int NO_NORDIC = 42;
    public final static int NO_INDIC = 43;
    public final static int GINGA = 44;
    public final static int NO_3D = 45;
    public final static int ECO = 46;
    public final static int PANEL_SURFACE = 47;
    public final static int PANEL_INCH = 48;
    public final static int PANEL_BE_DEVICE = 49;
    public final static int PANEL_3D_TYPE = 50;
    public final static int MODEL_NAME = 51;
    public final static int SERIAL_NUMBER = 52;
    public final static int PANEL_ID = 53;
    public final static int PACKAGE_VERSION = 54;
    public final static int PARTITION_VERSION = 55;
    public final static int PANEL_RESOLUTION = 56;
    public final static int IR_REMOTE_BUNDLE_TYPE = 57;
    /**
     * MAX_NUM is one more than the largest field value, 57, so an array of length MAX_NUM has a
     * slot for every constant, at indices 0 through MAX_NUM - 1.
     */
    public final static int MAX_NUM = 58;
}
