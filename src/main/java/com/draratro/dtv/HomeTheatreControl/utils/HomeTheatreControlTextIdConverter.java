/*
 * Turns numeric text ids and raw setting values into pairs of Android string resource ids and
 * GLImageUtils image constants, and builds byte commands that carry one setting value. All members
 * are static, and the tables are fixed arrays of key/value rows searched one row at a time, with a
 * miss giving 0 (or {"dickey_NONE", "ff"} for the text dictionary). settingMainIdGen and the two
 * settingSubIdGen overloads sit on top of the converters. They turn a value into a resource name,
 * resolve it with Resources.getIdentifier, and pass the resulting resource id to the matching
 * table converter to get the image id. makeCommand does not use the tables and only reads one
 * element of a JSON array. Nothing in the class writes to its tables after initialization, so the
 * methods can be called in any order.
 */
package com.draratro.dtv.HomeTheatreControl.utils;

import android.content.Context;
import android.util.Log;

import com.draratro.dtv.HomeTheatreControl.R;
import com.draratro.dtv.HomeTheatreControl.view.common.GLImageUtils;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Holds only static tables and static methods and keeps no per-call state. Each int table is a
 * list of {key, image id} rows: the key is an R.string id and the value a GLImageUtils constant,
 * except in glimage_align_right, whose key is the numeric text id itself.
 */
public class HomeTheatreControlTextIdConverter {
	
	/**
	 * Log tag for settingMainIdGen and the four-argument settingSubIdGen; the other methods log
	 * under literal tags such as "Setting", "Setting_ID", "Convert" and "idEditRet".
	 */
	private static final String TAG = "HomeTheatreControlTextIdConverter";


	
	//id mapping table from keycode to dickey
	private static String [] [] dic_table = 
		{
		{"51057",	"dickey_1"	},
		{"51058",	"dickey_2"	},
		{"51059",	"dickey_3"	},
		{"51060",	"dickey_4"	},
		{"51061",	"dickey_5"	},
		{"51062",	"dickey_6"	},
		{"51063",	"dickey_8"	},
		{"51064",	"dickey_9"	},
		{"51065",	"dickey_10"	},
		{"51066",	"dickey_11"	},
		{"51067",	"dickey_12"	},
		{"51068",	"dickey_13"	},
		{"51069",	"dickey_14"	},
		{"51070",	"dickey_15"	},
		{"51071",	"dickey_16"	},
		{"51072",	"dickey_17"	},
		{"51073",	"dickey_18"	},
		{"51074",	"dickey_19"	},
		{"51075",	"dickey_20"	},
		{"51076",	"dickey_21"	},
		{"51077",	"dickey_22"	},
		{"51078",	"dickey_24"	},
		{"51079",	"dickey_26"	},
		{"51080",	"dickey_27"	},
		{"51081",	"dickey_28"	},
		{"51082",	"dickey_29"	},
		{"51083",	"dickey_30"	},
		{"51084",	"dickey_31"	},
		{"51085",	"dickey_34"	},
		{"51086",	"dickey_35"	},
		{"51087",	"dickey_36"	},
		{"51088",	"dickey_37"	},
		{"51089",	"dickey_38"	},
		{"51090",	"dickey_39"	},
		{"51091",	"dickey_40"	},
		{"51092",	"dickey_41"	},
		{"51093",	"dickey_42"	},
		{"51094",	"dickey_43"	},
		{"51095",	"dickey_44"	},
		{"51096",	"dickey_45"	},
		{"51097",	"dickey_46"	},
		{"51098",	"dickey_47"	},
		{"51099",	"dickey_48"	},
		{"51100",	"dickey_49" },
		{"51101",	"dickey_50"	},
		{"51102",	"dickey_51"	},
		{"51103",	"dickey_52"	},
		{"51104",	"dickey_53"	},
		{"51105",	"dickey_54"	},
		{"51106",	"dickey_55"	},
		{"51107",	"dickey_56"	},
		{"51108",	"dickey_57"	},
		{"51109",	"dickey_NONE_51109"	},
		{"51110",	"dickey_62"	},
		{"51111",	"dickey_63"	},
		{"51112",	"dickey_64"	},
		{"51113",	"dickey_65"	},
		{"51114",	"dickey_66"	},
		{"51115",	"dickey_67"	},
		{"51116",	"dickey_68"	},
		{"51117",	"dickey_69"	},
		{"51118",	"dickey_70"	},
		{"51119",	"dickey_NONE_51119"	},
		{"51120",	"dickey_72"	},
		{"51121",	"dickey_73"	},
		{"51122",	"dickey_74"	},
		{"51123",	"dickey_75"	},
		{"51124",	"dickey_NONE_51124"	},
		{"51125",	"dickey_NONE_51125"	},
		{"51126",	"dickey_78"	},
		{"51127",	"dickey_79"	},
		{"51128",	"dickey_NONE_51128"	},
		{"51129",	"dickey_81"	},
		{"51130",	"dickey_82"	},
		{"51131",	"dickey_83"	},
		{"51132",	"dickey_84"	},
		{"51133",	"dickey_25"	},
		{"51134",	"dickey_32"	},
		{"51135",	"dickey_33"	},
		{"51136",	"dickey_NONE_51136"	},
		{"51137",	"dickey_85"	},
		{"51138",	"dickey_86"	},
		{"51139",	"dickey_87"	},
		{"51140",	"dickey_99"	},
		{"51141",	"dickey_100"		},
		{"51142",	"dickey_101"		},
		{"51143",	"dickey_102"		},
		{"51144",	"dickey_103"		},
		{"51145",	"dickey_104"		},
		{"51146",	"dickey_105"		},
		{"51147",	"dickey_95"	},
		{"51395",	"dickey_98"	},
		{"51396",	"dickey_96"	},
		{"51397",	"dickey_97"	},
		{"51511",	"dickey_NONE_51511"	},
		{"51512",	"dickey_NONE_51512"	},
		{"51539",	"dickey_NONE_51539"	},
		{"51540",	"dickey_NONE_51540"	},
		{"51541",	"dickey_NONE_51541"	},
		{"51616",	"dickey_71"		},
		{"51617",	"dickey_80"		},
		{"51618",	"dickey_88"		},
		{"51619",	"dickey_89"		},
		{"51620",	"dickey_90"		},
		{"51621",	"dickey_91"		},
		{"51622",	"dickey_92"		},
		{"51623",	"dickey_93"		},
		{"51624",	"dickey_94"		},
		{"51625",	"dickey_110"		},
		{"51626",	"dickey_109"		},
		{"51722",	"dickey_111"		},
		{"51723",	"dickey_112"		},
		{"51724",	"dickey_113"		},
		{"51725",	"dickey_114"		},
		{"51726",	"dickey_115"		},
		{"51815",	"dickey_116"		},
		{"51816",	"dickey_117"		},
		{"51817",	"dickey_118"		},
		{"51818",	"dickey_119"		},
		{"51819",	"dickey_120"		},
		{"51820",	"dickey_121"		},
		{"51821",	"dickey_122"		},
		{"51822",	"dickey_123"		},
		{"51823",	"dickey_124"		},
		{"51824",	"dickey_125"		},
		{"51825",	"dickey_126"		},
		{"51826",	"dickey_127"		},
		{"51827",	"dickey_128"		},
		{"51828",	"dickey_129"		},
		{"51829",	"dickey_130"		},
		{"51830",	"dickey_131"		},
		{"51831",	"dickey_132"		},
		{"51832",	"dickey_133"		},
		{"51833",	"dickey_134"		},
		{"51834",	"dickey_135"		},
		{"51835",	"dickey_136"		},
		{"51836",	"dickey_137"		},
		{"51837",	"dickey_138"		},
		{"51838",	"dickey_139"		},
		{"51839",	"dickey_NONE_51839"		},
		{"52004",	"dickey_140"		},
		{"52005",	"dickey_141"		},
		{"52006",	"dickey_142"		},
		{"52007",	"dickey_143"		},
		{"52010",	"dickey_144"		},
		{"52011",	"dickey_145"		},
		{"52012",	"dickey_146"		},
		{"52028",	"dickey_162"	},
		{"510697",	"dickey_football_desc"	},
		{"510698",	"dickey_football_510698"	},
		{"510699",	"dickey_football_510699"	},
		{"510800",	"dickey_voice_upoff"	},
		{"510801",	"dickey_voice_up1"	},
		{"510802",	"dickey_voice_up2"	},
		{"510700",	"dickey_temp00"	},
		{"510701",	"dickey_temp01"	},
		{"510702",	"dickey_temp02"	},
		{"510703",	"dickey_temp03"	},
		{"510704",	"dickey_temp04"	},
		{"510705",	"dickey_temp05"	},
		{"510706",	"dickey_temp06"	},
		{"510707",	"dickey_temp07"	},
		{"510708",	"dickey_temp08"	},
		{"510709",	"dickey_temp09"	},
		{"510710",	"dickey_temp10"	},
		{"510711",	"dickey_temp11"	},

	};
	
	/**
	 * Pairs a numeric text id from dic_table with a right-aligned image constant for
	 * AlignRightConverter. Only 26 dictionary ids have a row here, so any other id, for example
	 * 51057, converts to image 0. Rows need not be sorted (51396 and 51397 come before 51395),
	 * because the search compares every key until the first equal one.
	 */
	private static int [] [] glimage_align_right = 
	 	{		  
		  { 51079,    GLImageUtils.DICKEY_26_RIGHT }, 
		  { 51080,    GLImageUtils.DICKEY_27_RIGHT },
		  { 51081,    GLImageUtils.DICKEY_28_RIGHT },
		  { 51082,    GLImageUtils.DICKEY_29_RIGHT },
		  { 51083,    GLImageUtils.DICKEY_30_RIGHT },
		  { 51084,    GLImageUtils.DICKEY_31_RIGHT },
		  { 51103,    GLImageUtils.DICKEY_52_RIGHT }, 
		  { 51104,    GLImageUtils.DICKEY_53_RIGHT },
		  { 51105,    GLImageUtils.DICKEY_54_RIGHT },
		  { 51106,    GLImageUtils.DICKEY_55_RIGHT },
		  { 51107,    GLImageUtils.DICKEY_56_RIGHT },
		  { 51108,    GLImageUtils.DICKEY_57_RIGHT },
		  { 51396,    GLImageUtils.DICKEY_96_RIGHT },
		  { 51397,    GLImageUtils.DICKEY_97_RIGHT },
		  { 51395,    GLImageUtils.DICKEY_98_RIGHT },
		  { 51815,    GLImageUtils.DICKEY_116_RIGHT },
		  { 51816,    GLImageUtils.DICKEY_117_RIGHT },
		  { 51817,    GLImageUtils.DICKEY_118_RIGHT },
		  { 51818,    GLImageUtils.DICKEY_119_RIGHT },
		  { 51823,    GLImageUtils.DICKEY_124_RIGHT },
		  { 51827,    GLImageUtils.DICKEY_128_RIGHT },
		  { 51828,    GLImageUtils.DICKEY_129_RIGHT },
		  { 51829,    GLImageUtils.DICKEY_130_RIGHT },
		  { 51830,    GLImageUtils.DICKEY_131_RIGHT },
		  { 51831,    GLImageUtils.DICKEY_132_RIGHT },
		  { 52028,    GLImageUtils.DICKEY_162_RIGHT }

		  
		};
	
	/**
	 * Maps each AV sync value resource id to its image constant for avSyncIdConverter. Rows run
	 * from setting_av_sync_value78 down to value00, with value9b, 96, 91, 8c, 87 and 82 placed
	 * between the regular steps. The lookup compares resource ids, not positions, so this ordering
	 * has no effect on results.
	 */
	private static int[][] avSync = {
		{R.string.setting_av_sync_value78, GLImageUtils.AV_SYNC_VALUE78},
		{R.string.setting_av_sync_value77, GLImageUtils.AV_SYNC_VALUE77},
		{R.string.setting_av_sync_value76, GLImageUtils.AV_SYNC_VALUE76},
		{R.string.setting_av_sync_value75, GLImageUtils.AV_SYNC_VALUE75},
		{R.string.setting_av_sync_value74, GLImageUtils.AV_SYNC_VALUE74},
		{R.string.setting_av_sync_value73, GLImageUtils.AV_SYNC_VALUE73},
		{R.string.setting_av_sync_value72, GLImageUtils.AV_SYNC_VALUE72},
		{R.string.setting_av_sync_value71, GLImageUtils.AV_SYNC_VALUE71},
		{R.string.setting_av_sync_value70, GLImageUtils.AV_SYNC_VALUE70},
		{R.string.setting_av_sync_value6f, GLImageUtils.AV_SYNC_VALUE6f},
		{R.string.setting_av_sync_value6e, GLImageUtils.AV_SYNC_VALUE6e},
		{R.string.setting_av_sync_value6d, GLImageUtils.AV_SYNC_VALUE6d},
		{R.string.setting_av_sync_value6c, GLImageUtils.AV_SYNC_VALUE6c},
		{R.string.setting_av_sync_value6b, GLImageUtils.AV_SYNC_VALUE6b},
		{R.string.setting_av_sync_value6a, GLImageUtils.AV_SYNC_VALUE6a},
		{R.string.setting_av_sync_value69, GLImageUtils.AV_SYNC_VALUE69},
		{R.string.setting_av_sync_value68, GLImageUtils.AV_SYNC_VALUE68},
		{R.string.setting_av_sync_value67, GLImageUtils.AV_SYNC_VALUE67},
		{R.string.setting_av_sync_value66, GLImageUtils.AV_SYNC_VALUE66},
		{R.string.setting_av_sync_value65, GLImageUtils.AV_SYNC_VALUE65},
		{R.string.setting_av_sync_value64, GLImageUtils.AV_SYNC_VALUE64},
		{R.string.setting_av_sync_value63, GLImageUtils.AV_SYNC_VALUE63},
		{R.string.setting_av_sync_value62, GLImageUtils.AV_SYNC_VALUE62},
		{R.string.setting_av_sync_value61, GLImageUtils.AV_SYNC_VALUE61},
		{R.string.setting_av_sync_value60, GLImageUtils.AV_SYNC_VALUE60},
		{R.string.setting_av_sync_value5f, GLImageUtils.AV_SYNC_VALUE5f},
		{R.string.setting_av_sync_value5e, GLImageUtils.AV_SYNC_VALUE5e},
		{R.string.setting_av_sync_value5d, GLImageUtils.AV_SYNC_VALUE5d},
		{R.string.setting_av_sync_value5c, GLImageUtils.AV_SYNC_VALUE5c},
		{R.string.setting_av_sync_value5b, GLImageUtils.AV_SYNC_VALUE5b},
		{R.string.setting_av_sync_value5a, GLImageUtils.AV_SYNC_VALUE5a},
		{R.string.setting_av_sync_value59, GLImageUtils.AV_SYNC_VALUE59},
		{R.string.setting_av_sync_value58, GLImageUtils.AV_SYNC_VALUE58},
		{R.string.setting_av_sync_value57, GLImageUtils.AV_SYNC_VALUE57},
		{R.string.setting_av_sync_value56, GLImageUtils.AV_SYNC_VALUE56},
		{R.string.setting_av_sync_value55, GLImageUtils.AV_SYNC_VALUE55},
		{R.string.setting_av_sync_value54, GLImageUtils.AV_SYNC_VALUE54},
		{R.string.setting_av_sync_value53, GLImageUtils.AV_SYNC_VALUE53},
		{R.string.setting_av_sync_value52, GLImageUtils.AV_SYNC_VALUE52},
		{R.string.setting_av_sync_value51, GLImageUtils.AV_SYNC_VALUE51},
		{R.string.setting_av_sync_value50, GLImageUtils.AV_SYNC_VALUE50},
		{R.string.setting_av_sync_value4f, GLImageUtils.AV_SYNC_VALUE4f},
		{R.string.setting_av_sync_value4e, GLImageUtils.AV_SYNC_VALUE4e},
		{R.string.setting_av_sync_value4d, GLImageUtils.AV_SYNC_VALUE4d},
		{R.string.setting_av_sync_value4c, GLImageUtils.AV_SYNC_VALUE4c},
		{R.string.setting_av_sync_value4b, GLImageUtils.AV_SYNC_VALUE4b},
		{R.string.setting_av_sync_value4a, GLImageUtils.AV_SYNC_VALUE4a},
		{R.string.setting_av_sync_value49, GLImageUtils.AV_SYNC_VALUE49},
		{R.string.setting_av_sync_value48, GLImageUtils.AV_SYNC_VALUE48},
		{R.string.setting_av_sync_value47, GLImageUtils.AV_SYNC_VALUE47},
		{R.string.setting_av_sync_value46, GLImageUtils.AV_SYNC_VALUE46},
		{R.string.setting_av_sync_value45, GLImageUtils.AV_SYNC_VALUE45},
		{R.string.setting_av_sync_value44, GLImageUtils.AV_SYNC_VALUE44},
		{R.string.setting_av_sync_value43, GLImageUtils.AV_SYNC_VALUE43},
		{R.string.setting_av_sync_value42, GLImageUtils.AV_SYNC_VALUE42},
		{R.string.setting_av_sync_value41, GLImageUtils.AV_SYNC_VALUE41},
		{R.string.setting_av_sync_value40, GLImageUtils.AV_SYNC_VALUE40},
		{R.string.setting_av_sync_value3f, GLImageUtils.AV_SYNC_VALUE3f},
		{R.string.setting_av_sync_value3e, GLImageUtils.AV_SYNC_VALUE3e},
		{R.string.setting_av_sync_value3d, GLImageUtils.AV_SYNC_VALUE3d},
		{R.string.setting_av_sync_value3c, GLImageUtils.AV_SYNC_VALUE3c},
		{R.string.setting_av_sync_value3b, GLImageUtils.AV_SYNC_VALUE3b},
		{R.string.setting_av_sync_value3a, GLImageUtils.AV_SYNC_VALUE3a},
		{R.string.setting_av_sync_value39, GLImageUtils.AV_SYNC_VALUE39},
		{R.string.setting_av_sync_value38, GLImageUtils.AV_SYNC_VALUE38},
		{R.string.setting_av_sync_value37, GLImageUtils.AV_SYNC_VALUE37},
		{R.string.setting_av_sync_value36, GLImageUtils.AV_SYNC_VALUE36},
		{R.string.setting_av_sync_value35, GLImageUtils.AV_SYNC_VALUE35},
		{R.string.setting_av_sync_value34, GLImageUtils.AV_SYNC_VALUE34},
		{R.string.setting_av_sync_value33, GLImageUtils.AV_SYNC_VALUE33},
		{R.string.setting_av_sync_value32, GLImageUtils.AV_SYNC_VALUE32},
		{R.string.setting_av_sync_value31, GLImageUtils.AV_SYNC_VALUE31},
		{R.string.setting_av_sync_value30, GLImageUtils.AV_SYNC_VALUE30},
		{R.string.setting_av_sync_value2f, GLImageUtils.AV_SYNC_VALUE2f},
		{R.string.setting_av_sync_value2e, GLImageUtils.AV_SYNC_VALUE2e},
		{R.string.setting_av_sync_value2d, GLImageUtils.AV_SYNC_VALUE2d},
		{R.string.setting_av_sync_value2c, GLImageUtils.AV_SYNC_VALUE2c},
		{R.string.setting_av_sync_value2b, GLImageUtils.AV_SYNC_VALUE2b},
		{R.string.setting_av_sync_value2a, GLImageUtils.AV_SYNC_VALUE2a},
		{R.string.setting_av_sync_value29, GLImageUtils.AV_SYNC_VALUE29},
		{R.string.setting_av_sync_value28, GLImageUtils.AV_SYNC_VALUE28},
		{R.string.setting_av_sync_value27, GLImageUtils.AV_SYNC_VALUE27},
		{R.string.setting_av_sync_value26, GLImageUtils.AV_SYNC_VALUE26},
		{R.string.setting_av_sync_value25, GLImageUtils.AV_SYNC_VALUE25},
		{R.string.setting_av_sync_value24, GLImageUtils.AV_SYNC_VALUE24},
		{R.string.setting_av_sync_value23, GLImageUtils.AV_SYNC_VALUE23},
		{R.string.setting_av_sync_value22, GLImageUtils.AV_SYNC_VALUE22},
		{R.string.setting_av_sync_value21, GLImageUtils.AV_SYNC_VALUE21},
		{R.string.setting_av_sync_value20, GLImageUtils.AV_SYNC_VALUE20},
		{R.string.setting_av_sync_value1f, GLImageUtils.AV_SYNC_VALUE1f},
		{R.string.setting_av_sync_value1e, GLImageUtils.AV_SYNC_VALUE1e},
		{R.string.setting_av_sync_value1d, GLImageUtils.AV_SYNC_VALUE1d},
		{R.string.setting_av_sync_value1c, GLImageUtils.AV_SYNC_VALUE1c},
		{R.string.setting_av_sync_value9b, GLImageUtils.AV_SYNC_VALUE9b},
		{R.string.setting_av_sync_value1b, GLImageUtils.AV_SYNC_VALUE1b},
		{R.string.setting_av_sync_value1a, GLImageUtils.AV_SYNC_VALUE1a},
		{R.string.setting_av_sync_value19, GLImageUtils.AV_SYNC_VALUE19},
		{R.string.setting_av_sync_value18, GLImageUtils.AV_SYNC_VALUE18},
		{R.string.setting_av_sync_value17, GLImageUtils.AV_SYNC_VALUE17},
		{R.string.setting_av_sync_value96, GLImageUtils.AV_SYNC_VALUE96},
		{R.string.setting_av_sync_value16, GLImageUtils.AV_SYNC_VALUE16},
		{R.string.setting_av_sync_value15, GLImageUtils.AV_SYNC_VALUE15},
		{R.string.setting_av_sync_value14, GLImageUtils.AV_SYNC_VALUE14},
		{R.string.setting_av_sync_value13, GLImageUtils.AV_SYNC_VALUE13},
		{R.string.setting_av_sync_value12, GLImageUtils.AV_SYNC_VALUE12},
		{R.string.setting_av_sync_value91, GLImageUtils.AV_SYNC_VALUE91},
		{R.string.setting_av_sync_value11, GLImageUtils.AV_SYNC_VALUE11},
		{R.string.setting_av_sync_value10, GLImageUtils.AV_SYNC_VALUE10},
		{R.string.setting_av_sync_value0f, GLImageUtils.AV_SYNC_VALUE0f},
		{R.string.setting_av_sync_value0e, GLImageUtils.AV_SYNC_VALUE0e},
		{R.string.setting_av_sync_value0d, GLImageUtils.AV_SYNC_VALUE0d},
		{R.string.setting_av_sync_value8c, GLImageUtils.AV_SYNC_VALUE8c},
		{R.string.setting_av_sync_value0c, GLImageUtils.AV_SYNC_VALUE0c},
		{R.string.setting_av_sync_value0b, GLImageUtils.AV_SYNC_VALUE0b},
		{R.string.setting_av_sync_value0a, GLImageUtils.AV_SYNC_VALUE0a},
		{R.string.setting_av_sync_value09, GLImageUtils.AV_SYNC_VALUE09},
		{R.string.setting_av_sync_value08, GLImageUtils.AV_SYNC_VALUE08},
		{R.string.setting_av_sync_value87, GLImageUtils.AV_SYNC_VALUE87},
		{R.string.setting_av_sync_value07, GLImageUtils.AV_SYNC_VALUE07},
		{R.string.setting_av_sync_value06, GLImageUtils.AV_SYNC_VALUE06},
		{R.string.setting_av_sync_value05, GLImageUtils.AV_SYNC_VALUE05},
		{R.string.setting_av_sync_value04, GLImageUtils.AV_SYNC_VALUE04},
		{R.string.setting_av_sync_value03, GLImageUtils.AV_SYNC_VALUE03},
		{R.string.setting_av_sync_value82, GLImageUtils.AV_SYNC_VALUE82},
		{R.string.setting_av_sync_value02, GLImageUtils.AV_SYNC_VALUE02},
		{R.string.setting_av_sync_value01, GLImageUtils.AV_SYNC_VALUE01},
		{R.string.setting_av_sync_value00, GLImageUtils.AV_SYNC_VALUE00}
	};
	
	/**
	 * Five-row table keyed by setting_av_sync_value_p14, p0f, p0a, p05 and p00. Names are built by
	 * appending the two-digit hex value to setting_av_sync_value_p, so only raw values 0x14, 0x0f,
	 * 0x0a, 0x05 and 0x00 can produce a nonzero image id.
	 */
	private static int[][] avSyncP = {
		{R.string.setting_av_sync_value_p14, GLImageUtils.AV_SYNC_VALUE_P14},
		{R.string.setting_av_sync_value_p0f, GLImageUtils.AV_SYNC_VALUE_P0f},
		{R.string.setting_av_sync_value_p0a, GLImageUtils.AV_SYNC_VALUE_P0a},
		{R.string.setting_av_sync_value_p05, GLImageUtils.AV_SYNC_VALUE_P05},
		{R.string.setting_av_sync_value_p00, GLImageUtils.AV_SYNC_VALUE_P00}
	};
	
	/**
	 * Two-row table for item 16: raw values 1 and 2 build the names setting_matrix_decoder01 and
	 * 02. Value 0 never reaches it, because both settingSubIdGen overloads send 0 to the
	 * dictionary instead.
	 */
	private static int[][] matrixDecoder = {
	    {R.string.setting_matrix_decoder02,GLImageUtils.MATRIX_DECORDER02}, 
	    {R.string.setting_matrix_decoder01,GLImageUtils.MATRIX_DECORDER01}
	};
	
	/**
	 * Signed-value table for items 0 to 3, 6 to 9 and 18, with 61 rows whose hex suffixes run 14
	 * down to 00 and then ff down to d8. A raw value outside those suffixes, such as 0x15 or 0xd7,
	 * matches no row and converts to image 0.
	 */
	private static int[][] signedValue = {
		{R.string.setting_value_signed14, GLImageUtils.SETTING_VALUE_SIGNED14},
		{R.string.setting_value_signed13, GLImageUtils.SETTING_VALUE_SIGNED13},
		{R.string.setting_value_signed12, GLImageUtils.SETTING_VALUE_SIGNED12},
		{R.string.setting_value_signed11, GLImageUtils.SETTING_VALUE_SIGNED11},
		{R.string.setting_value_signed10, GLImageUtils.SETTING_VALUE_SIGNED10},
		{R.string.setting_value_signed0f, GLImageUtils.SETTING_VALUE_SIGNED0F},
		{R.string.setting_value_signed0e, GLImageUtils.SETTING_VALUE_SIGNED0E},
		{R.string.setting_value_signed0d, GLImageUtils.SETTING_VALUE_SIGNED0D},
		{R.string.setting_value_signed0c, GLImageUtils.SETTING_VALUE_SIGNED0C},
		{R.string.setting_value_signed0b, GLImageUtils.SETTING_VALUE_SIGNED0B},
		{R.string.setting_value_signed0a, GLImageUtils.SETTING_VALUE_SIGNED0A},
		{R.string.setting_value_signed09, GLImageUtils.SETTING_VALUE_SIGNED09},
		{R.string.setting_value_signed08, GLImageUtils.SETTING_VALUE_SIGNED08},
		{R.string.setting_value_signed07, GLImageUtils.SETTING_VALUE_SIGNED07},
		{R.string.setting_value_signed06, GLImageUtils.SETTING_VALUE_SIGNED06},
		{R.string.setting_value_signed05, GLImageUtils.SETTING_VALUE_SIGNED05},
		{R.string.setting_value_signed04, GLImageUtils.SETTING_VALUE_SIGNED04},
		{R.string.setting_value_signed03, GLImageUtils.SETTING_VALUE_SIGNED03},
		{R.string.setting_value_signed02, GLImageUtils.SETTING_VALUE_SIGNED02},
		{R.string.setting_value_signed01, GLImageUtils.SETTING_VALUE_SIGNED01},
		{R.string.setting_value_signed00, GLImageUtils.SETTING_VALUE_SIGNED00},
		{R.string.setting_value_signedff, GLImageUtils.SETTING_VALUE_SIGNEDFF},
		{R.string.setting_value_signedfe, GLImageUtils.SETTING_VALUE_SIGNEDFE},
		{R.string.setting_value_signedfd, GLImageUtils.SETTING_VALUE_SIGNEDFD},
		{R.string.setting_value_signedfc, GLImageUtils.SETTING_VALUE_SIGNEDFC},
		{R.string.setting_value_signedfb, GLImageUtils.SETTING_VALUE_SIGNEDFB},
		{R.string.setting_value_signedfa, GLImageUtils.SETTING_VALUE_SIGNEDFA},
		{R.string.setting_value_signedf9, GLImageUtils.SETTING_VALUE_SIGNEDF9},
		{R.string.setting_value_signedf8, GLImageUtils.SETTING_VALUE_SIGNEDF8},
		{R.string.setting_value_signedf7, GLImageUtils.SETTING_VALUE_SIGNEDF7},
		{R.string.setting_value_signedf6, GLImageUtils.SETTING_VALUE_SIGNEDF6},
		{R.string.setting_value_signedf5, GLImageUtils.SETTING_VALUE_SIGNEDF5},
		{R.string.setting_value_signedf4, GLImageUtils.SETTING_VALUE_SIGNEDF4},
		{R.string.setting_value_signedf3, GLImageUtils.SETTING_VALUE_SIGNEDF3},
		{R.string.setting_value_signedf2, GLImageUtils.SETTING_VALUE_SIGNEDF2},
		{R.string.setting_value_signedf1, GLImageUtils.SETTING_VALUE_SIGNEDF1},
		{R.string.setting_value_signedf0, GLImageUtils.SETTING_VALUE_SIGNEDF0},
		{R.string.setting_value_signedef, GLImageUtils.SETTING_VALUE_SIGNEDEF},
		{R.string.setting_value_signedee, GLImageUtils.SETTING_VALUE_SIGNEDEE},
		{R.string.setting_value_signeded, GLImageUtils.SETTING_VALUE_SIGNEDED},
		{R.string.setting_value_signedec, GLImageUtils.SETTING_VALUE_SIGNEDEC},
		{R.string.setting_value_signedeb, GLImageUtils.SETTING_VALUE_SIGNEDEB},
		{R.string.setting_value_signedea, GLImageUtils.SETTING_VALUE_SIGNEDEA},
		{R.string.setting_value_signede9, GLImageUtils.SETTING_VALUE_SIGNEDE9},
		{R.string.setting_value_signede8, GLImageUtils.SETTING_VALUE_SIGNEDE8},
		{R.string.setting_value_signede7, GLImageUtils.SETTING_VALUE_SIGNEDE7},
		{R.string.setting_value_signede6, GLImageUtils.SETTING_VALUE_SIGNEDE6},
		{R.string.setting_value_signede5, GLImageUtils.SETTING_VALUE_SIGNEDE5},
		{R.string.setting_value_signede4, GLImageUtils.SETTING_VALUE_SIGNEDE4},
		{R.string.setting_value_signede3, GLImageUtils.SETTING_VALUE_SIGNEDE3},
		{R.string.setting_value_signede2, GLImageUtils.SETTING_VALUE_SIGNEDE2},
		{R.string.setting_value_signede1, GLImageUtils.SETTING_VALUE_SIGNEDE1},
		{R.string.setting_value_signede0, GLImageUtils.SETTING_VALUE_SIGNEDE0},
		{R.string.setting_value_signeddf, GLImageUtils.SETTING_VALUE_SIGNEDDF},
		{R.string.setting_value_signedde, GLImageUtils.SETTING_VALUE_SIGNEDDE},
		{R.string.setting_value_signeddd, GLImageUtils.SETTING_VALUE_SIGNEDDD},
		{R.string.setting_value_signeddc, GLImageUtils.SETTING_VALUE_SIGNEDDC},
		{R.string.setting_value_signeddb, GLImageUtils.SETTING_VALUE_SIGNEDDB},
		{R.string.setting_value_signedda, GLImageUtils.SETTING_VALUE_SIGNEDDA},
		{R.string.setting_value_signedd9, GLImageUtils.SETTING_VALUE_SIGNEDD9},
		{R.string.setting_value_signedd8, GLImageUtils.SETTING_VALUE_SIGNEDD8}
	};
	
	/**
	 * Same 61 hex suffixes as signedValue, under names starting setting_value_db. The JSON-based
	 * settingSubIdGen uses this table for items 10, 11, 19 and 20.
	 */
	private static int[][] settingValueDb = {
		{R.string.setting_value_db14, GLImageUtils.SETTING_VALUE_DB14},
		{R.string.setting_value_db13, GLImageUtils.SETTING_VALUE_DB13},
		{R.string.setting_value_db12, GLImageUtils.SETTING_VALUE_DB12},
		{R.string.setting_value_db11, GLImageUtils.SETTING_VALUE_DB11},
		{R.string.setting_value_db10, GLImageUtils.SETTING_VALUE_DB10},
		{R.string.setting_value_db0f, GLImageUtils.SETTING_VALUE_DB0F},
		{R.string.setting_value_db0e, GLImageUtils.SETTING_VALUE_DB0E},
		{R.string.setting_value_db0d, GLImageUtils.SETTING_VALUE_DB0D},
		{R.string.setting_value_db0c, GLImageUtils.SETTING_VALUE_DB0C},
		{R.string.setting_value_db0b, GLImageUtils.SETTING_VALUE_DB0B},
		{R.string.setting_value_db0a, GLImageUtils.SETTING_VALUE_DB0A},
		{R.string.setting_value_db09, GLImageUtils.SETTING_VALUE_DB09},
		{R.string.setting_value_db08, GLImageUtils.SETTING_VALUE_DB08},
		{R.string.setting_value_db07, GLImageUtils.SETTING_VALUE_DB07},
		{R.string.setting_value_db06, GLImageUtils.SETTING_VALUE_DB06},
		{R.string.setting_value_db05, GLImageUtils.SETTING_VALUE_DB05},
		{R.string.setting_value_db04, GLImageUtils.SETTING_VALUE_DB04},
		{R.string.setting_value_db03, GLImageUtils.SETTING_VALUE_DB03},
		{R.string.setting_value_db02, GLImageUtils.SETTING_VALUE_DB02},
		{R.string.setting_value_db01, GLImageUtils.SETTING_VALUE_DB01},
		{R.string.setting_value_db00, GLImageUtils.SETTING_VALUE_DB00},
		{R.string.setting_value_dbff, GLImageUtils.SETTING_VALUE_DBFF},
		{R.string.setting_value_dbfe, GLImageUtils.SETTING_VALUE_DBFE},
		{R.string.setting_value_dbfd, GLImageUtils.SETTING_VALUE_DBFD},
		{R.string.setting_value_dbfc, GLImageUtils.SETTING_VALUE_DBFC},
		{R.string.setting_value_dbfb, GLImageUtils.SETTING_VALUE_DBFB},
		{R.string.setting_value_dbfa, GLImageUtils.SETTING_VALUE_DBFA},
		{R.string.setting_value_dbf9, GLImageUtils.SETTING_VALUE_DBF9},
		{R.string.setting_value_dbf8, GLImageUtils.SETTING_VALUE_DBF8},
		{R.string.setting_value_dbf7, GLImageUtils.SETTING_VALUE_DBF7},
		{R.string.setting_value_dbf6, GLImageUtils.SETTING_VALUE_DBF6},
		{R.string.setting_value_dbf5, GLImageUtils.SETTING_VALUE_DBF5},
		{R.string.setting_value_dbf4, GLImageUtils.SETTING_VALUE_DBF4},
		{R.string.setting_value_dbf3, GLImageUtils.SETTING_VALUE_DBF3},
		{R.string.setting_value_dbf2, GLImageUtils.SETTING_VALUE_DBF2},
		{R.string.setting_value_dbf1, GLImageUtils.SETTING_VALUE_DBF1},
		{R.string.setting_value_dbf0, GLImageUtils.SETTING_VALUE_DBF0},
		{R.string.setting_value_dbef, GLImageUtils.SETTING_VALUE_DBEF},
		{R.string.setting_value_dbee, GLImageUtils.SETTING_VALUE_DBEE},
		{R.string.setting_value_dbed, GLImageUtils.SETTING_VALUE_DBED},
		{R.string.setting_value_dbec, GLImageUtils.SETTING_VALUE_DBEC},
		{R.string.setting_value_dbeb, GLImageUtils.SETTING_VALUE_DBEB},
		{R.string.setting_value_dbea, GLImageUtils.SETTING_VALUE_DBEA},
		{R.string.setting_value_dbe9, GLImageUtils.SETTING_VALUE_DBE9},
		{R.string.setting_value_dbe8, GLImageUtils.SETTING_VALUE_DBE8},
		{R.string.setting_value_dbe7, GLImageUtils.SETTING_VALUE_DBE7},
		{R.string.setting_value_dbe6, GLImageUtils.SETTING_VALUE_DBE6},
		{R.string.setting_value_dbe5, GLImageUtils.SETTING_VALUE_DBE5},
		{R.string.setting_value_dbe4, GLImageUtils.SETTING_VALUE_DBE4},
		{R.string.setting_value_dbe3, GLImageUtils.SETTING_VALUE_DBE3},
		{R.string.setting_value_dbe2, GLImageUtils.SETTING_VALUE_DBE2},
		{R.string.setting_value_dbe1, GLImageUtils.SETTING_VALUE_DBE1},
		{R.string.setting_value_dbe0, GLImageUtils.SETTING_VALUE_DBE0},
		{R.string.setting_value_dbdf, GLImageUtils.SETTING_VALUE_DBDF},
		{R.string.setting_value_dbde, GLImageUtils.SETTING_VALUE_DBDE},
		{R.string.setting_value_dbdd, GLImageUtils.SETTING_VALUE_DBDD},
		{R.string.setting_value_dbdc, GLImageUtils.SETTING_VALUE_DBDC},
		{R.string.setting_value_dbdb, GLImageUtils.SETTING_VALUE_DBDB},
		{R.string.setting_value_dbda, GLImageUtils.SETTING_VALUE_DBDA},
		{R.string.setting_value_dbd9, GLImageUtils.SETTING_VALUE_DBD9},
		{R.string.setting_value_dbd8, GLImageUtils.SETTING_VALUE_DBD8}
	};
	/**
	 * Same suffix range again, under setting_value_signed_db names. The four-argument
	 * settingSubIdGen uses this table for items 10, 11, 19 and 20 where the JSON-based overload
	 * uses settingValueDb, so the two overloads resolve different resources for the same raw
	 * value.
	 */
	private static int[][] settingValueSignedDb = {
		{R.string.setting_value_signed_db14, GLImageUtils.SETTING_VALUE_SIGNED_DB14},
		{R.string.setting_value_signed_db13, GLImageUtils.SETTING_VALUE_SIGNED_DB13},
		{R.string.setting_value_signed_db12, GLImageUtils.SETTING_VALUE_SIGNED_DB12},
		{R.string.setting_value_signed_db11, GLImageUtils.SETTING_VALUE_SIGNED_DB11},
		{R.string.setting_value_signed_db10, GLImageUtils.SETTING_VALUE_SIGNED_DB10},
		{R.string.setting_value_signed_db0f, GLImageUtils.SETTING_VALUE_SIGNED_DB0F},
		{R.string.setting_value_signed_db0e, GLImageUtils.SETTING_VALUE_SIGNED_DB0E},
		{R.string.setting_value_signed_db0d, GLImageUtils.SETTING_VALUE_SIGNED_DB0D},
		{R.string.setting_value_signed_db0c, GLImageUtils.SETTING_VALUE_SIGNED_DB0C},
		{R.string.setting_value_signed_db0b, GLImageUtils.SETTING_VALUE_SIGNED_DB0B},
		{R.string.setting_value_signed_db0a, GLImageUtils.SETTING_VALUE_SIGNED_DB0A},
		{R.string.setting_value_signed_db09, GLImageUtils.SETTING_VALUE_SIGNED_DB09},
		{R.string.setting_value_signed_db08, GLImageUtils.SETTING_VALUE_SIGNED_DB08},
		{R.string.setting_value_signed_db07, GLImageUtils.SETTING_VALUE_SIGNED_DB07},
		{R.string.setting_value_signed_db06, GLImageUtils.SETTING_VALUE_SIGNED_DB06},
		{R.string.setting_value_signed_db05, GLImageUtils.SETTING_VALUE_SIGNED_DB05},
		{R.string.setting_value_signed_db04, GLImageUtils.SETTING_VALUE_SIGNED_DB04},
		{R.string.setting_value_signed_db03, GLImageUtils.SETTING_VALUE_SIGNED_DB03},
		{R.string.setting_value_signed_db02, GLImageUtils.SETTING_VALUE_SIGNED_DB02},
		{R.string.setting_value_signed_db01, GLImageUtils.SETTING_VALUE_SIGNED_DB01},
		{R.string.setting_value_signed_db00, GLImageUtils.SETTING_VALUE_SIGNED_DB00},
		{R.string.setting_value_signed_dbff, GLImageUtils.SETTING_VALUE_SIGNED_DBFF},
		{R.string.setting_value_signed_dbfe, GLImageUtils.SETTING_VALUE_SIGNED_DBFE},
		{R.string.setting_value_signed_dbfd, GLImageUtils.SETTING_VALUE_SIGNED_DBFD},
		{R.string.setting_value_signed_dbfc, GLImageUtils.SETTING_VALUE_SIGNED_DBFC},
		{R.string.setting_value_signed_dbfb, GLImageUtils.SETTING_VALUE_SIGNED_DBFB},
		{R.string.setting_value_signed_dbfa, GLImageUtils.SETTING_VALUE_SIGNED_DBFA},
		{R.string.setting_value_signed_dbf9, GLImageUtils.SETTING_VALUE_SIGNED_DBF9},
		{R.string.setting_value_signed_dbf8, GLImageUtils.SETTING_VALUE_SIGNED_DBF8},
		{R.string.setting_value_signed_dbf7, GLImageUtils.SETTING_VALUE_SIGNED_DBF7},
		{R.string.setting_value_signed_dbf6, GLImageUtils.SETTING_VALUE_SIGNED_DBF6},
		{R.string.setting_value_signed_dbf5, GLImageUtils.SETTING_VALUE_SIGNED_DBF5},
		{R.string.setting_value_signed_dbf4, GLImageUtils.SETTING_VALUE_SIGNED_DBF4},
		{R.string.setting_value_signed_dbf3, GLImageUtils.SETTING_VALUE_SIGNED_DBF3},
		{R.string.setting_value_signed_dbf2, GLImageUtils.SETTING_VALUE_SIGNED_DBF2},
		{R.string.setting_value_signed_dbf1, GLImageUtils.SETTING_VALUE_SIGNED_DBF1},
		{R.string.setting_value_signed_dbf0, GLImageUtils.SETTING_VALUE_SIGNED_DBF0},
		{R.string.setting_value_signed_dbef, GLImageUtils.SETTING_VALUE_SIGNED_DBEF},
		{R.string.setting_value_signed_dbee, GLImageUtils.SETTING_VALUE_SIGNED_DBEE},
		{R.string.setting_value_signed_dbed, GLImageUtils.SETTING_VALUE_SIGNED_DBED},
		{R.string.setting_value_signed_dbec, GLImageUtils.SETTING_VALUE_SIGNED_DBEC},
		{R.string.setting_value_signed_dbeb, GLImageUtils.SETTING_VALUE_SIGNED_DBEB},
		{R.string.setting_value_signed_dbea, GLImageUtils.SETTING_VALUE_SIGNED_DBEA},
		{R.string.setting_value_signed_dbe9, GLImageUtils.SETTING_VALUE_SIGNED_DBE9},
		{R.string.setting_value_signed_dbe8, GLImageUtils.SETTING_VALUE_SIGNED_DBE8},
		{R.string.setting_value_signed_dbe7, GLImageUtils.SETTING_VALUE_SIGNED_DBE7},
		{R.string.setting_value_signed_dbe6, GLImageUtils.SETTING_VALUE_SIGNED_DBE6},
		{R.string.setting_value_signed_dbe5, GLImageUtils.SETTING_VALUE_SIGNED_DBE5},
		{R.string.setting_value_signed_dbe4, GLImageUtils.SETTING_VALUE_SIGNED_DBE4},
		{R.string.setting_value_signed_dbe3, GLImageUtils.SETTING_VALUE_SIGNED_DBE3},
		{R.string.setting_value_signed_dbe2, GLImageUtils.SETTING_VALUE_SIGNED_DBE2},
		{R.string.setting_value_signed_dbe1, GLImageUtils.SETTING_VALUE_SIGNED_DBE1},
		{R.string.setting_value_signed_dbe0, GLImageUtils.SETTING_VALUE_SIGNED_DBE0},
		{R.string.setting_value_signed_dbdf, GLImageUtils.SETTING_VALUE_SIGNED_DBDF},
		{R.string.setting_value_signed_dbde, GLImageUtils.SETTING_VALUE_SIGNED_DBDE},
		{R.string.setting_value_signed_dbdd, GLImageUtils.SETTING_VALUE_SIGNED_DBDD},
		{R.string.setting_value_signed_dbdc, GLImageUtils.SETTING_VALUE_SIGNED_DBDC},
		{R.string.setting_value_signed_dbdb, GLImageUtils.SETTING_VALUE_SIGNED_DBDB},
		{R.string.setting_value_signed_dbda, GLImageUtils.SETTING_VALUE_SIGNED_DBDA},
		{R.string.setting_value_signed_dbd9, GLImageUtils.SETTING_VALUE_SIGNED_DBD9},
		{R.string.setting_value_signed_dbd8, GLImageUtils.SETTING_VALUE_SIGNED_DBD8}
	};
	
	/**
	 * Fifty rows keyed by input_00 to input_31, with hex suffixes covering 0x00 to 0x31, for
	 * inputIdConverter. No method here builds these names or calls that converter.
	 */
	private static int[][] input = {
		{R.string.input_00, GLImageUtils.INPUT_00},
		{R.string.input_01, GLImageUtils.INPUT_01},
		{R.string.input_02, GLImageUtils.INPUT_02},
		{R.string.input_03, GLImageUtils.INPUT_03},
		{R.string.input_04, GLImageUtils.INPUT_04},
		{R.string.input_05, GLImageUtils.INPUT_05},
		{R.string.input_06, GLImageUtils.INPUT_06},
		{R.string.input_07, GLImageUtils.INPUT_07},
		{R.string.input_08, GLImageUtils.INPUT_08},
		{R.string.input_09, GLImageUtils.INPUT_09},
		{R.string.input_0a, GLImageUtils.INPUT_0A},
		{R.string.input_0b, GLImageUtils.INPUT_0B},
		{R.string.input_0c, GLImageUtils.INPUT_0C},
		{R.string.input_0d, GLImageUtils.INPUT_0D},
		{R.string.input_0e, GLImageUtils.INPUT_0E},
		{R.string.input_0f, GLImageUtils.INPUT_0F},
		{R.string.input_10, GLImageUtils.INPUT_10},
		{R.string.input_11, GLImageUtils.INPUT_11},
		{R.string.input_12, GLImageUtils.INPUT_12},
		{R.string.input_13, GLImageUtils.INPUT_13},
		{R.string.input_14, GLImageUtils.INPUT_14},
		{R.string.input_15, GLImageUtils.INPUT_15},
		{R.string.input_16, GLImageUtils.INPUT_16},
		{R.string.input_17, GLImageUtils.INPUT_17},
		{R.string.input_18, GLImageUtils.INPUT_18},
		{R.string.input_19, GLImageUtils.INPUT_19},
		{R.string.input_1a, GLImageUtils.INPUT_1A},
		{R.string.input_1b, GLImageUtils.INPUT_1B},
		{R.string.input_1c, GLImageUtils.INPUT_1C},
		{R.string.input_1d, GLImageUtils.INPUT_1D},
		{R.string.input_1e, GLImageUtils.INPUT_1E},
		{R.string.input_1f, GLImageUtils.INPUT_1F},
		{R.string.input_20, GLImageUtils.INPUT_20},
		{R.string.input_21, GLImageUtils.INPUT_21},
		{R.string.input_22, GLImageUtils.INPUT_22},
		{R.string.input_23, GLImageUtils.INPUT_23},
		{R.string.input_24, GLImageUtils.INPUT_24},
		{R.string.input_25, GLImageUtils.INPUT_25},
		{R.string.input_26, GLImageUtils.INPUT_26},
		{R.string.input_27, GLImageUtils.INPUT_27},
		{R.string.input_28, GLImageUtils.INPUT_28},
		{R.string.input_29, GLImageUtils.INPUT_29},
		{R.string.input_2a, GLImageUtils.INPUT_2A},
		{R.string.input_2b, GLImageUtils.INPUT_2B},
		{R.string.input_2c, GLImageUtils.INPUT_2C},
		{R.string.input_2d, GLImageUtils.INPUT_2D},
		{R.string.input_2e, GLImageUtils.INPUT_2E},
		{R.string.input_2f, GLImageUtils.INPUT_2F},
		{R.string.input_30, GLImageUtils.INPUT_30},
		{R.string.input_31, GLImageUtils.INPUT_31}
	};
	/**
	 * Eighty-four rows keyed by sf_00 to sf_53, with hex suffixes covering 0x00 to 0x53, for
	 * sfIdConverter.
	 */
	private static int[][] sf = {
		{R.string.sf_00, GLImageUtils.SF_00},
		{R.string.sf_01, GLImageUtils.SF_01},
		{R.string.sf_02, GLImageUtils.SF_02},
		{R.string.sf_03, GLImageUtils.SF_03},
		{R.string.sf_04, GLImageUtils.SF_04},
		{R.string.sf_05, GLImageUtils.SF_05},
		{R.string.sf_06, GLImageUtils.SF_06},
		{R.string.sf_07, GLImageUtils.SF_07},
		{R.string.sf_08, GLImageUtils.SF_08},
		{R.string.sf_09, GLImageUtils.SF_09},
		{R.string.sf_0a, GLImageUtils.SF_0A},
		{R.string.sf_0b, GLImageUtils.SF_0B},
		{R.string.sf_0c, GLImageUtils.SF_0C},
		{R.string.sf_0d, GLImageUtils.SF_0D},
		{R.string.sf_0e, GLImageUtils.SF_0E},
		{R.string.sf_0f, GLImageUtils.SF_0F},
		{R.string.sf_10, GLImageUtils.SF_10},
		{R.string.sf_11, GLImageUtils.SF_11},
		{R.string.sf_12, GLImageUtils.SF_12},
		{R.string.sf_13, GLImageUtils.SF_13},
		{R.string.sf_14, GLImageUtils.SF_14},
		{R.string.sf_15, GLImageUtils.SF_15},
		{R.string.sf_16, GLImageUtils.SF_16},
		{R.string.sf_17, GLImageUtils.SF_17},
		{R.string.sf_18, GLImageUtils.SF_18},
		{R.string.sf_19, GLImageUtils.SF_19},
		{R.string.sf_1a, GLImageUtils.SF_1A},
		{R.string.sf_1b, GLImageUtils.SF_1B},
		{R.string.sf_1c, GLImageUtils.SF_1C},
		{R.string.sf_1d, GLImageUtils.SF_1D},
		{R.string.sf_1e, GLImageUtils.SF_1E},
		{R.string.sf_1f, GLImageUtils.SF_1F},
		{R.string.sf_20, GLImageUtils.SF_20},
		{R.string.sf_21, GLImageUtils.SF_21},
		{R.string.sf_22, GLImageUtils.SF_22},
		{R.string.sf_23, GLImageUtils.SF_23},
		{R.string.sf_24, GLImageUtils.SF_24},
		{R.string.sf_25, GLImageUtils.SF_25},
		{R.string.sf_26, GLImageUtils.SF_26},
		{R.string.sf_27, GLImageUtils.SF_27},
		{R.string.sf_28, GLImageUtils.SF_28},
		{R.string.sf_29, GLImageUtils.SF_29},
		{R.string.sf_2a, GLImageUtils.SF_2A},
		{R.string.sf_2b, GLImageUtils.SF_2B},
		{R.string.sf_2c, GLImageUtils.SF_2C},
		{R.string.sf_2d, GLImageUtils.SF_2D},
		{R.string.sf_2e, GLImageUtils.SF_2E},
		{R.string.sf_2f, GLImageUtils.SF_2F},
		{R.string.sf_30, GLImageUtils.SF_30},
		{R.string.sf_31, GLImageUtils.SF_31},
		{R.string.sf_32, GLImageUtils.SF_32},
		{R.string.sf_33, GLImageUtils.SF_33},
		{R.string.sf_34, GLImageUtils.SF_34},
		{R.string.sf_35, GLImageUtils.SF_35},
		{R.string.sf_36, GLImageUtils.SF_36},
		{R.string.sf_37, GLImageUtils.SF_37},
		{R.string.sf_38, GLImageUtils.SF_38},
		{R.string.sf_39, GLImageUtils.SF_39},
		{R.string.sf_3a, GLImageUtils.SF_3A},
		{R.string.sf_3b, GLImageUtils.SF_3B},
		{R.string.sf_3c, GLImageUtils.SF_3C},
		{R.string.sf_3d, GLImageUtils.SF_3D},
		{R.string.sf_3e, GLImageUtils.SF_3E},
		{R.string.sf_3f, GLImageUtils.SF_3F},
		{R.string.sf_40, GLImageUtils.SF_40},
		{R.string.sf_41, GLImageUtils.SF_41},
		{R.string.sf_42, GLImageUtils.SF_42},
		{R.string.sf_43, GLImageUtils.SF_43},
		{R.string.sf_44, GLImageUtils.SF_44},
		{R.string.sf_45, GLImageUtils.SF_45},
		{R.string.sf_46, GLImageUtils.SF_46},
		{R.string.sf_47, GLImageUtils.SF_47},
		{R.string.sf_48, GLImageUtils.SF_48},
		{R.string.sf_49, GLImageUtils.SF_49},
		{R.string.sf_4a, GLImageUtils.SF_4A},
		{R.string.sf_4b, GLImageUtils.SF_4B},
		{R.string.sf_4c, GLImageUtils.SF_4C},
		{R.string.sf_4d, GLImageUtils.SF_4D},
		{R.string.sf_4e, GLImageUtils.SF_4E},
		{R.string.sf_4f, GLImageUtils.SF_4F},
		{R.string.sf_50, GLImageUtils.SF_50},
		{R.string.sf_51, GLImageUtils.SF_51},
		{R.string.sf_52, GLImageUtils.SF_52},
		{R.string.sf_53, GLImageUtils.SF_53}
	};
	
	/**
	 * Model-name resource id to image constant table for ModelNameConverter. Rows are scanned in
	 * order and the first equal key wins, so where two rows share a key only the earlier row can
	 * be returned.
	 */
	private static int[][] model = {
		{R.string.model_RHT_G15, GLImageUtils.MODEL_RHT_G15},
		{R.string.model_RHT_G11, GLImageUtils.MODEL_RHT_G11},
		{R.string.model_RHT_G5, GLImageUtils.MODEL_RHT_G5},
		{R.string.model_RHT_G10, GLImageUtils.MODEL_RHT_G10},
		{R.string.model_RHT_G10EX, GLImageUtils.MODEL_RHT_G10EX},
		{R.string.model_HT_CT350, GLImageUtils.MODEL_HT_CT350},
		{R.string.model_HT_CT150, GLImageUtils.MODEL_HT_CT150},
		{R.string.model_HT_AS5_AF5, GLImageUtils.MODEL_HT_AS5_AF5},
		{R.string.model_HT_SS370_SF470, GLImageUtils.MODEL_HT_SS370_SF470},
		{R.string.model_HT_CT550W, GLImageUtils.MODEL_HT_CT550W},
		{R.string.model_HT_SS380, GLImageUtils.MODEL_HT_SS380},
		{R.string.model_HT_FS30, GLImageUtils.MODEL_HT_FS30},
		{R.string.model_HT_CT660, GLImageUtils.MODEL_HT_CT660},
		{R.string.model_HT_ST7, GLImageUtils.MODEL_HT_ST7},
		{R.string.model_HT_ST3, GLImageUtils.MODEL_HT_ST3},
		{R.string.model_HT_CT770, GLImageUtils.MODEL_HT_CT770},
		{R.string.model_HT_CT370, GLImageUtils.MODEL_HT_CT370},
		{R.string.model_HT_XT1, GLImageUtils.MODEL_HT_XT1},
		{R.string.model_HT_ST5, GLImageUtils.MODEL_HT_ST5},
		{R.string.model_HT_ST5, GLImageUtils.MODEL_HT_ST5},
		{R.string.model_HT_ST9, GLImageUtils.MODEL_HT_ST9},
		{R.string.model_HT_NT3, GLImageUtils.MODEL_HT_NT3},
		{R.string.model_HT_XT3, GLImageUtils.MODEL_HT_XT3},
		{R.string.model_HT_CT780, GLImageUtils.MODEL_HT_CT780},
		{R.string.model_HT_CT380, GLImageUtils.MODEL_HT_CT380},
		{R.string.model_HT_CT381, GLImageUtils.MODEL_HT_CT381},
		{R.string.model_HT_RT5, GLImageUtils.MODEL_HT_RT5},
		{R.string.model_HT_NT5, GLImageUtils.MODEL_HT_NT5},
		{R.string.model_HT_CT790, GLImageUtils.MODEL_HT_CT790},
		{R.string.model_HT_XT2, GLImageUtils.MODEL_HT_XT2},
		{R.string.model_TA_DA5600ES, GLImageUtils.MODEL_TA_DA5600ES},
		{R.string.model_TA_DA3600ES, GLImageUtils.MODEL_TA_DA3600ES},
		{R.string.model_STR_DH710, GLImageUtils.MODEL_STR_DH710},
		{R.string.model_STR_DN1020, GLImageUtils.MODEL_STR_DN1020},
		{R.string.model_STR_DH820, GLImageUtils.MODEL_STR_DH820},
		{R.string.model_STR_DH720, GLImageUtils.MODEL_STR_DH720},
		{R.string.model_STR_DH520, GLImageUtils.MODEL_STR_DH520},
		{R.string.model_STR_DA5700ES, GLImageUtils.MODEL_STR_DA5700ES},
		{R.string.model_TA_DA5700ES, GLImageUtils.MODEL_TA_DA5700ES},
		{R.string.model_STR_DA3700ES, GLImageUtils.MODEL_STR_DA3700ES},
		{R.string.model_STR_DH530, GLImageUtils.MODEL_STR_DH530},
		{R.string.model_STR_DH730, GLImageUtils.MODEL_STR_DH730},
		{R.string.model_STR_DH830, GLImageUtils.MODEL_STR_DH830},
		{R.string.model_STR_DN1030, GLImageUtils.MODEL_STR_DN1030},
		{R.string.model_STR_DA5800ES, GLImageUtils.MODEL_STR_DA5800ES},
		{R.string.model_TA_DA5800ES, GLImageUtils.MODEL_TA_DA5800ES},
		{R.string.model_STR_DA2800ES, GLImageUtils.MODEL_STR_DA2800ES},
		{R.string.model_STR_DA1800ES, GLImageUtils.MODEL_STR_DA1800ES},
		{R.string.model_STR_DN2030, GLImageUtils.MODEL_STR_DN2030},
		{R.string.model_STR_DH540, GLImageUtils.MODEL_STR_DH540},
		{R.string.model_STR_DH740, GLImageUtils.MODEL_STR_DH740},
		{R.string.model_STR_DN840, GLImageUtils.MODEL_STR_DN840},
		{R.string.model_STR_DN1040, GLImageUtils.MODEL_STR_DN1040},
		{R.string.model_STR_DH550, GLImageUtils.MODEL_STR_DH550},
		{R.string.model_STR_DH750, GLImageUtils.MODEL_STR_DH750},
		{R.string.model_STR_DN850, GLImageUtils.MODEL_STR_DN850},
		{R.string.model_STR_DN1050, GLImageUtils.MODEL_STR_DN1050},
		{R.string.model_STR_ZA3000ES, GLImageUtils.MODEL_STR_ZA3000ES},
		{R.string.model_STR_ZA2000ES, GLImageUtils.MODEL_STR_ZA2000ES},
		{R.string.model_STR_ZA1000ES, GLImageUtils.MODEL_STR_ZA1000ES},
		{R.string.model_STR_DN860, GLImageUtils.MODEL_STR_DN860},
		{R.string.model_STR_DN1060, GLImageUtils.MODEL_STR_DN1060},
		{R.string.model_STR_DN1070, GLImageUtils.MODEL_STR_DN1070},
		{R.string.model_STR_DH770, GLImageUtils.MODEL_STR_DH770},
		{R.string.model_STR_ZA5000ES, GLImageUtils.MODEL_STR_ZA5000ES},
		{R.string.model_MDR_HW700DS, GLImageUtils.MODEL_MDR_HW700DS}
	};
	
	/**
	 * Values returned by sfParsedIdConverter when no headphone is in use: 22 entries holding 20 +
	 * n at position n, so index 0 gives 20 and index 21 gives 41.
	 */
	private static int[] sfParsed = {20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41};
	/**
	 * Headphone counterpart of sfParsed, also 22 entries, holding 42 + n at position n, so index 0
	 * gives 42 and index 21 gives 63. Because the two lengths are equal, positions 0 to 21 are
	 * accepted in both modes.
	 */
	private static int[] sfHeadphoneParsed = {42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58,59,60,61,62,63};
	
	
	/** コンバーター：ID⇒dickey変換 */
	public static String [] idDicConverter(String id){
		// Returns {dictionary key, row index as a decimal string}. On a miss the pair stays
		// {"dickey_NONE", "ff"}, and callers that run Integer.parseInt on the second element then
		// get a NumberFormatException, because "ff" is not decimal. id must not be null, since
		// equals is called on it. Example: "51057" matches row 0 and yields {"dickey_1", "0"}.
		String [] dickey = {"dickey_NONE","ff"};
		for(int i= 0; i < dic_table.length;i++){
			if(id.equals(dic_table[i][0])){
				dickey[0] = dic_table[i][1];
				// The row index, not the numeric id, becomes the second element, and
				// settingSubIdGen parses it as an image id. Inserting or removing a row therefore
				// shifts the ids returned for every later entry; for example "51147" is row 90 and
				// yields "90".
				dickey[1] = String.valueOf(i);
				break;
			}
		}

		return dickey;
	}
	
	/**
	 * Returns the right-aligned image for a numeric text id, or 0 when glimage_align_right has no
	 * row for it. For example 51079 gives GLImageUtils.DICKEY_26_RIGHT, while 51057 gives 0. Only
	 * a hit is logged.
	 */
	public static int AlignRightConverter(int id){
		int glimage = 0;
		for(int i= 0; i < glimage_align_right.length;i++){
			if(id == glimage_align_right[i][0]){
				glimage = glimage_align_right[i][1];
				Log.v("Convert","glimage = "+glimage);
				break;
			}
		}
		return glimage;
	}
	
	/** コンバーター：deviceModelName_id⇒glimage変換(modelリスト) */
	 public static int ModelNameConverter(int resId){
		 // Linear scan of model keyed by string resource id. Returns the first matching image
		 // constant, or 0 when the id is not a model name, including a 0 passed in after
		 // getIdentifier found nothing.
		 int glimageId = 0;
		 for(int i= 0; i < model.length;i++){
			 if(resId == model[i][0]){
				 glimageId = model[i][1];
				 break;
			 }
		 }
		 return glimageId;
	 }
	 
	 /** コンバーター：settingMainName_id⇒glimage(AV SYNCリスト) */
	 public static int avSyncIdConverter(int resId){
		 // This loop has no break, so every row is compared and, if a key appeared twice, the last
		 // match would be returned. With the distinct resource keys in avSync the result equals a
		 // first-match search, and 0 means no row.
		 int glimageId = 0;
		 for(int i=0;i<avSync.length;i++){
			 if(resId == avSync[i][0]){
				 glimageId = avSync[i][1];
			 }
		 }
		 return glimageId;
	 } 
	 
	 /** コンバーター：settingMainName_id⇒glimage(AV SYNCリスト) */
	 public static int avSyncPIdConverter(int resId){
		 // Same full scan as avSyncIdConverter over the five avSyncP rows. Any resource id outside
		 // them, including 0 from a failed getIdentifier, yields 0.
		 int glimageId = 0;
		 for(int i=0;i<avSyncP.length;i++){
			 if(resId == avSyncP[i][0]){
				 glimageId = avSyncP[i][1];
			 }
		 }
		 return glimageId;
	 } 
	 
	 /** コンバーター：settingMainName_id⇒glimage(MATRIX DECODERリスト) */
	 public static int matrixDecoderIdConverter(int resId){
		 // Full scan of the two matrixDecoder rows. Returns 0 for anything but the
		 // setting_matrix_decoder01 and 02 resource ids.
		 int glimageId = 0;
		 for(int i=0;i<matrixDecoder.length;i++){
			 if(resId == matrixDecoder[i][0]){
				 glimageId = matrixDecoder[i][1];
			 }
		 }
		 return glimageId;
	 } 
	 
	 /**
	  * First-match lookup in input; returns 0 when the resource id is not one of input_00 to
	  * input_31.
	  */
	 public static int inputIdConverter(int resId){
		 int glimageId = 0;
		 for(int i=0;i<input.length;i++){
			 if(resId == input[i][0]){
				 glimageId = input[i][1];
				 break;
			 }
		 }
		 return glimageId;
	 }
	 
	 /**
	  * First-match lookup in sf; returns 0 for ids outside sf_00 to sf_53.
	  */
	 public static int sfIdConverter(int resId){
		 int glimageId = 0;
		 for(int i=0;i<sf.length;i++){
			 if(resId == sf[i][0]){
				 glimageId = sf[i][1];
				 break;
			 }
		 }
		 return glimageId;
	 }
	 
	 /**
	  * Returns entry num of the headphone or non-headphone list, or 0xFF when num is past the end.
	  * Example: (0, true) gives 42, (3, false) gives 23, and (22, either) gives 0xFF. A negative
	  * num is not range-checked and throws ArrayIndexOutOfBoundsException.
	  */
	 public static int sfParsedIdConverter(int num,boolean usingHeadphone){
		 int[] sfLists;
		 if(usingHeadphone){
			 sfLists = sfHeadphoneParsed;
		 }
		 else{
			 sfLists = sfParsed;
		 }
		 // Falls back to sfParsed when the selected list has no entries, so an emptied headphone
		 // list still serves the non-headphone values.
		 if(sfLists.length == 0){
			 sfLists = sfParsed;
		 }
		 return (num < sfLists.length) ? sfLists[num] : 0xFF;
	 }
	 
	/** コンバーター：settingMainName_id⇒glimage(符号付値リスト)*/
	 public static int signedValueIdConverter(int resId){
		 // First-match lookup in signedValue. Both settingSubIdGen overloads pass the id of
		 // "setting_value_signed" plus a two-digit hex value: value 20 builds
		 // setting_value_signed14 and returns SETTING_VALUE_SIGNED14, while value 0x15 finds no
		 // row and returns 0.
		 int glimageId = 0;
		 for(int i=0;i<signedValue.length;i++){
			 if(resId == signedValue[i][0]){
				 glimageId = signedValue[i][1];
				 break;
			 }
		 }
		 return glimageId;
	 }
	 
 	 /** コンバーター：settingMainName_id⇒glimage(dB値リスト)*/
	 public static int settingValueDbIdConverter(int resId){
		 // First-match lookup in settingValueDb, called here only by the JSON-based
		 // settingSubIdGen for items 10, 11, 19 and 20; returns 0 when the id is absent.
		 int glimageId = 0;
		 for(int i=0;i<settingValueDb.length;i++){
			 if(resId == settingValueDb[i][0]){
				 glimageId = settingValueDb[i][1];
				 break;
			 }
		 }
		 return glimageId;
	 }
	 
	 /**
	  * First-match lookup in settingValueSignedDb for the four-argument settingSubIdGen. For
	  * example, value 0xff builds setting_value_signed_dbff and returns SETTING_VALUE_SIGNED_DBFF.
	  */
	 public static int signedValueDbIdConverter(int resId){
		 int glimageId = 0;
		 for(int i=0;i<settingValueSignedDb.length;i++){
			 if(resId == settingValueSignedDb[i][0]){
				 glimageId = settingValueSignedDb[i][1];
				 break;
			 }
		 }
		 return glimageId;
	 } 

	/** id生成ユニット：settingメイン画面id生成 */
	public static int[] settingMainIdGen(int itemId,String nameId, String descId ,Context mContext) throws JSONException {
		// Returns {name resource id, description resource id, name image id, description image id}
		// for one setting row of the main screen. The AV sync and default branches run
		// Integer.parseInt on the ids, so nameId and descId must be decimal text ids there;
		// anything else throws an unchecked NumberFormatException that is not caught here.
		// Resource ids come from getIdentifier with the dictionary key, which returns 0 when no
		// string of that name exists.
		Log.v(TAG, "settingMainIdGen() start. itemId="+itemId+", nameId="+nameId+", descId="+descId);
		// Starts at zeros. Every case below fills all four slots before the single return.
		int[] idDim = {0,0,0,0};
		
		// Items 12, 13, 14 and 24 use a fixed name and ignore nameId. Items 26, 27 and 28 ignore
		// both ids and return constant football resources. Every other item resolves both ids
		// through the dictionary.
		switch(itemId){	
			case 12:
			case 13:
			case 14:
			case 24:
				// The name is always setting_av_sync_name with the fixed AV_SYNC_NAME_RIGHT image,
				// whatever nameId holds.
				int resId_name = R.string.setting_av_sync_name;
				String[] dickey_desc = HomeTheatreControlTextIdConverter.idDicConverter(descId);
				int resId_desc = mContext.getResources().getIdentifier(dickey_desc[0], "string",
						mContext.getPackageName());
				int glimageId_name = GLImageUtils.AV_SYNC_NAME_RIGHT;
				// Only the description varies here. For example, descId "51079" gives the resource
				// named dickey_26 and image DICKEY_26_RIGHT, whereas a descId without a
				// glimage_align_right row gives description image 0.
				int glimageId_desc = HomeTheatreControlTextIdConverter.AlignRightConverter(Integer.parseInt(descId));
				idDim[0] = resId_name;
				idDim[1] = resId_desc;
				idDim[2] = glimageId_name;
				idDim[3] = glimageId_desc;
				break;
				
			// The three football items share dickey_football_desc and FOOTBALL_DESC_FOOTBALL_RIGHT
			// for the description and differ only in the name resource and name image. Neither id
			// is read, so these cases cannot throw.
			case 26:
				// These assignments reuse locals declared in the first case group; Java allows
				// this because the whole switch body is one scope, and each is assigned before it
				// is read on this path.
				resId_name = R.string.setting_football_name_soccer;
				resId_desc = R.string.dickey_football_desc;
				glimageId_name = GLImageUtils.FOOTBALL_NAME_SOCCER_RIGHT;
				glimageId_desc = GLImageUtils.FOOTBALL_DESC_FOOTBALL_RIGHT;
				idDim[0] = resId_name;
				idDim[1] = resId_desc;
				idDim[2] = glimageId_name;
				idDim[3] = glimageId_desc;
				break;
			case 27:
				resId_name = R.string.setting_football_name_torcida;
				resId_desc = R.string.dickey_football_desc;
				glimageId_name = GLImageUtils.FOOTBALL_NAME_TORCIDA_RIGHT;
				glimageId_desc = GLImageUtils.FOOTBALL_DESC_FOOTBALL_RIGHT;
				idDim[0] = resId_name;
				idDim[1] = resId_desc;
				idDim[2] = glimageId_name;
				idDim[3] = glimageId_desc;
				break;
			case 28:
				resId_name = R.string.setting_football_name_football;
				resId_desc = R.string.dickey_football_desc;
				glimageId_name = GLImageUtils.FOOTBALL_NAME_FOOTBALL_RIGHT;
				glimageId_desc = GLImageUtils.FOOTBALL_DESC_FOOTBALL_RIGHT;
				idDim[0] = resId_name;
				idDim[1] = resId_desc;
				idDim[2] = glimageId_name;
				idDim[3] = glimageId_desc;
				break;
			default:
				// Both ids go through the dictionary and then the alignment table. Example: nameId
				// "51103" and descId "51104" give resources dickey_52 and dickey_53 and images
				// DICKEY_52_RIGHT and DICKEY_53_RIGHT. An id such as "510697" has a dictionary row
				// but no alignment row, so its resource resolves while its image is 0.
				String[] dickey_name = HomeTheatreControlTextIdConverter.idDicConverter(nameId);
				dickey_desc = HomeTheatreControlTextIdConverter.idDicConverter(descId);
				resId_name = mContext.getResources().getIdentifier(dickey_name[0], "string",
						mContext.getPackageName());
				resId_desc = mContext.getResources().getIdentifier(dickey_desc[0], "string",
						mContext.getPackageName());
				glimageId_name = AlignRightConverter(Integer.parseInt(nameId));
				glimageId_desc = AlignRightConverter(Integer.parseInt(descId));
				idDim[0] = resId_name;
				idDim[1] = resId_desc;
				idDim[2] = glimageId_name;
				idDim[3] = glimageId_desc;
				break;
		}
		Log.v(TAG, "settingMainIdGen() return "+idDim[0]+","+idDim[1]+","+idDim[2]+","+idDim[3]);
		return idDim;
	}
	
	
	/** id生成ユニット：SETTING子画面id生成*/
	public static int[] settingSubIdGen(int j,int item,int data_json_index,JSONArray o_list_array,JSONArray o_value_array,JSONArray array,Context mContext) throws NumberFormatException, JSONException{
		// Resolves one option of a setting sub-screen. j picks the raw value from o_list_array,
		// and item selects how that value becomes {string resource id, image id}. For items with
		// descriptions, o_value_array lists the allowed raw values, and
		// array[data_json_index].data[0].desc holds the matching text ids at the same positions.
		// Both results start at 0 and stay 0 when the item is not handled or no lookup matches.
		int resId = 0;
		int glimageId = 0;
		
		String setting_item_value;
		int [] id = {0,0};
		
		// Cases follow the same item grouping as the four-argument overload, but values are padded
		// by hand rather than with String.format. Items 10, 11, 19 and 20 use setting_value_db
		// names rather than setting_value_signed_db.
		switch (item){	
			case 0:
			case 1:
			case 2:
			case 3:
			case 6:
			case 7:
			case 8:
			case 9:	case 18:
				// getInt throws JSONException when j is out of range or the element cannot be read
				// as a number.
				int set_value = o_list_array.getInt(j);
				Log.v("Setting","value = "+set_value);
				// Pads to two hex digits so the name matches the table: 5 becomes "05", 20 becomes
				// "14" and 216 becomes "d8". A negative int also passes this test and gets "0"
				// before its eight-digit hex form, so -1 gives "0ffffffff". That matches no
				// resource, and both results stay 0.
				if(set_value <= 15){
					setting_item_value = "0"+Integer.toHexString(set_value);
				}else{
					setting_item_value = Integer.toHexString(set_value);
				}
				String resouce_name = "setting_value_signed"+setting_item_value;
				resId = mContext.getResources().getIdentifier(resouce_name, "string", mContext.getPackageName());
				// The resource id, not the raw value, is the lookup key. A value gets an image
				// only if its resource name exists and that resource is listed in signedValue.
				glimageId = HomeTheatreControlTextIdConverter.signedValueIdConverter(resId);
				
				Log.v("Setting","resouce_name_p = "+resouce_name);
				Log.v("Setting","resId = "+resId);
				Log.v("Setting","glimageId = "+glimageId);
				break;
			case 10:
			case 11:
			case 19:
			case 20:
				int val = o_list_array.getInt(j);	
				Log.v("Setting","value = "+val);
				// Same padding as above, so for example 10 builds setting_value_db0a.
				if(val <= 15){
					setting_item_value = "0"+Integer.toHexString(val);
				}else{
					setting_item_value = Integer.toHexString(val);
				}
				String resouce_name_db = "setting_value_db"+setting_item_value;
				resId = mContext.getResources().getIdentifier(resouce_name_db, "string", mContext.getPackageName());
				glimageId = HomeTheatreControlTextIdConverter.settingValueDbIdConverter(resId);
				
				Log.v("Setting","resouce_name = "+resouce_name_db);
				Log.v("Setting","resId = "+resId);
				Log.v("Setting","glimageId = "+glimageId);
				break;
			
			case 22:
				// Reads the element through String.valueOf and Integer.valueOf, so both the number
				// 7 and the string "7" are accepted. Text that is not a decimal integer throws
				// NumberFormatException.
				int set_value4 = Integer.valueOf(String.valueOf(o_list_array.get(j)));
				// This padding also checks for values of at least 0, so a negative value gets no
				// leading zero.
				if(set_value4 >= 0 && set_value4 <= 15){
					setting_item_value = "0"+Integer.toHexString(set_value4);
				}else{
					setting_item_value = Integer.toHexString(set_value4);
				}
				String resouce_name4 = "setting_value_int"+setting_item_value;
				resId = mContext.getResources().getIdentifier(resouce_name4, "string", mContext.getPackageName());
				// The image is not looked up: it is SETTING_VALUE_INT00 plus the raw value. Value
				// 3 therefore gives SETTING_VALUE_INT00 + 3 even when no setting_value_int03
				// resource exists, in which case only resId is 0.
				glimageId = GLImageUtils.SETTING_VALUE_INT00+set_value4;
				break;
			
			case 12:
                int set_value5 = Integer.valueOf(String.valueOf(o_list_array.get(j)));
				// 0xFB (251) is shown with the dictionary text of id 51147 (key dickey_95) instead
				// of a setting_value_int name. The image below is still SETTING_VALUE_INT00 + 251,
				// whereas items 13 and 24 also take the dictionary row index as the image for
				// 0xFB.
				if(set_value5 == 0xFB){
                    String[] dickey = HomeTheatreControlTextIdConverter.idDicConverter("51147");
                    resId = mContext.getResources().getIdentifier(dickey[0], "string", mContext.getPackageName());
				}
				else {
					if (set_value5 >= 0x00 && set_value5 <= 0x0F) {
						setting_item_value = "0" + Integer.toHexString(set_value5);
					} else {
						setting_item_value = Integer.toHexString(set_value5);
					}
					String val_name = "setting_value_int" + setting_item_value;
					resId = mContext.getResources().getIdentifier(val_name, "string", mContext.getPackageName());
				}
				glimageId = GLImageUtils.SETTING_VALUE_INT00 + set_value5;
				break;
				
			case 13:
				int set_value6 = o_list_array.getInt(j);
				// For 0xFB both results come from the dictionary: resource dickey_95, and image
				// 90, the row index of 51147 in dic_table.
				if(set_value6 == 0xFB){
					String[] dickey = HomeTheatreControlTextIdConverter.idDicConverter("51147");
                    resId = mContext.getResources().getIdentifier(dickey[0], "string", mContext.getPackageName());
					glimageId = Integer.parseInt(dickey[1]);
				}
				else {
					Log.v("Setting", "value = "+ set_value6);
					if(set_value6 <= 15){
						setting_item_value = "0"+Integer.toHexString(set_value6);
					} else{
						setting_item_value = Integer.toHexString(set_value6);
					}
					// Other values build setting_av_sync_value plus two hex digits; for example
					// 0x1c gives setting_av_sync_value1c and its AV_SYNC_VALUE1c image. Values
					// without a row in avSync give image 0.
					resouce_name = "setting_av_sync_value"+setting_item_value;
					resId = mContext.getResources().getIdentifier(resouce_name, "string",
							mContext.getPackageName());
					glimageId = HomeTheatreControlTextIdConverter.avSyncIdConverter(resId);

					Log.v("Setting", "resouce_name_p = "+ resouce_name);
					Log.v("Setting", "resId = "+ resId);
					Log.v("Setting", "glimageId = "+ glimageId);
				}
				break;
				
			case 16:
				int set_value8 = o_list_array.getInt(j);
				// Value 0 is shown with dictionary id 51135, giving resource dickey_33 and image
				// 78, its row index in dic_table.
				if(set_value8 == 0x00){
					String[] dickey = HomeTheatreControlTextIdConverter.idDicConverter("51135");
                    resId = mContext.getResources().getIdentifier(dickey[0], "string", mContext.getPackageName());
					glimageId =  Integer.parseInt(dickey[1]);
				}
				else {
					Log.v("Setting", "value = " + set_value8);
					// Always prefixes "0", so only single-digit values form a two-digit name.
					// Value 1 gives setting_matrix_decoder01, while 16 would give
					// setting_matrix_decoder010, which has no table row and leaves the image at 0.
					setting_item_value = "0" + Integer.toHexString(set_value8);
					resouce_name = "setting_matrix_decoder" + setting_item_value;
					resId = mContext.getResources().getIdentifier(resouce_name, "string",
							mContext.getPackageName());
					glimageId = HomeTheatreControlTextIdConverter.matrixDecoderIdConverter(resId);

					Log.v("Setting", "resouce_name_p = " + resouce_name);
					Log.v("Setting", "resId = " + resId);
					Log.v("Setting", "glimageId = " + glimageId);
				}
					break;
			case 4:
			case 5:
			case 14:
			case 15:
			case 17:
			case 21:
			case 23:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
				int set_value2 = o_list_array.getInt(j);
				Log.v("Setting_ID","set_value = "+set_value2);
				// Finds the position x of the raw value among the allowed values and uses the
				// description text id at the same position. For example, o_value_array [0, 1, 2]
				// and value 2 select desc[2]. If no entry matches, resId and glimageId stay 0. The
				// break below exits only this loop.
				for(int x = 0; x < o_value_array.length();x++){
					if(set_value2 == o_value_array.getInt(x)){
						Log.v("Setting_ID","data_json_index = "+data_json_index);
						// Only the first element of the "data" array is read; a missing key or
						// index throws JSONException.
						String name_id = array.getJSONObject(data_json_index).getJSONArray("data").getJSONObject(0).getJSONArray("desc").getString(x);
						String[] dickey = HomeTheatreControlTextIdConverter.idDicConverter(name_id);
						resId = mContext.getResources().getIdentifier(dickey[0], "string", mContext.getPackageName());
						// The image is the dic_table row index of the text id. A text id absent
						// from the table yields "ff", and Integer.parseInt then throws
						// NumberFormatException, which this method declares.
						glimageId = Integer.parseInt(dickey[1]);
						Log.v("Setting_ID","name_id = "+name_id);
						Log.v("Setting_ID","dickey = "+dickey);
						Log.v("Setting_ID","resId = "+resId);
						Log.v("Setting_ID","glimageId = "+glimageId);
						break;
					}
				}
				break;
			
			case 24:
				int set_value7 = o_list_array.getInt(j);
				// 0xFB uses dictionary id 51395 (key dickey_98), whose row index 91 becomes the
				// image.
				if(set_value7 == 0xFB){
					String[] dickey = HomeTheatreControlTextIdConverter.idDicConverter("51395");
                    resId = mContext.getResources().getIdentifier(dickey[0], "string", mContext.getPackageName());
					glimageId = Integer.parseInt(dickey[1]);
				}
				else {
					Log.v("Setting", "value = "+ set_value7);
					if(set_value7 <= 15){
						setting_item_value = "0"+Integer.toHexString(set_value7);
					} else{
						setting_item_value = Integer.toHexString(set_value7);
					}
					// Other values build setting_av_sync_value_p plus two hex digits and are
					// looked up in the five-row avSyncP table: 0x0a gives AV_SYNC_VALUE_P0a, while
					// 0x0b gives 0.
					resouce_name = "setting_av_sync_value_p" + setting_item_value;
					resId = mContext.getResources().getIdentifier(resouce_name, "string",
							mContext.getPackageName());
					glimageId = HomeTheatreControlTextIdConverter.avSyncPIdConverter(resId);

					Log.v("Setting", "resouce_name_p = "+ resouce_name);
					Log.v("Setting", "resId = "+ resId);
					Log.v("Setting", "glimageId = "+ glimageId);
				}
				break;
		}
		
		// Items not listed in the switch, such as 30, reach here with both values still 0.
		id[0] = resId;	
		id[1] = glimageId;
		
		Log.v("idEditRet","sub resId = "+id[0]);
		Log.v("idEditRet","sub glimageId = "+id[1]);
		
		return id;
	}
	
	/** 説明文(desc)を持つ設定項目かどうか */
	public  static boolean existsDescription(int itemId){
		// True for exactly the twelve items 4, 5, 14, 15, 17, 21, 23, 25, 26, 27, 28 and 29, the
		// same set for which both settingSubIdGen overloads take their text from the dictionary.
		// Changing one of these three lists without the others makes them disagree. Every other
		// id, including negatives, gives false.
		boolean ret = false;
		switch (itemId){
			case 4:
			case 5:
			case 14:
			case 15:
			case 17:
			case 21:
			case 23:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
				ret = true;
				break;
		}
		return ret;
	}

	/**
	 * Variant of settingSubIdGen that receives the raw value and the description text id directly
	 * instead of reading them from JSON, and returns {string resource id, image id}. Both are 0
	 * for items outside the switch. NumberFormatException arises when the dictionary misses
	 * descId, because its "ff" index is parsed as decimal.
	 */
	public static int[] settingSubIdGen(int itemId, int value, String descId, Context mContext) throws NumberFormatException, JSONException {
		Log.v(TAG, "settingSubIdGen() start. itemId=" + itemId + ", value=" + value + ", descId=" + descId);

		int resId;
		int glimageId;
		String setting_item_value;
		int [] id = {0,0};

		int set_value = value;
		// %1$02x gives at least two lower-case hex digits: 5 gives "05", 20 gives "14" and 251
		// gives "fb". Values above 0xff give three or more digits, so 256 builds a name ending
		// "100" that matches no table row.
		setting_item_value = String.format("%1$02x",value);
		switch (itemId){
			case 0:
			case 1:
			case 2:
			case 3:
			case 6:
			case 7:
			case 8:
			case 9:
			case 18:
				// Same signedValue path as the JSON overload; for example value 0xd8 builds
				// setting_value_signedd8 and returns SETTING_VALUE_SIGNEDD8.
				String resouce_name = "setting_value_signed" + setting_item_value;
				resId = mContext.getResources().getIdentifier(resouce_name, "string", mContext.getPackageName());
				glimageId = HomeTheatreControlTextIdConverter.signedValueIdConverter(resId);

				Log.v(TAG, "settingSubIdGen(). resouce_name_p = " + resouce_name);
				Log.v(TAG, "settingSubIdGen(). resId = " + resId);
				Log.v(TAG, "settingSubIdGen(). glimageId = " + glimageId);
				break;
			case 4:
			case 5:
			case 14:
			case 15:
			case 17:
			case 21:
			case 23:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
				// descId is used as given and the value is ignored here, so the caller must
				// already have matched the value to its description. Example: descId "51058" gives
				// resource dickey_2 and image 1.
				String[] dickey = HomeTheatreControlTextIdConverter.idDicConverter(descId);
				resId = mContext.getResources().getIdentifier(dickey[0], "string", mContext.getPackageName());
				glimageId = Integer.parseInt(dickey[1]);
				Log.v(TAG, "settingSubIdGen(). name_id = " + descId);
				Log.v(TAG, "settingSubIdGen(). dickey = " + dickey);
				Log.v(TAG, "settingSubIdGen(). resId = " + resId);
				Log.v(TAG, "settingSubIdGen(). glimageId = " + glimageId);
				break;
			case 10:
			case 11:
			case 19:
			case 20:
				// These items use setting_value_signed_db names and the settingValueSignedDb
				// table; for example value 0x0c gives SETTING_VALUE_SIGNED_DB0C.
				String resouce_name2 = "setting_value_signed_db" + setting_item_value;
				resId = mContext.getResources().getIdentifier(resouce_name2, "string", mContext.getPackageName());
				glimageId = HomeTheatreControlTextIdConverter.signedValueDbIdConverter(resId);

				Log.v(TAG, "settingSubIdGen(). resouce_name = " + resouce_name2);
				Log.v(TAG, "settingSubIdGen(). resId = " + resId);
				Log.v(TAG, "settingSubIdGen(). glimageId = " + glimageId);
				break;

			case 22:
				String resouce_name4 = "setting_value_int" + setting_item_value;
				resId = mContext.getResources().getIdentifier(resouce_name4, "string", mContext.getPackageName());
				// The image is an offset from SETTING_VALUE_INT00, not a table lookup, so value 3
				// gives SETTING_VALUE_INT00 + 3.
				glimageId = GLImageUtils.SETTING_VALUE_INT00 + set_value;

				break;

			case 12:
				// 0xFB takes its text from dictionary id 51147, while the image below stays
				// SETTING_VALUE_INT00 + 251.
				if(set_value == 0xFB){
					String[] dickey2 = HomeTheatreControlTextIdConverter.idDicConverter("51147");
					resId = mContext.getResources().getIdentifier(dickey2[0], "string", mContext.getPackageName());
				}
				else {
					String resouce_name5 = "setting_value_int" + setting_item_value;
					resId = mContext.getResources().getIdentifier(resouce_name5, "string", mContext.getPackageName());
				}
				glimageId = GLImageUtils.SETTING_VALUE_INT00 + set_value;
				break;

			case 13:
				// 0xFB gives resource dickey_95 and image 90 from the dictionary. Other values go
				// through avSync; for example 0x00 gives setting_av_sync_value00.
				if(set_value == 0xFB){
					String[] dickey2 = HomeTheatreControlTextIdConverter.idDicConverter("51147");
					resId = mContext.getResources().getIdentifier(dickey2[0], "string", mContext.getPackageName());
					glimageId = Integer.parseInt(dickey2[1]);
				}
				else {
					String resouce_name6 = "setting_av_sync_value" + setting_item_value;
					resId = mContext.getResources().getIdentifier(resouce_name6, "string", mContext.getPackageName());
					glimageId = HomeTheatreControlTextIdConverter.avSyncIdConverter(resId);

					Log.v(TAG, "settingSubIdGen(). resouce_name_p = " + resouce_name6);
					Log.v(TAG, "settingSubIdGen(). resId = " + resId);
					Log.v(TAG, "settingSubIdGen(). glimageId = " + glimageId);
				}
				break;

			case 16:
				// Value 0 uses dictionary id 51135 (dickey_33, image 78). Values 1 and 2 build
				// setting_matrix_decoder01 and 02, and any other value finds no matrixDecoder row
				// and gives image 0.
				if(set_value == 0x00){
					String[] dickey2 = HomeTheatreControlTextIdConverter.idDicConverter("51135");
					resId = mContext.getResources().getIdentifier(dickey2[0], "string", mContext.getPackageName());
					glimageId =  Integer.parseInt(dickey2[1]);
				}
				else {
					String resouce_name7 = "setting_matrix_decoder" + setting_item_value;
					resId = mContext.getResources().getIdentifier(resouce_name7, "string", mContext.getPackageName());
					glimageId = HomeTheatreControlTextIdConverter.matrixDecoderIdConverter(resId);

					Log.v(TAG, "settingSubIdGen(). resouce_name_p = " + resouce_name7);
					Log.v(TAG, "settingSubIdGen(). resId = " + resId);
					Log.v(TAG, "settingSubIdGen(). glimageId = " + glimageId);
				}

				break;
			case 24:
				// 0xFB uses dictionary id 51395 (dickey_98, image 91). Other values use the
				// avSyncP table; for example 0x14 gives AV_SYNC_VALUE_P14.
				if(set_value == 0xFB){
					String[] dickey2 = HomeTheatreControlTextIdConverter.idDicConverter("51395");
					resId = mContext.getResources().getIdentifier(dickey2[0], "string", mContext.getPackageName());
					glimageId = Integer.parseInt(dickey2[1]);
				}
				else {
					String resouce_name8 = "setting_av_sync_value_p" + setting_item_value;
					resId = mContext.getResources().getIdentifier(resouce_name8, "string", mContext.getPackageName());
					glimageId = HomeTheatreControlTextIdConverter.avSyncPIdConverter(resId);

					Log.v(TAG, "settingSubIdGen(). resouce_name_p = " + resouce_name8);
					Log.v(TAG, "settingSubIdGen(). resId = " + resId);
					Log.v(TAG, "settingSubIdGen(). glimageId = " + glimageId);
				}
				break;
			default:
				// Unknown items return {0, 0}. The explicit assignment is needed because resId and
				// glimageId have no initial value in this overload, and Java requires them to be
				// definitely assigned before they are read below.
				resId = 0;
				glimageId = 0;
				break;
		}

		id[0] = resId;
		id[1] = glimageId;

		Log.v(TAG, "settingSubIdGen() return " + id[0] + id[1]);
		return id;
	}


	/** make command */
	// The value is placed at a kind-specific byte; the other bytes are filled with a per-kind pad value.
	public static byte[] makeCommand(int kind,int position,JSONArray o_list_array){
		// Builds the command in a 10-byte scratch buffer and returns a copy trimmed to the
		// per-kind length of 10, 8 or 6 bytes. An unknown kind leaves the length at 0 and returns
		// an empty array. In every non-empty result, byte 0 is 0xF2, byte 2 is 0, and byte 1 is
		// chosen per group of kinds.
		byte command[] = new byte[10];
		int length = 0;
		
		command[0] = (byte)0xF2;
		// If the element at position is missing or is not a decimal integer, the exception is only
		// printed and value stays 0, so a command carrying 0 is still built.
		int value = 0;
		try {
			// The element is read as a string and then parsed, so both 5 and "5" are accepted.
			value = Integer.parseInt(o_list_array.getString(position));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}		 
		// (byte)value keeps only the low 8 bits, so 251 becomes 0xFB and 256 becomes 0x00.
		switch(kind){
			case 0:
			case 6:
			case 18:
			case 10:
			case 19:
				// Example for kind 0 with value 5: F2 13 00 05 80 80 80 80 80 80.
				command[1] = (byte)0x13; command[2] = (byte)0x0; command[3] = (byte)value;
				for(int i=4;i<10;i++)command[i]=(byte)0x80;
				length = 10;
				break;
				
			case 1:
			case 7:
			case 11:
			case 20:
				// Kind 1 with value 5 gives F2 13 00 80 05 80 80 80 80 80; the value sits one byte
				// later than in kind 0.
				command[1] = (byte)0x13; command[2] = (byte)0x0; command[3] = (byte)0x80;command[4]=(byte)value;
				for(int i=5;i<10;i++)command[i]=(byte)0x80;
				length = 10;
				break;
			case 2:
			case 8:
				// Same layout as kinds 1 and 7, but with 0x10 in byte 1.
				command[1] = (byte)0x10; command[2] = (byte)0x0; command[3] = (byte)0x80;command[4]=(byte)value;
				for(int i=5;i<10;i++)command[i]=(byte)0x80;
				length = 10;
				break;
				
			case 3:	
			case 9:
				// Same layout as kind 0, but with 0x10 in byte 1.
				command[1] = (byte)0x10; command[2] = (byte)0x0; command[3] = command[3]=(byte)value;
				for(int i=4;i<10;i++)command[i]=(byte)0x80;
				length = 10;
				break;
				
			case 4:
			case 17:
				// Eight-byte form padded with 0xFF, with the value in byte 5; for example value 2
				// gives F2 0D 00 FF FF 02 FF FF.
				command[1] = (byte)0xD; command[2] =(byte)0x0;
				command[3] = command[4] = command[6] = command[7] = (byte)0xFF;
				command[5] = (byte)value;
				length = 8;
				break;
			case 5:
				// Value in byte 3, followed by six 0xFF bytes.
				command[1] = (byte)0x1F; command[2] = (byte)0x0; command[3] = (byte)value;
				for(int i=4;i<10;i++)command[i]=(byte)0xFF;
				length = 10;
				break;
				
			case 21:
				// Produces the same bytes as the kind 0 group.
				command[1] = (byte)0x13; command[2] = (byte)0x0; command[3] = (byte)(value);
				for(int i=4;i<10;i++)command[i]=(byte)0x80;
				length = 10;
				break;
			case 24:
			case 12:
			case 13:
			case 14:
				// Byte 3 is padding and the value sits in byte 4; for example 0xFB gives F2 1F 00
				// FF FB FF FF FF FF FF.
				command[1] = (byte)0x1F; command[2] = (byte)0x0;
				command[3] = (byte)0xFF;
				command[4] = (byte)value;
				for(int i=5;i<10;i++)command[i]=(byte)0xFF;
				length = 10;
				break;
				
			case 15:
				// Like kinds 4 and 17, but the value moves to byte 6.
				command[1] = (byte)0xD; command[2] = (byte)0x0;
				command[3] = command[4] = command[5] = command[7] = (byte)0xFF;
				command[6] = (byte)value;
				length = 8;
				break;
				
			case 25:
				// Six-byte form with the value in byte 5 after two 0xFF bytes; for example value 7
				// gives F2 44 00 FF FF 07.
				command[1] = (byte)0x44; command[2] = (byte)0x0;
				command[3] = command[4] = (byte)0xFF;
				command[5] = (byte)value;
				length = 6;
				break;
				
			case 22:
				// Value in byte 4, between two 0xFF bytes.
				command[1] = (byte)0x44; command[2] = (byte)0x0;
				command[3] = command[5] = (byte)0xFF;
				command[4] = (byte)value;
				length = 6;
				break;
				
			case 16:
				// Eight-byte form with the value in byte 4.
				command[1] = (byte)0xD; command[2] =(byte)0x0;
				command[3] = command[5] = command[6] = command[7] = (byte)0xFF;
				command[4] = (byte)value;
				length = 8;
				break;

			case 23:
				// Value in byte 3, followed by two 0xFF bytes.
				command[1] = (byte)0x44; command[2] = (byte)0x0;
				command[4] = command[5] = (byte)0xFF;
				command[3] = (byte)value;
				length = 6;
				break;
				
			case 26:
			case 27:
			case 28:
				// Value in byte 7, the last of eight, after four 0xFF bytes.
				command[1] = (byte)0xD; command[2] = (byte)0x0;
				command[3] = command[4] = command[5] = command[6] = (byte)0xFF;
				command[7] = (byte)value;
				length = 8;
				break;
			case 29:
				// Same six bytes as kind 25.
				command[1] = (byte)0x44; command[2] = (byte)0x0;
				command[3] = command[4] = (byte)0xFF;
				command[5] = (byte)value;
				length = 6;
				break;

			// Unknown kinds leave the length at 0, so even byte 0 is not copied.
			default:	
				break;
			}
		
		// Copies only the first length bytes, so the unused tail of the buffer, which Java
		// initialised to 0, is not included.
		byte[] com1 = new byte[length];
		for(int i=0;i<length;i++){
			com1[i] = command[i];
		}
		return com1;

	}
	
}
