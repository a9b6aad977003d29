/*
 * Defines integer codes for remote-control keys, numbered without gaps from SELECT at 0 to POWER
 * at 84, with KEY_MAX one past the last. A static map, built once when the class loads, pairs
 * every one of these codes with a display name, and getBtnName looks a code up in that map. Most
 * display names match the constant names. A few are shortened: FAST_FORDWARD appears as
 * "FAST_FOR", and each *_FUNC code uses an "_F" suffix.
 */
package com.draratro.dtv.HomeTheatreControl;

import java.util.HashMap;

public class BraviaSyncActivityKeyList {
	
	/**
	 * Codes 0 to 8 are navigation: SELECT, then the four directions and the four diagonals.
	 */
	public static final int SELECT = 0;	
	public static final int UP = 1;
	public static final int DOWN = 2;
	public static final int LEFT = 3;
	public static final int RIGHT = 4;
	public static final int RIGHT_UP = 5;
	public static final int RIGHT_DOWN = 6;
	public static final int LEFT_UP = 7;
	public static final int LEFT_DOWN = 8;
	
	/**
	 * Codes 9 to 15 open or leave menus.
	 */
	public static final int ROOT_MENU = 9;
	public static final int SETUP_MENU = 10;
	public static final int CONTENTS_MENU = 11;
	public static final int FAV_MENU = 12;
	public static final int EXIT = 13;
	public static final int MEDIA_TOP_MENU = 14;
	public static final int MEDIA_CONTEXT_MENU = 15;
	
	/**
	 * Number entry: NUM_0 is 19 and each digit d is 19 + d, so NUM_7 is 26; NUM_11 and NUM_12 come
	 * just before NUM_0, at 17 and 18.
	 */
	public static final int NUMBER_ENTRY_MODE = 16;
	public static final int NUM_11 = 17;
	public static final int NUM_12 = 18;
	public static final int NUM_0 = 19;
	public static final int NUM_1  = 20;
	public static final int NUM_2 = 21;
	public static final int NUM_3 = 22;
	public static final int NUM_4 = 23;
	public static final int NUM_5 = 24;
	public static final int NUM_6 = 25;
	public static final int NUM_7 = 26;
	public static final int NUM_8 = 27;
	public static final int NUM_9 = 28;
	public static final int DOT = 29;
	public static final int ENTER = 30;
	public static final int CLEAR = 31;
	
	/**
	 * Codes 32 to 41 cover channel, sound, input, info and paging keys.
	 */
	public static final int NEXT_FAV = 32;
	public static final int CH_DOWN = 33;
	public static final int CH_UP = 34;
	public static final int PREV_CH = 35;
	public static final int SOUND_SELECT = 36;
	public static final int INPUT_SELECT = 37;
	public static final int DISPLAY_INFO = 38;
	public static final int HELP = 39;
	public static final int PAGE_UP = 40;
	public static final int PAGE_DOWN = 41;
	
	/**
	 * Codes 42 to 62 are volume, transport and other media keys.
	 */
	public static final int VOL_UP = 42;
	public static final int VOL_DOWN = 43;
	public static final int MUTE = 44;
	public static final int PLAY = 45;
	public static final int STOP = 46;
	public static final int PAUSE = 47;
	public static final int RECORD = 48;
	public static final int REWIND = 49;
	public static final int FAST_FORDWARD = 50;
	public static final int EJECT = 51;
	public static final int FORWARD = 52;
	public static final int BACKWARD  = 53;
	public static final int STOP_REC = 54;
	public static final int PAUSE_REC = 55;
	public static final int ANGLE = 56;
	public static final int SUB_PIC = 57;
	public static final int VOD = 58;
	public static final int TIMER_PROG = 59;
	public static final int INIT_CONFIG = 60;
	public static final int SELECT_BRDCST_TYPE = 61;
	public static final int SELECT_SOUND_PRESEN = 62;
	
	/**
	 * Codes 63 to 76 are the *_FUNC codes; their display names end in _F rather than _FUNC.
	 */
	public static final int PLAY_FUNC = 63;
	public static final int PAUSE_PLAY_FUNC = 64;
	public static final int REC_FUNC = 65;
	public static final int PAUSE_REC_FUNC = 66;
	public static final int STOP_FUNC = 67;
	public static final int MUTE_FUNC = 68;
	public static final int RESTORE_VOL_FUNC = 69;
	public static final int TUNE_FUNC = 70;
    /**
     * Media selection
     */
    public static final int SELECT_MEDIA_FUNC = 71;
    /**
     * AV input
     */
    public static final int SELECT_AV_INPUT_FUNC = 72;
    /**
     * audio input source
     */
    public static final int SELECT_AUD_INPUT_FUNC = 73;
    /**
     * Power toggle
     */
    public static final int PWR_TOGGLE_FUNC = 74;
    /**
     * Power off
     */
    public static final int PWR_OFF_FUNC = 75;
    /**
     * Power on
     */
    public static final int PWR_ON_FUNC = 76;
    
    /**
     * Codes 77 to 84 are the colour and function keys, followed by DATA, EPG and POWER.
     */
    public static final int F1_BLUE = 77;
    public static final int F2_RED = 78;
    public static final int F3_GREEN = 79;
    public static final int F4_YELLOW = 80;
    public static final int F5 = 81;
    public static final int DATA = 82;
    public static final int EPG = 83;
    public static final int POWER= 84;
    
    /**
     * One more than the highest code, so 0 <= code < KEY_MAX covers every defined key; KEY_MAX
     * itself has no entry in the name map.
     */
    public static final int KEY_MAX = 85;

    /**
     * Filled once during class initialization and only read afterwards, by getBtnName.
     */
    private static final HashMap<Integer, String> KEY_NAME_MAP = createKeyName();
    
    /**
     * One put per code. Because the codes are distinct, no entry overwrites another. A new key
     * needs both a constant and a put here, or getBtnName returns null for it.
     */
    private static HashMap<Integer, String> createKeyName() {
	    HashMap<Integer, String> key_name_map = new HashMap<Integer, String>();
	    
	    key_name_map.put(SELECT, "SELECT");
	    key_name_map.put(UP, "UP");
	    key_name_map.put(DOWN, "DOWN");
	    key_name_map.put(LEFT, "LEFT");
	    key_name_map.put(RIGHT, "RIGHT");
	    key_name_map.put(RIGHT_UP, "RIGHT_UP");
	    key_name_map.put(RIGHT_DOWN, "RIGHT_DOWN");
	    key_name_map.put(LEFT_UP, "LEFT_UP");
	    key_name_map.put(LEFT_DOWN, "LEFT_DOWN");
	    key_name_map.put(ROOT_MENU, "ROOT_MENU");
	    key_name_map.put(SETUP_MENU, "SETUP_MENU");
	    key_name_map.put(CONTENTS_MENU, "CONTENTS_MENU");
	    key_name_map.put(FAV_MENU, "FAV_MENU");
	    key_name_map.put(EXIT, "EXIT");
	    key_name_map.put(MEDIA_TOP_MENU, "MEDIA_TOP_MENU");
	    key_name_map.put(MEDIA_CONTEXT_MENU, "MEDIA_CONTEXT_MENU");
	    key_name_map.put(NUMBER_ENTRY_MODE, "NUMBER_ENTRY_MODE");
	    key_name_map.put(NUM_11, "NUM_11");
	    key_name_map.put(NUM_12, "NUM_12");
	    key_name_map.put(NUM_0, "NUM_0");
	    key_name_map.put(NUM_1, "NUM_1");
	    key_name_map.put(NUM_2, "NUM_2");
	    key_name_map.put(NUM_3, "NUM_3");
	    key_name_map.put(NUM_4, "NUM_4");
	    key_name_map.put(NUM_5, "NUM_5");
	    key_name_map.put(NUM_6, "NUM_6");
	    key_name_map.put(NUM_7, "NUM_7");
	    key_name_map.put(NUM_8, "NUM_8");
	    key_name_map.put(NUM_9, "NUM_9");
	    key_name_map.put(DOT, "DOT");
	    key_name_map.put(ENTER, "ENTER");
	    key_name_map.put(CLEAR, "CLEAR");
	    key_name_map.put(NEXT_FAV, "NEXT_FAV");
	    key_name_map.put(CH_DOWN, "CH_DOWN");
	    key_name_map.put(CH_UP, "CH_UP");
	    key_name_map.put(PREV_CH, "PREV_CH");
	    key_name_map.put(SOUND_SELECT, "SOUND_SELECT");
	    key_name_map.put(INPUT_SELECT, "INPUT_SELECT");
	    key_name_map.put(DISPLAY_INFO, "DISPLAY_INFO");
	    key_name_map.put(HELP, "HELP");
	    key_name_map.put(PAGE_UP, "PAGE_UP");
	    key_name_map.put(PAGE_DOWN, "PAGE_DOWN");
	    key_name_map.put(VOL_UP, "VOL_UP");
	    key_name_map.put(VOL_DOWN, "VOL_DOWN");
	    key_name_map.put(MUTE, "MUTE");
	    key_name_map.put(PLAY, "PLAY");
	    key_name_map.put(STOP, "STOP");
	    key_name_map.put(PAUSE, "PAUSE");
	    key_name_map.put(RECORD, "RECORD");
	    key_name_map.put(REWIND, "REWIND");
	    // This display name is shortened and differs from the constant name.
	    key_name_map.put(FAST_FORDWARD, "FAST_FOR");
	    key_name_map.put(EJECT, "EJECT");
	    key_name_map.put(FORWARD, "FORWARD");
	    key_name_map.put(BACKWARD, "BACKWARD");
	    key_name_map.put(STOP_REC, "STOP_REC");
	    key_name_map.put(PAUSE_REC, "PAUSE_REC");
	    key_name_map.put(ANGLE, "ANGLE");
	    key_name_map.put(SUB_PIC, "SUB_PIC");
	    key_name_map.put(VOD, "VOD");
	    key_name_map.put(TIMER_PROG, "TIMER_PROG");
	    key_name_map.put(INIT_CONFIG, "INIT_CONFIG");
	    key_name_map.put(SELECT_BRDCST_TYPE, "SELECT_BRDCST_TYPE");
	    key_name_map.put(SELECT_SOUND_PRESEN, "SELECT_SOUND_PRESEN");
	    key_name_map.put(PLAY_FUNC, "PLAY_F");
	    key_name_map.put(PAUSE_PLAY_FUNC, "PAUSE_PLAY_F");
	    key_name_map.put(REC_FUNC, "REC_F");
	    key_name_map.put(PAUSE_REC_FUNC, "PAUSE_REC_F");
	    key_name_map.put(STOP_FUNC, "STOP_F");
	    key_name_map.put(MUTE_FUNC, "MUTE_F");
	    key_name_map.put(RESTORE_VOL_FUNC, "RESTORE_VOL_F");
	    key_name_map.put(TUNE_FUNC, "TUNE_F");
	    key_name_map.put(SELECT_MEDIA_FUNC, "SELECT_MEDIA_F");
	    key_name_map.put(SELECT_AV_INPUT_FUNC, "SELECT_AV_INPUT_F");
	    key_name_map.put(SELECT_AUD_INPUT_FUNC, "SELECT_AUD_INPUT_F");
	    key_name_map.put(PWR_TOGGLE_FUNC, "PWR_TOGGLE_F");
	    key_name_map.put(PWR_OFF_FUNC, "PWR_OFF_F");
	    key_name_map.put(PWR_ON_FUNC, "PWR_ON_F");
	    key_name_map.put(F1_BLUE, "F1_BLUE");
	    key_name_map.put(F2_RED, "F2_RED");
	    key_name_map.put(F3_GREEN, "F3_GREEN");
	    key_name_map.put(F4_YELLOW, "F4_YELLOW");
	    key_name_map.put(F5, "F5");
	    key_name_map.put(DATA, "DATA");
	    key_name_map.put(EPG, "EPG");
	    key_name_map.put(POWER, "POWER");
	    
	    return key_name_map;
	}
    
    /**
     * The int is boxed for the lookup, so getBtnName(26) gives "NUM_7"; any code without an entry,
     * such as KEY_MAX or a negative value, gives null.
     */
    public static String getBtnName(int key) {
        return KEY_NAME_MAP.get(key);
    }
}
