package com.draratro.dtv.HomeTheatreControl.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * This is a utility class to access the application resource.
 *
 */
public class ResourceUtils {
	private static final String TAG = "ResourceUtils";

	/**
	 * Acquires a character string from the File path of assets.
	 * @param context Application context
	 * @param filename File name
	 * @return Character string of that has been read in
	 * @throws IOException
	 */
	public static String readFileFromAssets(Context context, String filename) throws IOException {

		AssetManager am = context.getResources().getAssets();
		InputStream is = am.open(filename);

		// available() is taken as the whole asset size and read() is called once; this assumes the
		// stream returns everything at once.
		int size = is.available();
		byte[] buf = new byte[size];
		is.read(buf);
		is.close();

		// Decodes with the platform default charset.
		return new String(buf);
	}

	/**
	 * To get the String resource ID.
	 * @param context Application context
	 * @param id ID (as character string)
	 * @return ID (as number)
	 */
	public static int getStringResouceId(Context context, String id) {
		Log.v(TAG, "getStringResouceId() start. name=" + id);
		// Returns 0 when no string resource has that name.
		int value = context.getResources().getIdentifier(id, "string", context.getPackageName());
		Log.v(TAG, "getStringResouceId() return " + value);
		return value;
	}

	/**
	 * To get String resource ID (model name)
	 * @param context Application context
	 * @param modelname Model name
	 * @return String resource ID of the model name
	 */
	public static int getStringResouceIdForModelName(Context context, String modelname) {
		Log.v(TAG, "getStringResouceIdForModelName() start. modelName=" + modelname);
		// Hyphens and slashes are not valid in resource names, e.g. "HT-A/B" becomes
		// "model_HT_A_B".
		String key = "model_" + modelname.replaceAll("[-/]", "_");
		return getStringResouceId(context, key);
	}
}
