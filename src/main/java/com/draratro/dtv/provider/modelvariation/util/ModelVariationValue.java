/*
 * Defines a flat catalogue of public string constants, grouped by name prefix: structure version,
 * series, segment, destination, panel and board options, tuners, Wi-Fi bands and modules, wireless
 * woofer, input ports, USB peripherals, MHL per HDMI port, remote and TPR bundles, audio channel
 * and trial level. No methods or mutable state are present, so no call order or shared state is
 * involved, and callers just read the fields. Each value is a string literal, so the fields are
 * compile-time constants that Java copies into the code that reads them.
 */
package com.draratro.dtv.provider.modelvariation.util;

/**
 * Most constants carry their own name as their value, so one field maps to one distinct string.
 * The exceptions are MHL_VER_NOT_SUPPORT, MHL_VER_MHL2_1, MHL_VER_MHL2_2 and MHL_VER_MHL3_0, which
 * hold the same strings as their HDMI1 counterparts; for example, MHL_VER_MHL2_1 equals
 * "MHL_VER_HDMI1_MHL2_1". A string comparison therefore cannot tell an alias from its HDMI1 entry.
 * Because the values are inlined at compile time, changing one requires recompiling every class
 * that reads it, or those classes keep the old string.
 */
public class ModelVariationValue {

    /**
    *
    *
    *@hide
    *
    */
    public static final String STRUCTURE_VERSION_INITIAL_VERSION = "STRUCTURE_VERSION_INITIAL_VERSION";
    /**
    *
    *
    *@hide
    *
    */
    public static final String STRUCTURE_VERSION_INVALID = "STRUCTURE_VERSION_INVALID";

    /**
    *
    *
    *@hide
    *
    */
    public static final String SERIES_INVALID = "SERIES_INVALID";
    /**
    *
    *
    *@hide
    *
    */
    public static final String SERIES_FY15 = "SERIES_FY15";
    /**
    *
    *
    *@hide
    *
    */
    public static final String SERIES_FY16 = "SERIES_FY16";

    /**
    *
    *
    *@hide
    *
    */
    public static final String SEGMENT_XF = "SEGMENT_XF";
    /**
    *
    *
    *@hide
    *
    */
    public static final String SEGMENT_XFLL = "SEGMENT_XFLL";
    /**
    *
    *
    *@hide
    *
    */
    public static final String SEGMENT_XMH = "SEGMENT_XMH";
    /**
    *
    *
    *@hide
    *
    */
    public static final String SEGMENT_XMA = "SEGMENT_XMA";
    /**
    *
    *
    *@hide
    *
    */
    public static final String SEGMENT_XML = "SEGMENT_XML";
    /**
    *
    *
    *@hide
    *
    */
    public static final String SEGMENT_XS = "SEGMENT_XS";

    /**
    *
    *
    *@hide
    *
    */
    public static final String SEGMENT_XC = "SEGMENT_XC";
    /**
    *
    *
    *@hide
    *
    */
    public static final String SEGMENT_XFL = "SEGMENT_XFL";
    /**
    *
    *
    *@hide
    *
    */
    public static final String SEGMENT_XMAT = "SEGMENT_XMAT";
    /**
    *
    *
    *@hide
    *
    */
    public static final String SEGMENT_XMDT = "SEGMENT_XMDT";

    /**
    *
    *
    *@hide
    *
    */
    public static final String SEGMENT_XB = "SEGMENT_XB";


    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_INVALID = "DESTINATION_INVALID";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_DVB_LTN = "DESTINATION_DVB_LTN";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_ATSC_UC = "DESTINATION_ATSC_UC";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_DVB_AEP_STD = "DESTINATION_DVB_AEP_STD";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_DVB_AEP_T2 = "DESTINATION_DVB_AEP_T2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_DVB_AEP_S2 = "DESTINATION_DVB_AEP_S2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_DVB_AEP_T2S2 = "DESTINATION_DVB_AEP_T2S2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_DVB_GA_T = "DESTINATION_DVB_GA_T";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_DVB_GA_T2 = "DESTINATION_DVB_GA_T2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_DVB_TW = "DESTINATION_DVB_TW";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_ISDB_JPN = "DESTINATION_ISDB_JPN";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_ISDB_LTN = "DESTINATION_ISDB_LTN";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_ISDB_PH = "DESTINATION_ISDB_PH";

    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_ATSC_KR = "DESTINATION_ATSC_KR";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_ATSC_LTN = "DESTINATION_ATSC_LTN";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_DTMB_HN = "DESTINATION_DTMB_HN";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DESTINATION_DTMB_CN = "DESTINATION_DTMB_CN";

    /**
    *
    *
    *@hide
    *
    */
    public static final String DISPLAY_RESOLUTION_FHD = "DISPLAY_RESOLUTION_FHD";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DISPLAY_RESOLUTION_QFHD = "DISPLAY_RESOLUTION_QFHD";

    /**
    *
    *
    *@hide
    *
    */
    public static final String PANEL_RESOLUTION_FHD = "PANEL_RESOLUTION_FHD";
    /**
    *
    *
    *@hide
    *
    */
    public static final String PANEL_RESOLUTION_QFHD = "PANEL_RESOLUTION_QFHD";

    /**
    *
    *
    *@hide
    *
    */
    public static final String PANEL_3D_TYPE_NON_3D = "PANEL_3D_TYPE_NON_3D";
    /**
    *
    *
    *@hide
    *
    */
    public static final String PANEL_3D_TYPE_PASSIVE_3D = "PANEL_3D_TYPE_PASSIVE_3D";
    /**
    *
    *
    *@hide
    *
    */
    public static final String PANEL_3D_TYPE_ACTIVE_3D = "PANEL_3D_TYPE_ACTIVE_3D";

    /**
    *
    *
    *@hide
    *
    */
    public static final String PANEL_SURFACE_NOT_TENGO = "PANEL_SURFACE_NOT_TENGO";
    /**
    *
    *
    *@hide
    *
    */
    public static final String PANEL_SURFACE_FILM_TENGO = "PANEL_SURFACE_FILM_TENGO";
    /**
    *
    *
    *@hide
    *
    */
    public static final String PANEL_SURFACE_GLASS_TENGO = "PANEL_SURFACE_GLASS_TENGO";

    /**
    *
    *
    *@hide
    *
    */
    public static final String PANEL_BE_DEVICE_NO_FRC = "PANEL_BE_DEVICE_NO_FRC";
    /**
    *
    *
    *@hide
    *
    */
    public static final String PANEL_BE_DEVICE_4K_BE = "PANEL_BE_DEVICE_4K_BE";
    /**
    *
    *
    *@hide
    *
    */
    public static final String PANEL_BE_DEVICE_4K_BE_60 = "PANEL_BE_DEVICE_4K_BE_60";
    /**
    *
    *
    *@hide
    *
    */
    public static final String PANEL_BE_DEVICE_INT_FRC = "PANEL_BE_DEVICE_INT_FRC";
    /**
    *
    *
    *@hide
    *
    */
    public static final String PANEL_BE_DEVICE_EXT_FRC = "PANEL_BE_DEVICE_EXT_FRC";

    /**
    *
    *
    *@hide
    *
    */
    public static final String K_BOARD_STD = "K_BOARD_STD";
    /**
    *
    *
    *@hide
    *
    */
    public static final String K_BOARD_K_BOARDLESS = "K_BOARD_K_BOARDLESS";
    /**
    *
    *
    *@hide
    *
    */
    public static final String K_BOARD_2K_K_BOARD = "K_BOARD_2K_K_BOARD";
    /**
    *
    *
    *@hide
    *
    */
    public static final String K_BOARD_4K_K_BOARD = "K_BOARD_4K_K_BOARD";

    /**
    *
    *
    *@hide
    *
    */
    public static final String TUNER_TYPE_RESERVED00 = "TUNER_TYPE_RESERVED00";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TUNER_TYPE_CHHK_1 = "TUNER_TYPE_CHHK_1";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TUNER_TYPE_JP_STD_2 = "TUNER_TYPE_JP_STD_2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TUNER_TYPE_JP_SKP_2 = "TUNER_TYPE_JP_SKP_2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TUNER_TYPE_PAPH_T2_1 = "TUNER_TYPE_PAPH_T2_1";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TUNER_TYPE_PAT2_2 = "TUNER_TYPE_PAT2_2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TUNER_TYPE_AEP_T2S2_1 = "TUNER_TYPE_AEP_T2S2_1";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TUNER_TYPE_AEP_T2S2_2 = "TUNER_TYPE_AEP_T2S2_2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TUNER_TYPE_LA_1 = "TUNER_TYPE_LA_1";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TUNER_TYPE_LA_2 = "TUNER_TYPE_LA_2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TUNER_TYPE_TW_1 = "TUNER_TYPE_TW_1";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TUNER_TYPE_UCMX_1 = "TUNER_TYPE_UCMX_1";

    /**
    *
    *
    *@hide
    *
    */
    public static final String B_BOARD_CHASSIS_TYPE_BMFL = "B_BOARD_CHASSIS_TYPE_BMFL";
    /**
    *
    *
    *@hide
    *
    */
    public static final String B_BOARD_CHASSIS_TYPE_BMX = "B_BOARD_CHASSIS_TYPE_BMX";
    /**
    *
    *
    *@hide
    *
    */
    public static final String B_BOARD_CHASSIS_TYPE_BME = "B_BOARD_CHASSIS_TYPE_BME";
    /**
    *
    *
    *@hide
    *
    */
    public static final String B_BOARD_CHASSIS_TYPE_BMFW = "B_BOARD_CHASSIS_TYPE_BMFW";

    /**
    *
    *
    *@hide
    *
    */
    public static final String PSU_TYPE_G_BOARD = "PSU_TYPE_G_BOARD";
    /**
    *
    *
    *@hide
    *
    */
    public static final String PSU_TYPE_ADAPTOR = "PSU_TYPE_ADAPTOR";

    /**
    *
    *
    *@hide
    *
    */
    public static final String CUSTOMIZED_LOGO_STD = "CUSTOMIZED_LOGO_STD";
    /**
    *
    *
    *@hide
    *
    */
    public static final String CUSTOMIZED_LOGO_CUSTOMIZED = "CUSTOMIZED_LOGO_CUSTOMIZED";

    /**
    *
    *
    *@hide
    *
    */
    public static final String DATA_PQ_CUSTOMIZE_STD = "DATA_PQ_CUSTOMIZE_STD";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DATA_PQ_CUSTOMIZE_IND_PQ = "DATA_PQ_CUSTOMIZE_IND_PQ";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DATA_PQ_CUSTOMIZE_UC_ECO = "DATA_PQ_CUSTOMIZE_UC_ECO";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DATA_PQ_CUSTOMIZE_AEP_ECO = "DATA_PQ_CUSTOMIZE_AEP_ECO";

    /**
    *
    *
    *@hide
    *
    */
    public static final String DATA_AUDIO_QUALITY_STD = "DATA_AUDIO_QUALITY_STD";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DATA_AUDIO_QUALITY_COL = "DATA_AUDIO_QUALITY_COL";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DATA_AUDIO_QUALITY_BR = "DATA_AUDIO_QUALITY_BR";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DATA_AUDIO_QUALITY_IND = "DATA_AUDIO_QUALITY_IND";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DATA_AUDIO_QUALITY_PH = "DATA_AUDIO_QUALITY_PH";

    /**
    *
    *
    *@hide
    *
    */
    public static final String ECO_AUS_MEPS = "ECO_AUS_MEPS";
    /**
    *
    *
    *@hide
    *
    */
    public static final String ECO_ES = "ECO_ES";
    /**
    *
    *
    *@hide
    *
    */
    public static final String ECO_STD = "ECO_STD";

    /**
    *
    *
    *@hide
    *
    */
    public static final String WIFI_BAND_W53_56_P_52_58_A = "WIFI_BAND_W53_56_P_52_58_A";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WIFI_BAND_W52_53_56_58_P = "WIFI_BAND_W52_53_56_58_P";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WIFI_BAND_W52_53_56_P_58_A = "WIFI_BAND_W52_53_56_P_58_A";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WIFI_BAND_W52_56_58_P_53_A = "WIFI_BAND_W52_56_58_P_53_A";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WIFI_BAND_W56_P_52_53_58_A = "WIFI_BAND_W56_P_52_53_58_A";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WIFI_BAND_W53_56_P_52_A = "WIFI_BAND_W53_56_P_52_A";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WIFI_BAND_W53_56_P_52_A_HT40 = "WIFI_BAND_W53_56_P_52_A_HT40";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WIFI_BAND_W56_P_53_58_A = "WIFI_BAND_W56_P_53_58_A";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WIFI_BAND_W58_A_HT20 = "WIFI_BAND_W58_A_HT20";

    /**
    *
    *
    *@hide
    *
    */
    public static final String WIFI_MODULE_TYPE_11N = "WIFI_MODULE_TYPE_11N";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WIFI_MODULE_TYPE_11AC = "WIFI_MODULE_TYPE_11AC";

    /**
    *
    *
    *@hide
    *
    */
    public static final String WILESS_WOOFER_5_2_5_8_ACK_ETSI = "WILESS_WOOFER_5_2_5_8_ACK_ETSI";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WILESS_WOOFER_5_2_5_8_ACK = "WILESS_WOOFER_5_2_5_8_ACK";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WILESS_WOOFER_5_2_5_8_NACK_ETSI = "WILESS_WOOFER_5_2_5_8_NACK_ETSI";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WILESS_WOOFER_5_2_5_8_NACK = "WILESS_WOOFER_5_2_5_8_NACK";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WILESS_WOOFER_5_8_ACK_ETSI = "WILESS_WOOFER_5_8_ACK_ETSI";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WILESS_WOOFER_5_8_ACK = "WILESS_WOOFER_5_8_ACK";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WILESS_WOOFER_5_8_NACK_ETSI = "WILESS_WOOFER_5_8_NACK_ETSI";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WILESS_WOOFER_5_8_NACK = "WILESS_WOOFER_5_8_NACK";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WILESS_WOOFER_5_2_ACK_ETSI = "WILESS_WOOFER_5_2_ACK_ETSI";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WILESS_WOOFER_5_2_ACK = "WILESS_WOOFER_5_2_ACK";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WILESS_WOOFER_5_2_NACK_ETSI = "WILESS_WOOFER_5_2_NACK_ETSI";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WILESS_WOOFER_5_2_NACK = "WILESS_WOOFER_5_2_NACK";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WILESS_WOOFER_NA = "WILESS_WOOFER_NA";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WILESS_WOOFER_NA2 = "WILESS_WOOFER_NA2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WILESS_WOOFER_NA3 = "WILESS_WOOFER_NA3";
    /**
    *
    *
    *@hide
    *
    */
    public static final String WILESS_WOOFER_NA4 = "WILESS_WOOFER_NA4";

    /**
    *
    *
    *@hide
    *
    */
    public static final String NO_INDIC_NO_INDIC = "NO_INDIC_NO_INDIC";
    /**
    *
    *
    *@hide
    *
    */
    public static final String NO_INDIC_WITH_INDIC = "NO_INDIC_WITH_INDIC";

    /**
    *
    *
    *@hide
    *
    */
    public static final String NO_NORDIC_NO_NORDIC = "NO_NORDIC_NO_NORDIC";
    /**
    *
    *
    *@hide
    *
    */
    public static final String NO_NORDIC_WITH_NORDIC = "NO_NORDIC_WITH_NORDIC";

    /**
    *
    *
    *@hide
    *
    */
    public static final String CHINA_IME_NO_CHINA_IME = "CHINA_IME_NO_CHINA_IME";
    /**
    *
    *
    *@hide
    *
    */
    public static final String CHINA_IME_WITH_CHINA_IME = "CHINA_IME_WITH_CHINA_IME";

    /**
    *
    *
    *@hide
    *
    */
    public static final String B2B_HOTEL_WITH_B2B_HOTEL = "B2B_HOTEL_WITH_B2B_HOTEL";
    /**
    *
    *
    *@hide
    *
    */
    public static final String B2B_HOTEL_WO_B2B_HOTEL = "B2B_HOTEL_WO_B2B_HOTEL";

    /**
    *
    *
    *@hide
    *
    */
    public static final String B2B_HOTEL_PROTOCOL_C4 = "B2B_HOTEL_PROTOCOL_C4";
    /**
    *
    *
    *@hide
    *
    */
    public static final String B2B_HOTEL_PROTOCOL_RS232C = "B2B_HOTEL_PROTOCOL_RS232C";
    /**
    *
    *
    *@hide
    *
    */
    public static final String B2B_HOTEL_PROTOCOL_OTHER = "B2B_HOTEL_PROTOCOL_OTHER";
    /**
    *
    *
    *@hide
    *
    */
    public static final String B2B_HOTEL_TUNER_DISABLE_ENABLE = "B2B_HOTEL_TUNER_DISABLE_ENABLE";
    /**
    *
    *
    *@hide
    *
    */
    public static final String B2B_HOTEL_TUNER_DISABLE_DISABLE = "B2B_HOTEL_TUNER_DISABLE_DISABLE";

    /**
    *
    *
    *@hide
    *
    */
    public static final String MHP_NO_MHP = "MHP_NO_MHP";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHP_WITH_MHP = "MHP_WITH_MHP";
    /**
    *
    *
    *@hide
    *
    */
    public static final String GINGA_NO_GINGA = "GINGA_NO_GINGA";
    /**
    *
    *
    *@hide
    *
    */
    public static final String GINGA_WITH_GINGA = "GINGA_WITH_GINGA";

    /**
    *
    *
    *@hide
    *
    */
    public static final String DSUB_WO_PC_INPUT = "DSUB_WO_PC_INPUT";
    /**
    *
    *
    *@hide
    *
    */
    public static final String DSUB_WITH_PC_INPUT = "DSUB_WITH_PC_INPUT";

    /**
    *
    *
    *@hide
    *
    */
    public static final String PC_ANALOG_AUDIO_WO_PC_ANALOG_AUDIO = "PC_ANALOG_AUDIO_WO_PC_ANALOG_AUDIO";
    /**
    *
    *
    *@hide
    *
    */
    public static final String PC_ANALOG_AUDIO_WITH_PC_ANALOG_AUDIO = "PC_ANALOG_AUDIO_WITH_PC_ANALOG_AUDIO";

    /**
    *
    *
    *@hide
    *
    */
    public static final String SCART_NO_SCART_INPUT = "SCART_NO_SCART_INPUT";
    /**
    *
    *
    *@hide
    *
    */
    public static final String SCART_WITH_SCART_INPUT = "SCART_WITH_SCART_INPUT";

    /**
    *
    *
    *@hide
    *
    */
    public static final String CI_SLOT_NO_CI_SLOT = "CI_SLOT_NO_CI_SLOT";
    /**
    *
    *
    *@hide
    *
    */
    public static final String CI_SLOT_WITH_CI_SLOT = "CI_SLOT_WITH_CI_SLOT";

    /**
    *
    *
    *@hide
    *
    */
    public static final String USB_CAMERA_NOT_SUPPORTED = "USB_CAMERA_NOT_SUPPORTED";
    /**
    *
    *
    *@hide
    *
    */
    public static final String USB_CAMERA_SUPPORTED_BUNDLED = "USB_CAMERA_SUPPORTED_BUNDLED";
    /**
    *
    *
    *@hide
    *
    */
    public static final String USB_CAMERA_SUPPORTED_OPTIONAL = "USB_CAMERA_SUPPORTED_OPTIONAL";

    /**
    *
    *
    *@hide
    *
    */
    public static final String USB_MICROPHONE_NOT_SUPPORTED = "USB_MICROPHONE_NOT_SUPPORTED";
    /**
    *
    *
    *@hide
    *
    */
    public static final String USB_MICROPHONE_SUPPORTED_BUNDLED = "USB_MICROPHONE_SUPPORTED_BUNDLED";
    /**
    *
    *
    *@hide
    *
    */
    public static final String USB_MICROPHONE_SUPPORTED_OPTIONAL = "USB_MICROPHONE_SUPPORTED_OPTIONAL";

    /**
    *
    *
    *@hide
    *
    */
    public static final String BLUETOOTH_WITH_BLUETOOTH = "BLUETOOTH_WITH_BLUETOOTH";
    /**
    *
    *
    *@hide
    *
    */
    public static final String BLUETOOTH_WO_BLUETOOTH = "BLUETOOTH_WO_BLUETOOTH";

    /**
    *
    *
    *@hide
    *
    */
    public static final String C4_WO_C4 = "C4_WO_C4";
    /**
    *
    *
    *@hide
    *
    */
    public static final String C4_WITH_C4 = "C4_WITH_C4";

    /**
    *
    *
    *@hide
    *
    */
    public static final String IR_BLASTER_NO_IRB = "IR_BLASTER_NO_IRB";
    /**
    *
    *
    *@hide
    *
    */
    public static final String IR_BLASTER_SUPPLY = "IR_BLASTER_SUPPLY";
    /**
    *
    *
    *@hide
    *
    */
    public static final String IR_BLASTER_OPTION = "IR_BLASTER_OPTION";
    /**
    *
    *
    *@hide
    *
    */
    public static final String IR_BLASTER_SUPPLY_OPTION = "IR_BLASTER_SUPPLY_OPTION";

    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI1_NOT_SUPPORT = "MHL_VER_HDMI1_NOT_SUPPORT";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI2_NOT_SUPPORT = "MHL_VER_HDMI2_NOT_SUPPORT";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI3_NOT_SUPPORT = "MHL_VER_HDMI3_NOT_SUPPORT";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI4_NOT_SUPPORT = "MHL_VER_HDMI4_NOT_SUPPORT";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI5_NOT_SUPPORT = "MHL_VER_HDMI5_NOT_SUPPORT";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI6_NOT_SUPPORT = "MHL_VER_HDMI6_NOT_SUPPORT";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI7_NOT_SUPPORT = "MHL_VER_HDMI7_NOT_SUPPORT";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI8_NOT_SUPPORT = "MHL_VER_HDMI8_NOT_SUPPORT";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI9_NOT_SUPPORT = "MHL_VER_HDMI9_NOT_SUPPORT";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI10_NOT_SUPPORT = "MHL_VER_HDMI10_NOT_SUPPORT";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_NOT_SUPPORT = "MHL_VER_HDMI1_NOT_SUPPORT";

    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI1_MHL2_1 = "MHL_VER_HDMI1_MHL2_1";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI2_MHL2_1 = "MHL_VER_HDMI2_MHL2_1";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI3_MHL2_1 = "MHL_VER_HDMI3_MHL2_1";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI4_MHL2_1 = "MHL_VER_HDMI4_MHL2_1";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI5_MHL2_1 = "MHL_VER_HDMI5_MHL2_1";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI6_MHL2_1 = "MHL_VER_HDMI6_MHL2_1";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI7_MHL2_1 = "MHL_VER_HDMI7_MHL2_1";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI8_MHL2_1 = "MHL_VER_HDMI8_MHL2_1";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI9_MHL2_1 = "MHL_VER_HDMI9_MHL2_1";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI10_MHL2_1 = "MHL_VER_HDMI10_MHL2_1";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_MHL2_1 = "MHL_VER_HDMI1_MHL2_1";

    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI1_MHL2_2 = "MHL_VER_HDMI1_MHL2_2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI2_MHL2_2 = "MHL_VER_HDMI2_MHL2_2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI3_MHL2_2 = "MHL_VER_HDMI3_MHL2_2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI4_MHL2_2 = "MHL_VER_HDMI4_MHL2_2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI5_MHL2_2 = "MHL_VER_HDMI5_MHL2_2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI6_MHL2_2 = "MHL_VER_HDMI6_MHL2_2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI7_MHL2_2 = "MHL_VER_HDMI7_MHL2_2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI8_MHL2_2 = "MHL_VER_HDMI8_MHL2_2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI9_MHL2_2 = "MHL_VER_HDMI9_MHL2_2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI10_MHL2_2 = "MHL_VER_HDMI10_MHL2_2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_MHL2_2 = "MHL_VER_HDMI1_MHL2_2";

    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI1_MHL3_0 = "MHL_VER_HDMI1_MHL3_0";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI2_MHL3_0 = "MHL_VER_HDMI2_MHL3_0";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI3_MHL3_0 = "MHL_VER_HDMI3_MHL3_0";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI4_MHL3_0 = "MHL_VER_HDMI4_MHL3_0";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI5_MHL3_0 = "MHL_VER_HDMI5_MHL3_0";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI6_MHL3_0 = "MHL_VER_HDMI6_MHL3_0";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI7_MHL3_0 = "MHL_VER_HDMI7_MHL3_0";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI8_MHL3_0 = "MHL_VER_HDMI8_MHL3_0";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI9_MHL3_0 = "MHL_VER_HDMI9_MHL3_0";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_HDMI10_MHL3_0 = "MHL_VER_HDMI10_MHL3_0";
    /**
    *
    *
    *@hide
    *
    */
    public static final String MHL_VER_MHL3_0 = "MHL_VER_HDMI1_MHL3_0";

    /**
    *
    *
    *@hide
    *
    */
    public static final String NO_3D_NO_3D = "NO_3D_NO_3D";
    /**
    *
    *
    *@hide
    *
    */
    public static final String NO_3D_DEPENDS_ON_PANEL = "NO_3D_DEPENDS_ON_PANEL";
    /**
    *
    *
    *@hide
    *
    */
    public static final String IR_REMOTE_BUNDLE_TYPE_AEP = "IR_REMOTE_BUNDLE_TYPE_AEP";
    /**
    *
    *
    *@hide
    *
    */
    public static final String IR_REMOTE_BUNDLE_TYPE_AEP_N = "IR_REMOTE_BUNDLE_TYPE_AEP_N";
    /**
    *
    *
    *@hide
    *
    */
    public static final String IR_REMOTE_BUNDLE_TYPE_TW = "IR_REMOTE_BUNDLE_TYPE_TW";
    /**
    *
    *
    *@hide
    *
    */
    public static final String IR_REMOTE_BUNDLE_TYPE_BR = "IR_REMOTE_BUNDLE_TYPE_BR";
    /**
    *
    *
    *@hide
    *
    */
    public static final String IR_REMOTE_BUNDLE_TYPE_JP2 = "IR_REMOTE_BUNDLE_TYPE_JP2";
    /**
    *
    *
    *@hide
    *
    */
    public static final String IR_REMOTE_BUNDLE_TYPE_JP4 = "IR_REMOTE_BUNDLE_TYPE_JP4";
    /**
    *
    *
    *@hide
    *
    */
    public static final String IR_REMOTE_BUNDLE_TYPE_LA = "IR_REMOTE_BUNDLE_TYPE_LA";
    /**
    *
    *
    *@hide
    *
    */
    public static final String IR_REMOTE_BUNDLE_TYPE_AUS = "IR_REMOTE_BUNDLE_TYPE_AUS";
    /**
    *
    *
    *@hide
    *
    */
    public static final String IR_REMOTE_BUNDLE_TYPE_CH = "IR_REMOTE_BUNDLE_TYPE_CH";
    /**
    *
    *
    *@hide
    *
    */
    public static final String IR_REMOTE_BUNDLE_TYPE_UC = "IR_REMOTE_BUNDLE_TYPE_UC";
    /**
    *
    *
    *@hide
    *
    */
    public static final String IR_REMOTE_BUNDLE_TYPE_GA = "IR_REMOTE_BUNDLE_TYPE_GA";
    /**
    *
    *
    *@hide
    *
    */
    public static final String IR_REMOTE_BUNDLE_TYPE_RESERVED01 = "IR_REMOTE_BUNDLE_TYPE_RESERVED01";

    /**
    *
    *
    *@hide
    *
    */
    public static final String TPR_BUNDLE_NOT_SELLED_OPTIONALLY = "TPR_BUNDLE_NOT_SELLED_OPTIONALLY";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TPR_BUNDLE_SELLED_OPTIONALLY = "TPR_BUNDLE_SELLED_OPTIONALLY";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TPR_BUNDLE_BUNDLED = "TPR_BUNDLE_BUNDLED";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TPR_BUNDLE_TYPE_ENG = "TPR_BUNDLE_TYPE_ENG";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TPR_BUNDLE_TYPE_JPN = "TPR_BUNDLE_TYPE_JPN";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TPR_BUNDLE_TYPE_ENG_ICON = "TPR_BUNDLE_TYPE_ENG_ICON";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TPR_BUNDLE_TYPE_CH_TRAD = "TPR_BUNDLE_TYPE_CH_TRAD";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TPR_BUNDLE_TYPE_CH_SIMP = "TPR_BUNDLE_TYPE_CH_SIMP";

    /**
    *
    *
    *@hide
    *
    */
    public static final String DATA_AUDIO_CHANNEL_TYPE0 = "DATA_AUDIO_CHANNEL_TYPE0";

    /**
    *
    *
    *@hide
    *
    */
    public static final String DATA_AUDIO_CHANNEL_STD = "DATA_AUDIO_CHANNEL_STD";

    /**
    *
    *
    *@hide
    *
    */
    public static final String TRIAL_LEVEL_LSI = "TRIAL_LEVEL_LSI";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TRIAL_LEVEL_MVT = "TRIAL_LEVEL_MVT";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TRIAL_LEVEL_CVT = "TRIAL_LEVEL_CVT";
    /**
    *
    *
    *@hide
    *
    */
    public static final String TRIAL_LEVEL_SCT = "TRIAL_LEVEL_SCT";

}
