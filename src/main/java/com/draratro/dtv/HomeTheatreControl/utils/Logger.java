package com.draratro.dtv.HomeTheatreControl.utils;

import android.util.Log;

/**
 * Log class.
 */
public class Logger {

	private final static int LEVEL_DISABLED = 0;
	private final static int LEVEL_ERROR = 1;
	private final static int LEVEL_WARNING = 2;
	private final static int LEVEL_INFORMATION = 3;
	private final static int LEVEL_DEBUG = 4;

	/**
	 * Log level setting
	 */
	private static int sCurrentLoggingLevel = LEVEL_DEBUG;

	/**
	 * If true, the caller's class name is prefixed to the log message.
	 */
	private static boolean sPrintClassName = true;

	/**
	 * Debug.
	 * @param tag Tag
	 * @param caller Origin of calling
	 * @param message Output message
	 */
	public static void d(String tag, Object caller, String message) {
		// Higher levels are more verbose: at LEVEL_DEBUG every call prints, and at LEVEL_DISABLED
		// nothing does.
		if  (sCurrentLoggingLevel >= LEVEL_DEBUG) {
			printLog(Log.DEBUG, tag, caller, message);
		}
	}

	/**
	 * Information
	 * @param tag Tag
	 * @param caller Origin of calling
	 * @param message Output message
	 */
	public static void i(String tag, Object caller, String message) {
		if  (sCurrentLoggingLevel >= LEVEL_INFORMATION) {
			printLog(Log.INFO, tag, caller, message);
		}
	}

	/**
	 * Warning
	 * @param tag Tag
	 * @param caller Origin of calling
	 * @param message Output message
	 */
	public static void w(String tag, Object caller, String message) {
		if  (sCurrentLoggingLevel >= LEVEL_WARNING) {
			printLog(Log.WARN, tag, caller, message);
		}
	}

	/**
	 * Error
	 * @param tag Tag
	 * @param caller Origin of calling
	 * @param message Output message
	 */
	public static void e(String tag, Object caller, String message) {
		if  (sCurrentLoggingLevel >= LEVEL_ERROR) {
			printLog(Log.ERROR, tag, caller, message);
		}
	}

	/**
	 * Actual log output method
	 * @param logLevel Log level
	 * @param tag Tag
	 * @param caller Object that is calling this class as a logger
	 * @param message Output message
	 */
	private static void printLog(
									int logLevel,
									String tag,
									Object caller,
									String message) {
		String logTag = "";
		String logMessage = "";

		if (tag != null) {
			logTag = tag;
		}

		// Null tag, caller or message are replaced by empty text rather than failing.
		if (caller != null && sPrintClassName == true) {
			logMessage += "[" + caller.getClass().getSimpleName() + "] ";
		}

		if (message != null) {
			logMessage += message;
		}

		switch (logLevel) {
		case Log.DEBUG:
			Log.d(logTag, logMessage);
			break;
		case Log.INFO:
			Log.i(logTag, logMessage);
			break;
		case Log.WARN:
			Log.w(logTag, logMessage);
			break;
		case Log.ERROR:
			Log.e(logTag, logMessage);
			break;
		// Only the four levels used above are output; any other level is dropped.
		default:
			break;
		}
	}

}
