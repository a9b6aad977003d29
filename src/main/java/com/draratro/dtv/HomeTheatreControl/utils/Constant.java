/*
 * Constants shared by other classes, with no behaviour of their own: keys for menu options, stored
 * preferences and detail values, intent action strings, a permit limit and the path of a tick
 * sound. Code that stores a value and code that reads it back match only on the exact key string,
 * so changing a value here changes what those readers find.
 */
package com.draratro.dtv.HomeTheatreControl.utils;

public class Constant {

	public final static String MENU_KEY = "menu_option";

    public static final String ACTION = "menu_click";
    public static final String CATEGORY = "ui_action";
    public static final String LABEL = "menu_option";

	/** Preference storage keys */
	public final static String PREF_STATUS_REMOTE_START = "pref_status_remote_start";
	public final static String PREF_STATUS_REMOTE_ACCESS = "pref_status_remote_access";
	public final static String PREF_STATUS_SOUND_FIELD = "pref_status_sound_field";
	public final static String PREF_STATUS_CLIENT_REG_METHOD = "pref_status_client_reg_method";
	public final static String PREF_STATUS_SERVER_FUNCTION = "pref_status_server_function";

	public final static String KEY_DETAIL = "detail_value";
	public final static String KEY_TITLE_NOT_DETECTED = "title_not_detected";
	public final static String KEY_CONTENT_NOT_DETECTED = "content_not_detected";


	/**
	 * Action strings like these are matched character for character against what a receiving
	 * component declares, so both sides must use the same text.
	 */
	public static final String ACTION_INVOKE_HOME_SERVER_SETUP = "com.draratro.dtv.homenetwork.HOME_SERVER_SETUP";
	public static final String ACTION_INVOKE_REMOTE_DEVICE_RENDERER = "com.draratro.dtv.homenetwork.REMOTE_DEVICE_RENDERER";

	public final static int RENDER_ACCESS_CONTROL_MAX_PERMIT_NUMBER = 20;

	/** File path of the audible effect sound */
	public static final String AUDIBLE_EFFECT_URI = "/system/media/audio/ui/Effect_Tick.ogg";


}
