/*
 * Assigns every image a fixed slot number and manages one OpenGL ES 1.x texture per slot. Each
 * public static int below takes the next value of the shared counter count while the class
 * initializes, so slots run 0, 1, 2 and onward in declaration order, and count ends up equal to
 * the number of slots. createAllTexture must run first, with a live GL10: it asks GL for count
 * texture names and stores one GLTexture per name in arrayTexture, in the same order. loadTexture
 * and loadTextureFromDrawable then take a slot number, use it as the list index, upload a bitmap
 * into that texture once, and mark the entry as loaded so later calls do nothing.
 */
package com.draratro.dtv.HomeTheatreControl.view.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.opengl.GLUtils;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds only static state and static methods, so the slot fields and the texture list are shared
 * by every caller in the process. Calls made from different places read and change the same list.
 */
public class GLImageUtils {
	/**
	 * Stays null until createAllTexture runs. After that, index i holds the GLTexture that wraps
	 * the i-th name returned by glGenTextures, so a slot field's value is its position in this
	 * list. Both load methods read it without a null check, so calling either of them first throws
	 * a NullPointerException.
	 */
	public static ArrayList<GLTexture> arrayTexture = null;
	/**
	 * Shared counter for the slot fields. Java runs static initializers in textual order, so this
	 * is 0 when DICKEY_1 is set, and each later count++ hands out the current value and then adds
	 * one. After initialization it equals the number of slot fields and is the texture count
	 * createAllTexture requests. It is public and not final, so any later change to it also
	 * changes how many names the next createAllTexture call generates.
	 */
	public static int count = 0;
	/**
	 * First slot: count++ yields 0 here and leaves count at 1, so DICKEY_2 gets 1. The number in a
	 * field's name is not its value; only the field's position in this list decides the value.
	 */
	public static int DICKEY_1 = count++;
	public static int DICKEY_2 = count++;
	public static int DICKEY_3 = count++;
	public static int DICKEY_4 = count++;
	public static int DICKEY_5 = count++;
	public static int DICKEY_6 = count++;
	/**
	 * Worked case of name versus value: DICKEY_1 through DICKEY_6 take 0 to 5, and there is no
	 * DICKEY_7, so this field takes 6. Inserting, removing or moving any field above shifts the
	 * value of every field after it.
	 */
	public static int DICKEY_8 = count++;
	public static int DICKEY_9 = count++;
	public static int DICKEY_10 = count++;
	public static int DICKEY_11 = count++;
	public static int DICKEY_12 = count++;
	public static int DICKEY_13 = count++;
	public static int DICKEY_14 = count++;
	public static int DICKEY_15 = count++;
	public static int DICKEY_16 = count++;
	public static int DICKEY_17 = count++;
	public static int DICKEY_18 = count++;
	public static int DICKEY_19 = count++;
	public static int DICKEY_20 = count++;
	public static int DICKEY_21 = count++;
	public static int DICKEY_22 = count++;
	public static int DICKEY_24 = count++;
	public static int DICKEY_26 = count++;
	public static int DICKEY_27 = count++;
	public static int DICKEY_28 = count++;
	public static int DICKEY_29 = count++;
	public static int DICKEY_30 = count++;
	public static int DICKEY_31 = count++;
	public static int DICKEY_34 = count++;
	public static int DICKEY_35 = count++;
	public static int DICKEY_36 = count++;
	public static int DICKEY_37 = count++;
	public static int DICKEY_38 = count++;
	public static int DICKEY_39 = count++;
	public static int DICKEY_40 = count++;
	public static int DICKEY_41 = count++;
	public static int DICKEY_42 = count++;
	public static int DICKEY_43 = count++;
	public static int DICKEY_44 = count++;
	public static int DICKEY_45 = count++;
	public static int DICKEY_46 = count++;
	public static int DICKEY_47 = count++;
	public static int DICKEY_48 = count++;
	public static int DICKEY_49 = count++;
	public static int DICKEY_50 = count++;
	public static int DICKEY_51 = count++;
	public static int DICKEY_52 = count++;
	public static int DICKEY_53 = count++;
	public static int DICKEY_54 = count++;
	public static int DICKEY_55 = count++;
	public static int DICKEY_56 = count++;
	public static int DICKEY_57 = count++;
	/**
	 * Fields whose names carry much larger numbers, like this one, still take the next consecutive
	 * slot, here the one after DICKEY_57. The slot sequence has no gaps.
	 */
	public static int DICKEY_51109 = count++;
	public static int DICKEY_62 = count++;
	public static int DICKEY_63 = count++;
	public static int DICKEY_64 = count++;
	public static int DICKEY_65 = count++;
	public static int DICKEY_66 = count++;
	public static int DICKEY_67 = count++;
	public static int DICKEY_68 = count++;
	public static int DICKEY_69 = count++;
	public static int DICKEY_70 = count++;
	public static int DICKEY_51119 = count++;
	public static int DICKEY_72 = count++;
	public static int DICKEY_73 = count++;
	public static int DICKEY_74 = count++;
	public static int DICKEY_75 = count++;
	public static int DICKEY_51124 = count++;
	public static int DICKEY_51125 = count++;
	public static int DICKEY_78 = count++;
	public static int DICKEY_79 = count++;
	public static int DICKEY_51128 = count++;
	public static int DICKEY_81 = count++;
	public static int DICKEY_82 = count++;
	public static int DICKEY_83 = count++;
	public static int DICKEY_84 = count++;
	/**
	 * Names are not sorted by their numbers. DICKEY_25, DICKEY_32 and DICKEY_33 come after
	 * DICKEY_84, and they take slots from this textual position, not from a place near DICKEY_24.
	 */
	public static int DICKEY_25 = count++;
	public static int DICKEY_32 = count++;
	public static int DICKEY_33 = count++;
	public static int DICKEY_51136 = count++;
	public static int DICKEY_85 = count++;
	public static int DICKEY_86 = count++;
	public static int DICKEY_87 = count++;
	public static int DICKEY_99 = count++;
	public static int DICKEY_100 = count++;
	public static int DICKEY_101 = count++;
	public static int DICKEY_102 = count++;
	public static int DICKEY_103 = count++;
	public static int DICKEY_104 = count++;
	public static int DICKEY_105 = count++;
	public static int DICKEY_95 = count++;
	public static int DICKEY_98 = count++;
	public static int DICKEY_96 = count++;
	public static int DICKEY_97 = count++;
	public static int DICKEY_51511 = count++;
	public static int DICKEY_51512 = count++;
	public static int DICKEY_51539 = count++;
	public static int DICKEY_51540 = count++;
	public static int DICKEY_51541 = count++;
	public static int DICKEY_71 = count++;
	public static int DICKEY_80 = count++;
	public static int DICKEY_88 = count++;
	public static int DICKEY_89 = count++;
	public static int DICKEY_90 = count++;
	public static int DICKEY_91 = count++;
	public static int DICKEY_92 = count++;
	public static int DICKEY_93 = count++;
	public static int DICKEY_94 = count++;
	public static int DICKEY_110 = count++;
	public static int DICKEY_109 = count++;
	public static int DICKEY_111 = count++;
	public static int DICKEY_112 = count++;
	public static int DICKEY_113 = count++;
	public static int DICKEY_114 = count++;
	public static int DICKEY_115 = count++;
	public static int DICKEY_116 = count++;
	public static int DICKEY_117 = count++;
	public static int DICKEY_118 = count++;
	public static int DICKEY_119 = count++;
	public static int DICKEY_120 = count++;
	public static int DICKEY_121 = count++;
	public static int DICKEY_122 = count++;
	public static int DICKEY_123 = count++;
	public static int DICKEY_124 = count++;
	public static int DICKEY_125 = count++;
	public static int DICKEY_126 = count++;
	public static int DICKEY_127 = count++;
	public static int DICKEY_128 = count++;
	public static int DICKEY_129 = count++;
	public static int DICKEY_130 = count++;
	public static int DICKEY_131 = count++;
	public static int DICKEY_132 = count++;
	public static int DICKEY_133 = count++;
	public static int DICKEY_134 = count++;
	public static int DICKEY_135 = count++;
	public static int DICKEY_136 = count++;
	public static int DICKEY_137 = count++;
	public static int DICKEY_138 = count++;
	public static int DICKEY_139 = count++;
	public static int DICKEY_51839 = count++;
	public static int DICKEY_140 = count++;
	public static int DICKEY_141 = count++;
	public static int DICKEY_142 = count++;
	public static int DICKEY_143 = count++;
	public static int DICKEY_144 = count++;
	public static int DICKEY_145 = count++;
	public static int DICKEY_146 = count++;
	public static int DICKEY_162 = count++;

	/**
	 * The 148 DICKEY fields above fill slots 0 to 147. This field therefore takes 148, and the two
	 * after it take 149 and 150.
	 */
	public static int FOOTBALL_DESC_FOOTBALL = count++;
	public static int DICKEY_FOOTBALL_510698 = count++;
	public static int DICKEY_FOOTBALL_510699 = count++;

	/**
	 * Three slots, 151 to 153, continuing directly after the group above.
	 */
	public static int DICKEY_VOICE_UPOFF = count++;
	public static int DICKEY_VOICE_UP1 = count++;
	public static int DICKEY_VOICE_UP2 = count++;

	/**
	 * Six slots, 154 to 159.
	 */
	public static int DICKEY_TEMP00 = count++;
	public static int DICKEY_TEMP01 = count++;
	public static int DICKEY_TEMP02 = count++;
	public static int DICKEY_TEMP03 = count++;
	public static int DICKEY_TEMP04 = count++;
	public static int DICKEY_TEMP05 = count++;

	/**
	 * Each _RIGHT field is a separate slot from the field with the same base name; for example,
	 * DICKEY_26 and DICKEY_26_RIGHT get different values and so different textures in
	 * arrayTexture. This block of 27 fields takes 160 to 186.
	 */
	public static int DICKEY_26_RIGHT = count++;
	public static int DICKEY_27_RIGHT = count++;
	public static int DICKEY_28_RIGHT = count++;
	public static int DICKEY_29_RIGHT = count++;
	public static int DICKEY_30_RIGHT = count++;
	public static int DICKEY_31_RIGHT = count++;
	public static int DICKEY_52_RIGHT = count++;
	public static int DICKEY_53_RIGHT = count++;
	public static int DICKEY_54_RIGHT = count++;
	public static int DICKEY_55_RIGHT = count++;
	public static int DICKEY_56_RIGHT = count++;
	public static int DICKEY_57_RIGHT = count++;
	public static int DICKEY_96_RIGHT =  count++;
	public static int DICKEY_97_RIGHT =  count++;
	public static int DICKEY_98_RIGHT =  count++;
	public static int DICKEY_116_RIGHT =  count++;
	public static int DICKEY_117_RIGHT =  count++;
	public static int DICKEY_118_RIGHT =  count++;
	public static int DICKEY_119_RIGHT =  count++;
	public static int DICKEY_124_RIGHT =  count++;
	public static int DICKEY_128_RIGHT =  count++;
	public static int DICKEY_129_RIGHT =  count++;
	public static int DICKEY_130_RIGHT =  count++;
	public static int DICKEY_131_RIGHT =  count++;
	public static int DICKEY_132_RIGHT =  count++;
	public static int DICKEY_146_RIGHT =  count++;
	public static int DICKEY_162_RIGHT =  count++;
	
	/**
	 * Slots 187, 188 and 189.
	 */
	public static int AV_SYNC_RIGHT =  count++;
	public static int TORCIDA_RIGHT =  count++;
	public static int FOOTBALL_RIGHT =  count++;
	
	/**
	 * Four slots, 190 to 193, one for each name suffix.
	 */
	public static int DICKEY_87_GA_FR_PT_RU = count++;
	public static int DICKEY_87_GA_EN = count++;
	public static int DICKEY_87_LA_EN_ES = count++;
	public static int DICKEY_87_JP_EN = count++;
	
	
	/**
	 * Model slots start here at 194 and run through MODEL_MDR_HW700DS. That is 66 fields in all,
	 * so the block ends at 259.
	 */
	public static int MODEL_BLANK = count++;
	public static int MODEL_RHT_G15 = count++;
	public static int MODEL_RHT_G11 = count++;
	public static int MODEL_RHT_G5 = count++;
	public static int MODEL_RHT_G10 = count++;
	public static int MODEL_RHT_G10EX = count++;
	public static int MODEL_HT_CT350 = count++;
	public static int MODEL_HT_CT150 = count++;
	public static int MODEL_HT_AS5_AF5 = count++;
	public static int MODEL_HT_SS370_SF470 = count++;
	public static int MODEL_HT_CT550W = count++;
	public static int MODEL_HT_SS380 = count++;
	public static int MODEL_HT_FS30 = count++;
	public static int MODEL_HT_CT660 = count++;
	public static int MODEL_HT_ST7 = count++;
	public static int MODEL_HT_ST3 = count++;
	public static int MODEL_HT_CT770 = count++;
	public static int MODEL_HT_CT370 = count++;
	public static int MODEL_HT_XT1 = count++;
	public static int MODEL_HT_ST5 = count++;
	public static int MODEL_HT_ST9 = count++;
	public static int MODEL_HT_NT3 = count++;
	public static int MODEL_HT_XT3 = count++;
	public static int MODEL_HT_CT780 = count++;
	public static int MODEL_HT_CT380 = count++;
	public static int MODEL_HT_CT381 = count++;
	public static int MODEL_HT_RT5 = count++;
	public static int MODEL_HT_NT5 = count++;
	public static int MODEL_HT_CT790 = count++;
	public static int MODEL_HT_XT2 = count++;
	public static int MODEL_TA_DA5600ES = count++;
	public static int MODEL_TA_DA3600ES = count++;
	public static int MODEL_STR_DH710 = count++;
	public static int MODEL_STR_DN1020 = count++;
	public static int MODEL_STR_DH820 = count++;
	public static int MODEL_STR_DH720 = count++;
	public static int MODEL_STR_DH520 = count++;
	public static int MODEL_STR_DA5700ES = count++;
	public static int MODEL_TA_DA5700ES = count++;
	public static int MODEL_STR_DA3700ES = count++;
	public static int MODEL_STR_DH530 = count++;
	public static int MODEL_STR_DH730 = count++;
	public static int MODEL_STR_DH830 = count++;
	public static int MODEL_STR_DN1030 = count++;
	public static int MODEL_STR_DA5800ES = count++;
	public static int MODEL_TA_DA5800ES = count++;
	public static int MODEL_STR_DA2800ES = count++;
	public static int MODEL_STR_DA1800ES = count++;
	public static int MODEL_STR_DN2030 = count++;
	public static int MODEL_STR_DH540 = count++;
	public static int MODEL_STR_DH740 = count++;
	public static int MODEL_STR_DN840 = count++;
	public static int MODEL_STR_DN1040 = count++;
	public static int MODEL_STR_DH550 = count++;
	public static int MODEL_STR_DH750 = count++;
	public static int MODEL_STR_DN850 = count++;
	public static int MODEL_STR_DN1050 = count++;
	public static int MODEL_STR_ZA3000ES = count++;
	public static int MODEL_STR_ZA2000ES = count++;
	public static int MODEL_STR_ZA1000ES = count++;
	public static int MODEL_STR_DN860 = count++;
	public static int MODEL_STR_DN1060 = count++;
	public static int MODEL_STR_DN1070 = count++;
	public static int MODEL_STR_DH770 = count++;
	public static int MODEL_STR_ZA5000ES = count++;
	public static int MODEL_MDR_HW700DS = count++;
	
	/**
	 * Thirty-one slots, INT00 through INT30, taking 260 to 290 in the order written.
	 */
	public static int SETTING_VALUE_INT00 = count++;
	public static int SETTING_VALUE_INT01 = count++;
	public static int SETTING_VALUE_INT02 = count++;
	public static int SETTING_VALUE_INT03 = count++;
	public static int SETTING_VALUE_INT04 = count++;
	public static int SETTING_VALUE_INT05 = count++;
	public static int SETTING_VALUE_INT06 = count++;
	public static int SETTING_VALUE_INT07 = count++;
	public static int SETTING_VALUE_INT08 = count++;
	public static int SETTING_VALUE_INT09 = count++;
	public static int SETTING_VALUE_INT10 = count++;
	public static int SETTING_VALUE_INT11 = count++;
	public static int SETTING_VALUE_INT12 = count++;
	public static int SETTING_VALUE_INT13 = count++;
	public static int SETTING_VALUE_INT14 = count++;
	public static int SETTING_VALUE_INT15 = count++;
	public static int SETTING_VALUE_INT16 = count++;
	public static int SETTING_VALUE_INT17 = count++;
	public static int SETTING_VALUE_INT18 = count++;
	public static int SETTING_VALUE_INT19 = count++;
	public static int SETTING_VALUE_INT20 = count++;
	public static int SETTING_VALUE_INT21 = count++;
	public static int SETTING_VALUE_INT22 = count++;
	public static int SETTING_VALUE_INT23 = count++;
	public static int SETTING_VALUE_INT24 = count++;
	public static int SETTING_VALUE_INT25 = count++;
	public static int SETTING_VALUE_INT26 = count++;
	public static int SETTING_VALUE_INT27 = count++;
	public static int SETTING_VALUE_INT28 = count++;
	public static int SETTING_VALUE_INT29 = count++;
	public static int SETTING_VALUE_INT30 = count++;
	
	/**
	 * Sixty-one slots from SIGNED14 down to SIGNEDD8, taking 291 to 351. The suffixes only name
	 * the fields; the slot values still climb by one per line, so SIGNED14 gets the lowest number
	 * in the block and SIGNEDD8 the highest.
	 */
	public static int SETTING_VALUE_SIGNED14 = count++;
	public static int SETTING_VALUE_SIGNED13 = count++;
	public static int SETTING_VALUE_SIGNED12 = count++;
	public static int SETTING_VALUE_SIGNED11 = count++;
	public static int SETTING_VALUE_SIGNED10 = count++;
	public static int SETTING_VALUE_SIGNED0F = count++;
	public static int SETTING_VALUE_SIGNED0E = count++;
	public static int SETTING_VALUE_SIGNED0D = count++;
	public static int SETTING_VALUE_SIGNED0C = count++;
	public static int SETTING_VALUE_SIGNED0B = count++;
	public static int SETTING_VALUE_SIGNED0A = count++;
	public static int SETTING_VALUE_SIGNED09 = count++;
	public static int SETTING_VALUE_SIGNED08 = count++;
	public static int SETTING_VALUE_SIGNED07 = count++;
	public static int SETTING_VALUE_SIGNED06 = count++;
	public static int SETTING_VALUE_SIGNED05 = count++;
	public static int SETTING_VALUE_SIGNED04 = count++;
	public static int SETTING_VALUE_SIGNED03 = count++;
	public static int SETTING_VALUE_SIGNED02 = count++;
	public static int SETTING_VALUE_SIGNED01 = count++;
	public static int SETTING_VALUE_SIGNED00 = count++;
	public static int SETTING_VALUE_SIGNEDFF = count++;
	public static int SETTING_VALUE_SIGNEDFE = count++;
	public static int SETTING_VALUE_SIGNEDFD = count++;
	public static int SETTING_VALUE_SIGNEDFC = count++;
	public static int SETTING_VALUE_SIGNEDFB = count++;
	public static int SETTING_VALUE_SIGNEDFA = count++;
	public static int SETTING_VALUE_SIGNEDF9 = count++;
	public static int SETTING_VALUE_SIGNEDF8 = count++;
	public static int SETTING_VALUE_SIGNEDF7 = count++;
	public static int SETTING_VALUE_SIGNEDF6 = count++;
	public static int SETTING_VALUE_SIGNEDF5 = count++;
	public static int SETTING_VALUE_SIGNEDF4 = count++;
	public static int SETTING_VALUE_SIGNEDF3 = count++;
	public static int SETTING_VALUE_SIGNEDF2 = count++;
	public static int SETTING_VALUE_SIGNEDF1 = count++;
	public static int SETTING_VALUE_SIGNEDF0 = count++;
	public static int SETTING_VALUE_SIGNEDEF = count++;
	public static int SETTING_VALUE_SIGNEDEE = count++;
	public static int SETTING_VALUE_SIGNEDED = count++;
	public static int SETTING_VALUE_SIGNEDEC = count++;
	public static int SETTING_VALUE_SIGNEDEB = count++;
	public static int SETTING_VALUE_SIGNEDEA = count++;
	public static int SETTING_VALUE_SIGNEDE9 = count++;
	public static int SETTING_VALUE_SIGNEDE8 = count++;
	public static int SETTING_VALUE_SIGNEDE7 = count++;
	public static int SETTING_VALUE_SIGNEDE6 = count++;
	public static int SETTING_VALUE_SIGNEDE5 = count++;
	public static int SETTING_VALUE_SIGNEDE4 = count++;
	public static int SETTING_VALUE_SIGNEDE3 = count++;
	public static int SETTING_VALUE_SIGNEDE2 = count++;
	public static int SETTING_VALUE_SIGNEDE1 = count++;
	public static int SETTING_VALUE_SIGNEDE0 = count++;
	public static int SETTING_VALUE_SIGNEDDF = count++;
	public static int SETTING_VALUE_SIGNEDDE = count++;
	public static int SETTING_VALUE_SIGNEDDD = count++;
	public static int SETTING_VALUE_SIGNEDDC = count++;
	public static int SETTING_VALUE_SIGNEDDB = count++;
	public static int SETTING_VALUE_SIGNEDDA = count++;
	public static int SETTING_VALUE_SIGNEDD9 = count++;
	public static int SETTING_VALUE_SIGNEDD8 = count++;
	
	/**
	 * Another 61 slots, 352 to 412, with the same suffix order as the block above. A DB field and
	 * the SIGNED field with the same suffix are different slots.
	 */
	public static int SETTING_VALUE_DB14 = count++;
	public static int SETTING_VALUE_DB13 = count++;
	public static int SETTING_VALUE_DB12 = count++;
	public static int SETTING_VALUE_DB11 = count++;
	public static int SETTING_VALUE_DB10 = count++;
	public static int SETTING_VALUE_DB0F = count++;
	public static int SETTING_VALUE_DB0E = count++;
	public static int SETTING_VALUE_DB0D = count++;
	public static int SETTING_VALUE_DB0C = count++;
	public static int SETTING_VALUE_DB0B = count++;
	public static int SETTING_VALUE_DB0A = count++;
	public static int SETTING_VALUE_DB09 = count++;
	public static int SETTING_VALUE_DB08 = count++;
	public static int SETTING_VALUE_DB07 = count++;
	public static int SETTING_VALUE_DB06 = count++;
	public static int SETTING_VALUE_DB05 = count++;
	public static int SETTING_VALUE_DB04 = count++;
	public static int SETTING_VALUE_DB03 = count++;
	public static int SETTING_VALUE_DB02 = count++;
	public static int SETTING_VALUE_DB01 = count++;
	public static int SETTING_VALUE_DB00 = count++;
	public static int SETTING_VALUE_DBFF = count++;
	public static int SETTING_VALUE_DBFE = count++;
	public static int SETTING_VALUE_DBFD = count++;
	public static int SETTING_VALUE_DBFC = count++;
	public static int SETTING_VALUE_DBFB = count++;
	public static int SETTING_VALUE_DBFA = count++;
	public static int SETTING_VALUE_DBF9 = count++;
	public static int SETTING_VALUE_DBF8 = count++;
	public static int SETTING_VALUE_DBF7 = count++;
	public static int SETTING_VALUE_DBF6 = count++;
	public static int SETTING_VALUE_DBF5 = count++;
	public static int SETTING_VALUE_DBF4 = count++;
	public static int SETTING_VALUE_DBF3 = count++;
	public static int SETTING_VALUE_DBF2 = count++;
	public static int SETTING_VALUE_DBF1 = count++;
	public static int SETTING_VALUE_DBF0 = count++;
	public static int SETTING_VALUE_DBEF = count++;
	public static int SETTING_VALUE_DBEE = count++;
	public static int SETTING_VALUE_DBED = count++;
	public static int SETTING_VALUE_DBEC = count++;
	public static int SETTING_VALUE_DBEB = count++;
	public static int SETTING_VALUE_DBEA = count++;
	public static int SETTING_VALUE_DBE9 = count++;
	public static int SETTING_VALUE_DBE8 = count++;
	public static int SETTING_VALUE_DBE7 = count++;
	public static int SETTING_VALUE_DBE6 = count++;
	public static int SETTING_VALUE_DBE5 = count++;
	public static int SETTING_VALUE_DBE4 = count++;
	public static int SETTING_VALUE_DBE3 = count++;
	public static int SETTING_VALUE_DBE2 = count++;
	public static int SETTING_VALUE_DBE1 = count++;
	public static int SETTING_VALUE_DBE0 = count++;
	public static int SETTING_VALUE_DBDF = count++;
	public static int SETTING_VALUE_DBDE = count++;
	public static int SETTING_VALUE_DBDD = count++;
	public static int SETTING_VALUE_DBDC = count++;
	public static int SETTING_VALUE_DBDB = count++;
	public static int SETTING_VALUE_DBDA = count++;
	public static int SETTING_VALUE_DBD9 = count++;
	public static int SETTING_VALUE_DBD8 = count++;
	
	/**
	 * A third block of 61 slots, 413 to 473, again in the same suffix order. Each of these is
	 * distinct from the DB and SIGNED fields that share its suffix.
	 */
	public static int SETTING_VALUE_SIGNED_DB14 = count++;
	public static int SETTING_VALUE_SIGNED_DB13 = count++;
	public static int SETTING_VALUE_SIGNED_DB12 = count++;
	public static int SETTING_VALUE_SIGNED_DB11 = count++;
	public static int SETTING_VALUE_SIGNED_DB10 = count++;
	public static int SETTING_VALUE_SIGNED_DB0F = count++;
	public static int SETTING_VALUE_SIGNED_DB0E = count++;
	public static int SETTING_VALUE_SIGNED_DB0D = count++;
	public static int SETTING_VALUE_SIGNED_DB0C = count++;
	public static int SETTING_VALUE_SIGNED_DB0B = count++;
	public static int SETTING_VALUE_SIGNED_DB0A = count++;
	public static int SETTING_VALUE_SIGNED_DB09 = count++;
	public static int SETTING_VALUE_SIGNED_DB08 = count++;
	public static int SETTING_VALUE_SIGNED_DB07 = count++;
	public static int SETTING_VALUE_SIGNED_DB06 = count++;
	public static int SETTING_VALUE_SIGNED_DB05 = count++;
	public static int SETTING_VALUE_SIGNED_DB04 = count++;
	public static int SETTING_VALUE_SIGNED_DB03 = count++;
	public static int SETTING_VALUE_SIGNED_DB02 = count++;
	public static int SETTING_VALUE_SIGNED_DB01 = count++;
	public static int SETTING_VALUE_SIGNED_DB00 = count++;
	public static int SETTING_VALUE_SIGNED_DBFF = count++;
	public static int SETTING_VALUE_SIGNED_DBFE = count++;
	public static int SETTING_VALUE_SIGNED_DBFD = count++;
	public static int SETTING_VALUE_SIGNED_DBFC = count++;
	public static int SETTING_VALUE_SIGNED_DBFB = count++;
	public static int SETTING_VALUE_SIGNED_DBFA = count++;
	public static int SETTING_VALUE_SIGNED_DBF9 = count++;
	public static int SETTING_VALUE_SIGNED_DBF8 = count++;
	public static int SETTING_VALUE_SIGNED_DBF7 = count++;
	public static int SETTING_VALUE_SIGNED_DBF6 = count++;
	public static int SETTING_VALUE_SIGNED_DBF5 = count++;
	public static int SETTING_VALUE_SIGNED_DBF4 = count++;
	public static int SETTING_VALUE_SIGNED_DBF3 = count++;
	public static int SETTING_VALUE_SIGNED_DBF2 = count++;
	public static int SETTING_VALUE_SIGNED_DBF1 = count++;
	public static int SETTING_VALUE_SIGNED_DBF0 = count++;
	public static int SETTING_VALUE_SIGNED_DBEF = count++;
	public static int SETTING_VALUE_SIGNED_DBEE = count++;
	public static int SETTING_VALUE_SIGNED_DBED = count++;
	public static int SETTING_VALUE_SIGNED_DBEC = count++;
	public static int SETTING_VALUE_SIGNED_DBEB = count++;
	public static int SETTING_VALUE_SIGNED_DBEA = count++;
	public static int SETTING_VALUE_SIGNED_DBE9 = count++;
	public static int SETTING_VALUE_SIGNED_DBE8 = count++;
	public static int SETTING_VALUE_SIGNED_DBE7 = count++;
	public static int SETTING_VALUE_SIGNED_DBE6 = count++;
	public static int SETTING_VALUE_SIGNED_DBE5 = count++;
	public static int SETTING_VALUE_SIGNED_DBE4 = count++;
	public static int SETTING_VALUE_SIGNED_DBE3 = count++;
	public static int SETTING_VALUE_SIGNED_DBE2 = count++;
	public static int SETTING_VALUE_SIGNED_DBE1 = count++;
	public static int SETTING_VALUE_SIGNED_DBE0 = count++;
	public static int SETTING_VALUE_SIGNED_DBDF = count++;
	public static int SETTING_VALUE_SIGNED_DBDE = count++;
	public static int SETTING_VALUE_SIGNED_DBDD = count++;
	public static int SETTING_VALUE_SIGNED_DBDC = count++;
	public static int SETTING_VALUE_SIGNED_DBDB = count++;
	public static int SETTING_VALUE_SIGNED_DBDA = count++;
	public static int SETTING_VALUE_SIGNED_DBD9 = count++;
	public static int SETTING_VALUE_SIGNED_DBD8 = count++;
	
	/**
	 * Single slot 474, between the setting blocks and the AV_SYNC_VALUE block.
	 */
	public static int SETTING_VALUE_DUALMONO = count++;
	
	/**
	 * 132 slots run from here to AV_SYNC_VALUE_P00, taking 475 to 606. The suffixes mostly count
	 * down, but a few fields are placed among lower suffixes, and each field takes whatever slot
	 * its line position gives it.
	 */
	public static int AV_SYNC_VALUE78 = count++;
	public static int AV_SYNC_VALUE77 = count++;
	public static int AV_SYNC_VALUE76 = count++;
	public static int AV_SYNC_VALUE75 = count++;
	public static int AV_SYNC_VALUE74 = count++;
	public static int AV_SYNC_VALUE73 = count++;
	public static int AV_SYNC_VALUE72 = count++;
	public static int AV_SYNC_VALUE71 = count++;
	public static int AV_SYNC_VALUE70 = count++;
	public static int AV_SYNC_VALUE6f = count++;
	public static int AV_SYNC_VALUE6e = count++;
	public static int AV_SYNC_VALUE6d = count++;
	public static int AV_SYNC_VALUE6c = count++;
	public static int AV_SYNC_VALUE6b = count++;
	public static int AV_SYNC_VALUE6a = count++;
	public static int AV_SYNC_VALUE69 = count++;
	public static int AV_SYNC_VALUE68 = count++;
	public static int AV_SYNC_VALUE67 = count++;
	public static int AV_SYNC_VALUE66 = count++;
	public static int AV_SYNC_VALUE65 = count++;
	public static int AV_SYNC_VALUE64 = count++;
	public static int AV_SYNC_VALUE63 = count++;
	public static int AV_SYNC_VALUE62 = count++;
	public static int AV_SYNC_VALUE61 = count++;
	public static int AV_SYNC_VALUE60 = count++;
	public static int AV_SYNC_VALUE5f = count++;
	public static int AV_SYNC_VALUE5e = count++;
	public static int AV_SYNC_VALUE5d = count++;
	public static int AV_SYNC_VALUE5c = count++;
	public static int AV_SYNC_VALUE5b = count++;
	public static int AV_SYNC_VALUE5a = count++;
	public static int AV_SYNC_VALUE59 = count++;
	public static int AV_SYNC_VALUE58 = count++;
	public static int AV_SYNC_VALUE57 = count++;
	public static int AV_SYNC_VALUE56 = count++;
	public static int AV_SYNC_VALUE55 = count++;
	public static int AV_SYNC_VALUE54 = count++;
	public static int AV_SYNC_VALUE53 = count++;
	public static int AV_SYNC_VALUE52 = count++;
	public static int AV_SYNC_VALUE51 = count++;
	public static int AV_SYNC_VALUE50 = count++;
	public static int AV_SYNC_VALUE4f = count++;
	public static int AV_SYNC_VALUE4e = count++;
	public static int AV_SYNC_VALUE4d = count++;
	public static int AV_SYNC_VALUE4c = count++;
	public static int AV_SYNC_VALUE4b = count++;
	public static int AV_SYNC_VALUE4a = count++;
	public static int AV_SYNC_VALUE49 = count++;
	public static int AV_SYNC_VALUE48 = count++;
	public static int AV_SYNC_VALUE47 = count++;
	public static int AV_SYNC_VALUE46 = count++;
	public static int AV_SYNC_VALUE45 = count++;
	public static int AV_SYNC_VALUE44 = count++;
	public static int AV_SYNC_VALUE43 = count++;
	public static int AV_SYNC_VALUE42 = count++;
	public static int AV_SYNC_VALUE41 = count++;
	public static int AV_SYNC_VALUE40 = count++;
	public static int AV_SYNC_VALUE3f = count++;
	public static int AV_SYNC_VALUE3e = count++;
	public static int AV_SYNC_VALUE3d = count++;
	public static int AV_SYNC_VALUE3c = count++;
	public static int AV_SYNC_VALUE3b = count++;
	public static int AV_SYNC_VALUE3a = count++;
	public static int AV_SYNC_VALUE39 = count++;
	public static int AV_SYNC_VALUE38 = count++;
	public static int AV_SYNC_VALUE37 = count++;
	public static int AV_SYNC_VALUE36 = count++;
	public static int AV_SYNC_VALUE35 = count++;
	public static int AV_SYNC_VALUE34 = count++;
	public static int AV_SYNC_VALUE33 = count++;
	public static int AV_SYNC_VALUE32 = count++;
	public static int AV_SYNC_VALUE31 = count++;
	public static int AV_SYNC_VALUE30 = count++;
	public static int AV_SYNC_VALUE2f = count++;
	public static int AV_SYNC_VALUE2e = count++;
	public static int AV_SYNC_VALUE2d = count++;
	public static int AV_SYNC_VALUE2c = count++;
	public static int AV_SYNC_VALUE2b = count++;
	public static int AV_SYNC_VALUE2a = count++;
	public static int AV_SYNC_VALUE29 = count++;
	public static int AV_SYNC_VALUE28 = count++;
	public static int AV_SYNC_VALUE27 = count++;
	public static int AV_SYNC_VALUE26 = count++;
	public static int AV_SYNC_VALUE25 = count++;
	public static int AV_SYNC_VALUE24 = count++;
	public static int AV_SYNC_VALUE23 = count++;
	public static int AV_SYNC_VALUE22 = count++;
	public static int AV_SYNC_VALUE21 = count++;
	public static int AV_SYNC_VALUE20 = count++;
	public static int AV_SYNC_VALUE1f = count++;
	public static int AV_SYNC_VALUE1e = count++;
	public static int AV_SYNC_VALUE1d = count++;
	public static int AV_SYNC_VALUE1c = count++;
	/**
	 * Placed between AV_SYNC_VALUE1c and AV_SYNC_VALUE1b, so its slot sits between theirs. The
	 * same pattern repeats below for the 96, 91, 8c, 87 and 82 fields.
	 */
	public static int AV_SYNC_VALUE9b = count++;
	public static int AV_SYNC_VALUE1b = count++;
	public static int AV_SYNC_VALUE1a = count++;
	public static int AV_SYNC_VALUE19 = count++;
	public static int AV_SYNC_VALUE18 = count++;
	public static int AV_SYNC_VALUE17 = count++;
	public static int AV_SYNC_VALUE96 = count++;
	public static int AV_SYNC_VALUE16 = count++;
	public static int AV_SYNC_VALUE15 = count++;
	public static int AV_SYNC_VALUE14 = count++;
	public static int AV_SYNC_VALUE13 = count++;
	public static int AV_SYNC_VALUE12 = count++;
	public static int AV_SYNC_VALUE91 = count++;
	public static int AV_SYNC_VALUE11 = count++;
	public static int AV_SYNC_VALUE10 = count++;
	public static int AV_SYNC_VALUE0f = count++;
	public static int AV_SYNC_VALUE0e = count++;
	public static int AV_SYNC_VALUE0d = count++;
	public static int AV_SYNC_VALUE8c = count++;
	public static int AV_SYNC_VALUE0c = count++;
	public static int AV_SYNC_VALUE0b = count++;
	public static int AV_SYNC_VALUE0a = count++;
	public static int AV_SYNC_VALUE09 = count++;
	public static int AV_SYNC_VALUE08 = count++;
	public static int AV_SYNC_VALUE87 = count++;
	public static int AV_SYNC_VALUE07 = count++;
	public static int AV_SYNC_VALUE06 = count++;
	public static int AV_SYNC_VALUE05 = count++;
	public static int AV_SYNC_VALUE04 = count++;
	public static int AV_SYNC_VALUE03 = count++;
	public static int AV_SYNC_VALUE82 = count++;
	public static int AV_SYNC_VALUE02 = count++;
	public static int AV_SYNC_VALUE01 = count++;
	public static int AV_SYNC_VALUE00 = count++;
	/**
	 * The five _P fields follow AV_SYNC_VALUE00 and close the block, taking 602 to 606.
	 */
	public static int AV_SYNC_VALUE_P14 = count++;
	public static int AV_SYNC_VALUE_P0f = count++;
	public static int AV_SYNC_VALUE_P0a = count++;
	public static int AV_SYNC_VALUE_P05 = count++;
	public static int AV_SYNC_VALUE_P00 = count++;

	/**
	 * Slots 607 and 608. The _RIGHT field is a texture of its own, not a variant of the one above.
	 */
	public static int AV_SYNC_NAME = count++;
	public static int AV_SYNC_NAME_RIGHT = count++;
	
	/**
	 * Seven slots, 609 to 615. FOOTBALL_DESC_FOOTBALL_RIGHT among them is separate from
	 * FOOTBALL_DESC_FOOTBALL at 148.
	 */
	public static int FOOTBALL_NAME_SOCCER = count++;
	public static int FOOTBALL_NAME_TORCIDA = count++;
	public static int FOOTBALL_NAME_FOOTBALL = count++;
	public static int FOOTBALL_NAME_SOCCER_RIGHT = count++;
	public static int FOOTBALL_NAME_TORCIDA_RIGHT = count++;
	public static int FOOTBALL_NAME_FOOTBALL_RIGHT = count++;
	public static int FOOTBALL_DESC_FOOTBALL_RIGHT = count++;

	/**
	 * Slots 616 and 617. DECORDER02 is declared first, so it gets the smaller value.
	 */
	public static int MATRIX_DECORDER02 = count++;
	public static int MATRIX_DECORDER01 = count++;

	/**
	 * Fifty slots, INPUT_00 to INPUT_31, taking 618 to 667. The blank line after this field does
	 * not affect the numbering.
	 */
	public static int INPUT_00 = count++;

	public static int INPUT_01 = count++;
	public static int INPUT_02 = count++;
	public static int INPUT_03 = count++;
	public static int INPUT_04 = count++;
	public static int INPUT_05 = count++;
	public static int INPUT_06 = count++;
	public static int INPUT_07 = count++;
	public static int INPUT_08 = count++;
	public static int INPUT_09 = count++;
	public static int INPUT_0A = count++;
	public static int INPUT_0B = count++;
	public static int INPUT_0C = count++;
	public static int INPUT_0D = count++;
	public static int INPUT_0E = count++;
	public static int INPUT_0F = count++;
	public static int INPUT_10 = count++;
	public static int INPUT_11 = count++;
	public static int INPUT_12 = count++;
	public static int INPUT_13 = count++;
	public static int INPUT_14 = count++;
	public static int INPUT_15 = count++;
	public static int INPUT_16 = count++;
	public static int INPUT_17 = count++;
	public static int INPUT_18 = count++;
	public static int INPUT_19 = count++;
	public static int INPUT_1A = count++;
	public static int INPUT_1B = count++;
	public static int INPUT_1C = count++;
	public static int INPUT_1D = count++;
	public static int INPUT_1E = count++;
	public static int INPUT_1F = count++;
	public static int INPUT_20 = count++;
	public static int INPUT_21 = count++;
	public static int INPUT_22 = count++;
	public static int INPUT_23 = count++;
	public static int INPUT_24 = count++;
	public static int INPUT_25 = count++;
	public static int INPUT_26 = count++;
	public static int INPUT_27 = count++;
	public static int INPUT_28 = count++;
	public static int INPUT_29 = count++;
	public static int INPUT_2A = count++;
	public static int INPUT_2B = count++;
	public static int INPUT_2C = count++;
	public static int INPUT_2D = count++;
	public static int INPUT_2E = count++;
	public static int INPUT_2F = count++;
	public static int INPUT_30 = count++;
	public static int INPUT_31 = count++;

	/**
	 * Eighty-four slots, SF_00 through SF_53, taking 668 to 751. The blank lines between rows of
	 * sixteen fields do not affect the numbering.
	 */
	public static int SF_00 = count++;

	public static int SF_01 = count++;
	public static int SF_02 = count++;
	public static int SF_03 = count++;
	public static int SF_04 = count++;
	public static int SF_05 = count++;
	public static int SF_06 = count++;
	public static int SF_07 = count++;
	public static int SF_08 = count++;
	public static int SF_09 = count++;
	public static int SF_0A = count++;
	public static int SF_0B = count++;
	public static int SF_0C = count++;
	public static int SF_0D = count++;
	public static int SF_0E = count++;
	public static int SF_0F = count++;

	public static int SF_10 = count++;
	public static int SF_11 = count++;
	public static int SF_12 = count++;
	public static int SF_13 = count++;
	public static int SF_14 = count++;
	public static int SF_15 = count++;
	public static int SF_16 = count++;
	public static int SF_17 = count++;
	public static int SF_18 = count++;
	public static int SF_19 = count++;
	public static int SF_1A = count++;
	public static int SF_1B = count++;
	public static int SF_1C = count++;
	public static int SF_1D = count++;
	public static int SF_1E = count++;
	public static int SF_1F = count++;

	public static int SF_20 = count++;
	public static int SF_21 = count++;
	public static int SF_22 = count++;
	public static int SF_23 = count++;
	public static int SF_24 = count++;
	public static int SF_25 = count++;
	public static int SF_26 = count++;
	public static int SF_27 = count++;
	public static int SF_28 = count++;
	public static int SF_29 = count++;
	public static int SF_2A = count++;
	public static int SF_2B = count++;
	public static int SF_2C = count++;
	public static int SF_2D = count++;
	public static int SF_2E = count++;
	public static int SF_2F = count++;

	public static int SF_30 = count++;
	public static int SF_31 = count++;
	public static int SF_32 = count++;
	public static int SF_33 = count++;
	public static int SF_34 = count++;
	public static int SF_35 = count++;
	public static int SF_36 = count++;
	public static int SF_37 = count++;
	public static int SF_38 = count++;
	public static int SF_39 = count++;
	public static int SF_3A = count++;
	public static int SF_3B = count++;
	public static int SF_3C = count++;
	public static int SF_3D = count++;
	public static int SF_3E = count++;
	public static int SF_3F = count++;

	public static int SF_40 = count++;
	public static int SF_41 = count++;
	public static int SF_42 = count++;
	public static int SF_43 = count++;
	public static int SF_44 = count++;
	public static int SF_45 = count++;
	public static int SF_46 = count++;
	public static int SF_47 = count++;
	public static int SF_48 = count++;
	public static int SF_49 = count++;
	public static int SF_4A = count++;
	public static int SF_4B = count++;
	public static int SF_4C = count++;
	public static int SF_4D = count++;
	public static int SF_4E = count++;
	public static int SF_4F = count++;

	public static int SF_50 = count++;
	public static int SF_51 = count++;
	public static int SF_52 = count++;
	public static int SF_53 = count++;

	/**
	 * The slots continue here at 752. A base name and its _PARENT, _RIGHT or _DES form are always
	 * separate slots with separate textures.
	 */
	public static int HTC_MAIN_SETTINGS = count++;
	public static int HTC_MAIN_SETTINGS_PARENT = count++;
	
	/**
	 * ICON_SETUP, ICON_STATIC and ICON_SELECT take 754, 755 and 756.
	 */
	public static int ICON_SETUP = count++;
	public static int ICON_STATIC = count++;
	public static int ICON_SELECT = count++;
	
	/**
	 * Six slots, 757 to 762.
	 */
	public static int HNS_MAIN_COMMON_ON = count++;
	public static int HNS_MAIN_COMMON_OFF = count++;
	public static int HNS_MAIN_COMMON_ON_DES = count++;
	public static int HNS_MAIN_COMMON_OFF_DES = count++;
	public static int HNS_MAIN_COMMON_YES = count++;
	public static int HNS_MAIN_COMMON_NO = count++;
	
	/**
	 * Seven slots, 763 to 769, up to HNS_MAIN_PARENT_HOME_NETWORK.
	 */
	public static int HNS_IP_AUTHEN_NORMAL = count++;
	public static int HNS_IP_AUTHEN_NORMAL_PRE = count++;
	public static int HNS_MAIN_COMMON_ALLOW = count++;
	public static int HNS_MAIN_COMMON_BLOCK = count++;
	public static int HNS_MAIN_COMMON_ALLOW_DES = count++;
	public static int HNS_MAIN_COMMON_BLOCK_DES = count++;
	public static int HNS_MAIN_PARENT_HOME_NETWORK = count++;
	
	public static int HTC_MAIN_HOME_THEATRE_CONTROL = count++;
	public static int HTC_MAIN_HOME_THEATRE_CONTROL_PARENT = count++;
	
	public static int HNS_MAIN_HOME_NETWORK_PARENT = count++;
	public static int HNS_MAIN_HOME_NETWORK = count++;
	public static int HNS_MAIN_DESCRIPTION_HOME_NETWORK = count++;
	
	public static int HNS_MAIN_SHOW_HIDE_MEDIA = count++;
	public static int HNS_SUB_DES_SHOW_HIDE_MEDIA = count++;
	public static int HNS_MAIN_DES_SHOW_HIDE_MEDIA = count++;
	
	public static int HNS_MAIN_RECORDING_SERVER_DETAIL_RIGHT = count++;
	
	public static int HNS_MAIN_MEDIA_SERVER = count++;
	public static int HNS_MAIN_DES_MEDIA_SERVER = count++;
	
	public static int HNS_MAIN_REMOTE_START = count++;
	public static int HNS_MAIN_DES_REMOTE_START = count++;
		
	public static int HTC_MAIN_INPUTS_RIGHT = count++;
	
	public static int HNS_MAIN_REMOTE_DEVICE = count++;
	
	public static int HNS_MAIN_IP_CONTROL = count++;	
	
	public static int HNS_MAIN_HOME_SERVER_SETUP = count++;
	public static int HNS_MAIN_HOME_SERVER_SETUP_PARENT = count++;
	public static int HNS_MAIN_HOME_SERVER_SETUP_RIGHT = count++;
	public static int HNS_MAIN_DES_HOME_SERVER_SETUP = count++;
	public static int HNS_MAIN_DES_HOME_SERVER_SETUP_RIGHT = count++;
	
	public static int HNS_MAIN_REMOTE_DEVICE_PARENT = count++;
	public static int HNS_MAIN_REMOTE_DEVICE_RIGHT = count++;
	
	public static int HTC_MAIN_AUDIO_SYSTEM_POWER = count++;
	public static int HTC_MAIN_DES_AUDIO_SYSTEM_POWER = count++;
	
	public static int HNS_MAIN_DES_REMOTE_DEVICE_RIGHT = count++;
	public static int HNS_REMOTE_DES_REMOTE_DEVICE_RIGHT = count++;
	public static int HNS_REMOTE_REGISTER_REMOTE = count++;
	public static int HNS_REMOTE_DES_REGISTER_REMOTE = count++;
	
	public static int HNS_REMOTE_RENDER_ACCESS = count++;
	public static int HNS_REMOTE_DES_RENDER_ACCESS = count++;
	
	/**
	 * Twenty consecutive fields run from here through HNS_HSS_PENDING_DEVICE_REGIS, taking 801 to
	 * 820.
	 */
	public static int HNS_REMOTE_HELP_TEXT_GRAY = count++;
	public static int HNS_MAIN_IP_CONTROL_PARENT = count++;
	public static int HNS_MAIN_IP_CONTROL_RIGHT = count++;
	public static int HNS_MAIN_DES_IP_CONTROL_RIGHT = count++;
	public static int HNS_IP_AUTHEN = count++;
	public static int HNS_IP_AUTHEN_RIGHT = count++;
	public static int HNS_IP_PRE_SHARED= count++;
	public static int HNS_HSS_SERVER_FUNCTION = count++;
	public static int HNS_HSS_SERVER_FUNCTION_RIGHT = count++;
	public static int HNS_HSS_REMOTE_ACCESS = count++;
	public static int HNS_HSS_REMOTE_ACCESS_RIGHT = count++;
	public static int HNS_HSS_CLIENT_REG_METHOD = count++;
	public static int HNS_HSS_CLIENT_REG_METHOD_RIGHT = count++;
	public static int HNS_HSS_REG_DEVICE_LIST = count++;
	public static int HNS_HSS_REG_DEVICE_LIST_PARENT = count++;
	public static int HNS_HSS_REG_DEVICE_LIST_RIGHT = count++;
	public static int HNS_HSS_UNREG_DEVICE_LIST = count++;
	public static int HNS_HSS_PENDING_DEVICE_LIST_PARENT = count++;
	public static int HNS_HSS_PENDING_DEVICE_LIST_RIGHT = count++;
	public static int HNS_HSS_PENDING_DEVICE_REGIS = count++;
	
	public static int HNS_HSS_REG_AUTO = count++;
	public static int HNS_HSS_REG_MANUAL = count++;
	public static int HNS_HSS_REG_AUTO_DES = count++;
	public static int HNS_HSS_REG_MANUAL_DES = count++;
	
	public static int HNS_HSS_HELP_TEXT_GRAY = count++;
	
	public static int HNS_DELETE_ALL_OPTION = count++;
	public static int HNS_UPDATE_LIST_OPTION = count++;
	
	public static int HNS_COMMON_DETAIL = count++;
	public static int HNS_COMMON_DELETE = count++;
	
	public static int HNS_MAIN_DES_RENDERER_ACCESS_CONTROL_RIGHT = count++;
	public static int HNS_MAIN_RENDERER_ACCESS_CONTROL_RIGHT = count++;
	
	public static int HNS_AUTO_PERMISSION_SETTING_OPTION = count++;
	
	public static int HNS_RENDERER_ACCESS_CONTROL_PARENT = count++;
	public static int HNS_AUTO_PERMISSION_SETTING_RIGHT = count++;
	
	public static int HNS_DES_AUTO_PERMISSION_SETTING_RIGHT = count++;

	public static int HNS_DES_CUSTOM_SETTING_PARENT = count++;
	public static int HNS_DES_CUSTOM_SETTING = count++;
	public static int HNS_DES_CUSTOM_SETTING_RIGHT = count++;
	
	public static int HNS_CONFIRM_DIALOG = count++;
	public static int HNS_DES_CONFIRM_DIALOG = count++;
	public static int HNS_CONFIRM_DIALOG_ACCEPT = count++;
	public static int HNS_CONFIRM_DIALOG_CANCEL = count++;

	
	public static int HNS_DEVICE_ADDRESS_RIGHT = count++;
	public static int HNS_DES_DEVICE_ADDRESS_RIGHT = count++;
	
	public static int HNS_DES_MEDIA_SERVER_RIGHT = count++;
	
	public static int HNS_NASNE_SETTING_RIGHT = count++;
	public static int HNS_DES_NASNE_SETTING_RIGHT = count++;
	public static int HNS_DES_MEDIA_SERVER_QUESTION_RIGHT = count++;
	public static int HNS_DES_MEDIA_SERVER_HELP_TEXT_RIGHT = count++;

	/**
	 * Slots 850 to 853 here. The inputs block below takes 854 to 859, and the sound-field block
	 * with HTC_MAIN_DES_INPUTS_RIGHT takes 860 to 868.
	 */
	public static int HTC_SETTINGS_CENTER_LEVEL = count++;
	public static int HTC_SETTINGS_SUB_WOOFER = count++;
	public static int HTC_SETTINGS_TREBLE = count++;
	public static int HTC_SETTINGS_BASS = count++;

	public static int HTC_INPUTS_HDMI1 = count++;
	public static int HTC_INPUTS_HDMI2 = count++;
	public static int HTC_INPUTS_HDMI3 = count++;
	public static int HTC_INPUTS_BLUETOOTH = count++;
	public static int HTC_INPUTS_ANALOG = count++;
	public static int HTC_INPUTS_USB = count++;

	public static int HTC_SOUND_FIELD_CLEAR_AUDIO_PLUS = count++;
	public static int HTC_SOUND_FIELD_STANDARD = count++;
	public static int HTC_SOUND_FIELD_MOVIE = count++;
	public static int HTC_SOUND_FIELD_SPORTS = count++;
	public static int HTC_SOUND_FIELD_GAME = count++;
	public static int HTC_SOUND_FIELD_MUSIC = count++;
	public static int HTC_SOUND_FIELD_PORTABLE_AUDIO = count++;
	public static int HTC_SOUND_FIELD_EFFECT_OFF = count++;
	public static int HTC_MAIN_DES_INPUTS_RIGHT = count++;
	
	/**
	 * Slot 869.
	 */
	public static int HTC_MAIN_SOUND_FIELD = count++;
	/**
	 * Last slot: this field takes 870, so count is 871 once initialization finishes, and
	 * createAllTexture requests 871 names. A field added anywhere except after this one shifts the
	 * values of all fields below it.
	 */
	public static int HTC_MAIN_DES_SOUND_FIELD = count++;

	/**
	 * Rebuilds arrayTexture for the given GL context, with one texture name per slot in slot
	 * order. Call it once the GL10 is available and before any load call. Calling it again
	 * replaces every entry with a new GLTexture, so later load calls check the flag on the new
	 * entry instead of the old one.
	 */
	public static void createAllTexture(GL10 gl) {
		// Creates the list only on the first call. Later calls reuse the same list object, so any
		// code holding a reference to it sees the new contents.
		if (arrayTexture == null) {
			arrayTexture = new ArrayList<GLTexture>();
		}
		// Drops entries from any earlier call so that index i again matches slot i. Without this,
		// the new entries would be appended after the old ones, and each slot number would still
		// reach an old entry.
		arrayTexture.clear();
		// One int per slot, sized by count at the moment of the call. glGenTextures fills it from
		// offset 0.
		int[] arr = new int[count];
		// Asks GL for all names in one call. With count at 871, this fills arr[0] through
		// arr[870].
		gl.glGenTextures(count, arr, 0);
		// Walks the names in array order, so the GLTexture for slot k is added k-th and sits at
		// arrayTexture index k.
		for (int i : arr) {
			arrayTexture.add(new GLTexture(i));
		}
	}
	/**
	 * Decodes image resource resourceId and uploads it as the texture of slot indexTexture, only
	 * once. indexTexture must be a slot value from 0 to count - 1, and createAllTexture must
	 * already have run. A slot already marked loaded is skipped, so passing a different resourceId
	 * for that slot later has no effect.
	 */
	public static void loadTexture(Context context, GL10 gl, int resourceId, int indexTexture) {
 
		// List lookup by slot number. An index outside 0 to count - 1 throws
		// IndexOutOfBoundsException.
		GLTexture item = arrayTexture.get(indexTexture);
		// The load flag guards every decode and GL call below. After the first call for a slot,
		// repeated calls, for example once per frame, cost only this check.
		if (!item.isLoad()) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Keep the resource at its original pixel size
			options.inScaled = false;
			// With inScaled left true, BitmapFactory would resize a density-specific resource to
			// the screen density before decoding finished. The uploaded texture size would then
			// differ from one device to another.
			Bitmap bitmap = BitmapFactory.decodeResource( context.getResources(), resourceId, options);
			
			// Binding must come first, because glTexParameterf and texImage2D below act on
			// whatever texture is currently bound to GL_TEXTURE_2D. Skipping or moving this call
			// would change a different texture.
			gl.glBindTexture(GL10.GL_TEXTURE_2D, arrayTexture.get(indexTexture).getIdTexture());
			
			
			// Linear filtering is used for both shrinking and enlarging. Only level 0 is uploaded,
			// and a non-mipmap minifying filter like this one does not need further levels.
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

			// Upload the bitmap into the bound texture
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap,  0);
			// lets cleanup
			bitmap.recycle();
			// Set only after texImage2D has copied the pixels into GL and the bitmap has been
			// recycled. An exception before this point leaves the slot unloaded, so the next call
			// tries again.
			item.setLoad(true);
		}
	}
	/**
	 * Draws a small disc in code instead of decoding a resource, then uploads it as the texture of
	 * slot indexTexture, only once. It has the same preconditions and load-flag behaviour as
	 * loadTexture.
	 */
	public static void loadTextureFromDrawable(Context context, GL10 gl,int indexTexture) {
 
		// Same lookup as in loadTexture. The slot must lie from 0 to count - 1, and
		// createAllTexture must have run.
		GLTexture item = arrayTexture.get(indexTexture);
		// Once the slot is loaded, everything below is skipped, including the bitmap drawing.
		if (!item.isLoad()) {
			// Create an empty, mutable bitmap
		    Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
		    // get a canvas to paint over the bitmap
		    Canvas canvas = new Canvas(bitmap);
		    // Sets every pixel to 0, which includes alpha 0, so all pixels outside the disc drawn
		    // below stay fully transparent.
		    bitmap.eraseColor(0);

		    // Light gray paint for the dot
		    Paint textPaint = new Paint();
		    // Antialiasing gives the disc's edge partly transparent pixels instead of a hard
		    // stepped outline.
		    textPaint.setAntiAlias(true);
		    // Alpha 0xff keeps the inside of the disc fully opaque, and red, green and blue are
		    // all 0xcc.
		    textPaint.setARGB(0xff, 0xcc, 0xcc, 0xcc);
		    // draw a filled circle centered in the bitmap
		    canvas.drawARGB(0, 0, 0, 0);
		    // Centre (8, 8) with radius 8 on a 16 by 16 bitmap, so the disc spans 0 to 16 on both
		    // axes and touches all four edges. The bitmap is exactly the disc's bounding square.
		    canvas.drawCircle(8,8, 8, textPaint);

			// As in loadTexture, the bind comes before setting parameters and uploading, because
			// both of those act on the bound texture.
			gl.glBindTexture(GL10.GL_TEXTURE_2D, arrayTexture.get(indexTexture).getIdTexture());
			
			
			// Same linear filtering as loadTexture. A 16 by 16 bitmap is a power-of-two size on
			// both axes, as OpenGL ES 1.x textures require.
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

			// Upload the bitmap into the bound texture
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap,  0);
			// lets cleanup
			bitmap.recycle();
			// Set after texImage2D has copied the pixels into GL. The bitmap has already been
			// recycled, and the texture keeps its own copy.
			item.setLoad(true);
		}
	}
}
