/*
 * Loads descriptions of device models, settings items and inputs from JSON files in the app assets
 * into maps keyed by id, once at construction, and answers id lookups from those maps. Each
 * model's detail lives in its own asset file named after the model id; it is read on request and
 * only the latest one is kept. Every read goes through ResourceUtils.readFileFromAssets with the
 * stored Context, and parsing is done by JsonParser. Lookups of unknown ids return null, as
 * HashMap.get does.
 */
package com.draratro.dtv.HomeTheatreControl.utils;

import android.content.Context;
import android.util.Log;

import com.draratro.dtv.HomeTheatreControl.model.DeviceModelDetailInfo;
import com.draratro.dtv.HomeTheatreControl.model.DeviceModelInfo;
import com.draratro.dtv.HomeTheatreControl.model.InputInfo;
import com.draratro.dtv.HomeTheatreControl.model.SettingsItemInfo;

import java.util.HashMap;

public class SonyDevicesInfo {

    private final static String TAG = "SonyDevicesInfo";

    /**
     * Folder prefix shared by the three fixed files and by per-model files, so a model id "abc" is
     * read from "json/abc.json".
     */
    private final static String JSON_DIR = "json/";
    private final static String JSON_FILE_MODEL_INFO = JSON_DIR + "model.json";
    private final static String JSON_FILE_SETTINGS_ITEM_INFO = JSON_DIR + "data_settings.json";
    private final static String JSON_FILE_INPUT_INFO = JSON_DIR + "data_inputs.json";

    /**
     * Kept for the whole object's life because getModelDetail reads assets again on every cache
     * miss, not only during construction.
     */
    private Context mContext;
    private HashMap<String, DeviceModelInfo> mModels = new HashMap<String, DeviceModelInfo>();
    private HashMap<String, SettingsItemInfo> mSettingsItems = new HashMap<String, SettingsItemInfo>();
    private HashMap<String, InputInfo> mInputInfos = new HashMap<String, InputInfo>();
    /**
     * Single-entry cache for getModelDetail; null means nothing has been requested yet or the last
     * read failed.
     */
    private DeviceModelDetailInfo mModelDetail = null;

    public SonyDevicesInfo(Context context) {
        mContext = context;
        // Load all data from json
        loadDeviceInfoFromFile();
    }

    /**
     * Reads the three asset files in this order. Any exception is only logged, and the maps not
     * yet assigned when it is thrown keep their earlier value, which is empty on the first load.
     */
    public void loadDeviceInfoFromFile() {

        try {
            mModels = JsonParser.parseDeviceModels(ResourceUtils.readFileFromAssets(mContext,
                    JSON_FILE_MODEL_INFO));

            mSettingsItems = JsonParser.parseSettingsItems(ResourceUtils.readFileFromAssets(
                    mContext,
                    JSON_FILE_SETTINGS_ITEM_INFO));

            mInputInfos = JsonParser.parseDeviceInputs(ResourceUtils.readFileFromAssets(
                    mContext,
                    JSON_FILE_INPUT_INFO));

        } catch (Exception e) {
            Log.e(TAG, "loadDeviceInfoFromFile():" + e);
        }
    }

    /**
     * Returns the held map itself, so callers see and can change this object's data; a later
     * loadDeviceInfoFromFile replaces the field, and a map obtained earlier is not updated.
     */
    public HashMap<String, DeviceModelInfo> getModels() {
        return mModels;
    }

    /**
     * Asking for the same id twice in a row reads no file, but alternating between two ids reads
     * and parses a file on every call.
     */
    public DeviceModelDetailInfo getModelDetail(String modelId) {
        Log.v(TAG, "getModelDetail() start. modelId=" + modelId);

        try {
            // Only the last requested model is cached, and a different id replaces it. If reading
            // or parsing fails, null is returned.
            if ((mModelDetail == null) || !mModelDetail.getModelId().equals(modelId)) {

                mModelDetail = JsonParser.parseDeviceModelDetail(modelId,
                        ResourceUtils.readFileFromAssets(
                                mContext,
                                JSON_DIR + modelId + ".json"));
            }

        } catch (Exception e) {
            Log.e(TAG, "getModelDetail():" + e);
            mModelDetail = null;
        }

        return mModelDetail;
    }

    /**
     * Returns null for an id that is not in data_settings.json.
     */
    public SettingsItemInfo getSettingsItemInfo(String itemId) {
        Log.v(TAG, "getSettingsItemInfo() start. itemId=" + itemId);

        return mSettingsItems.get(itemId);
    }

    /**
     * Returns null for an id that is not in data_inputs.json.
     */
    public InputInfo getInputInfo(String inputId) {
        Log.v(TAG, "getInputInfo() start. inputId=" + inputId);

        return mInputInfos.get(inputId);
    }
}
