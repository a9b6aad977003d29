/*
 * Turns JSON text that was already read into a string into maps and model objects: a model list
 * keyed by ID, one model's inputs with their sound field and headphone IDs plus its settings value
 * lists, settings item definitions, and input definitions. Every method is static, shares no state
 * and builds new collections on each call. Numeric IDs from the JSON become zero-padded lowercase
 * hex strings, so map lookups and the string comparisons in CecDeviceInfo must use that same
 * format. A missing key or a value of the wrong type throws JSONException to the caller, and no
 * partial result is returned.
 */
package com.draratro.dtv.HomeTheatreControl.utils;

import android.util.Log;

import com.draratro.dtv.HomeTheatreControl.model.DeviceInputSoundFieldInfo;
import com.draratro.dtv.HomeTheatreControl.model.DeviceModelDetailInfo;
import com.draratro.dtv.HomeTheatreControl.model.DeviceModelInfo;
import com.draratro.dtv.HomeTheatreControl.model.DeviceSettingsInfo;
import com.draratro.dtv.HomeTheatreControl.model.InputInfo;
import com.draratro.dtv.HomeTheatreControl.model.SettingsItemInfo;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON file parser.
 */
public class JsonParser {
	public static final String TAG = "JsonParser";

	/**
	 * Parser of the model type data list.
	 * @param jsonString Character string of that has been read in from the file beforehand.
	 * @return Device models (class type DeviceModelInfo). Key is the model ID as 4 digit hex string.
	 * @throws JSONException
	 * @see DeviceModelInfo
	 */
	static public final HashMap<String, DeviceModelInfo> parseDeviceModels(String jsonString)
			throws JSONException {
		Log.v(TAG, "parseDeviceModels() start.");

		HashMap<String, DeviceModelInfo> deviceModels = new HashMap<String, DeviceModelInfo>();

		// The text must be a top-level array, and each element must have "id", "name" and
		// "comment".
		JSONArray models = new JSONArray(jsonString);
		for (int i = 0; i < models.length(); i++) {
			JSONObject nodeModel = models.getJSONObject(i);
			int id = nodeModel.getInt("id");
			// Width-4 lowercase hex, for example id 4660 gives "1234" and id 10 gives "000a"; ids
			// above 0xFFFF give more than four digits.
			String strId = String.format("%1$04x", id);
			String name = nodeModel.getString("name");
			String comment = nodeModel.getString("comment");

			DeviceModelInfo deviceModel = new DeviceModelInfo(id, name, comment);
			// When two entries share an id, the later one replaces the earlier one.
			deviceModels.put(strId, deviceModel);
		}
		return deviceModels;
	}

	/**
	 * Parser of the model type specification details.
	 * @param modelId Model ID
	 * @param jsonString Character string of that has been read in from the file beforehand.
	 * @return Model type specification details (DeviceModelDetailInfo class).
	 * @throws JSONException
	 * @see DeviceModelDetailInfo
	 */
	static public DeviceModelDetailInfo parseDeviceModelDetail(String modelId, String jsonString)
			throws JSONException {
		Log.v(TAG, "parseDeviceModelDetail() start.");

		DeviceModelDetailInfo deviceModelDetail = new DeviceModelDetailInfo();

		JSONObject json = new JSONObject(jsonString);
		// The model ID is taken from the argument, not from the JSON, so it stays as the caller
		// formatted it.
		deviceModelDetail.setModelId(modelId);
		String name = json.getString("name");
		deviceModelDetail.setModelName(name);

		// The array order is kept, so a position in this list is the input index that
		// CecDeviceInfo.getCurrentInputNo returns and getSoundField(int) takes.
		JSONArray inputSoundFields = json.getJSONArray("inputsoundfield");
		ArrayList<DeviceInputSoundFieldInfo> inputSoundFieldList = new ArrayList<DeviceInputSoundFieldInfo>();
		for (int i = 0; i < inputSoundFields.length(); i++) {
			DeviceInputSoundFieldInfo inputSoundField = new DeviceInputSoundFieldInfo();

			int id = inputSoundFields.getJSONObject(i).getInt("input");
			// Two-digit hex, for example input 5 gives "05" and 26 gives "1a".
			String strInputId = String.format("%1$02x", id);
			inputSoundField.setInputId(strInputId);

			JSONArray soundFieldIds = inputSoundFields.getJSONObject(i).getJSONArray("soundfield");
			ArrayList<String> soundFieldIdList = new ArrayList<String>();
			for (int j = 0; j < soundFieldIds.length(); j++) {
				int soundFieldId = soundFieldIds.getInt(j);
				String strSoundFieldId = String.format("%1$02x", soundFieldId);
				soundFieldIdList.add(strSoundFieldId);
			}
			inputSoundField.setSoundFieldIds(soundFieldIdList);

			// "headphone" must be present even when it is empty; an empty array gives an empty
			// list, and then CecDeviceInfo.getCurrentSoundFieldIdIndex uses the normal sound field
			// IDs instead.
			JSONArray headPhoneIds = inputSoundFields.getJSONObject(i).getJSONArray("headphone");
			ArrayList<String> headPhoneIdList = new ArrayList<String>();
			for (int j = 0; j < headPhoneIds.length(); j++) {
				int headPhoneId = headPhoneIds.getInt(j);
				String strHeadPhoneId = String.format("%1$02x", headPhoneId);
				headPhoneIdList.add(strHeadPhoneId);
			}
			inputSoundField.setHeadPhoneSoundFields(headPhoneIdList);

			inputSoundFieldList.add(inputSoundField);
		}
		deviceModelDetail.setInputSoundFields(inputSoundFieldList);

		JSONArray settingsItems = json.getJSONArray("settings");
		ArrayList<DeviceSettingsInfo> settingsList = new ArrayList<DeviceSettingsInfo>();
		for (int i = 0; i < settingsItems.length(); i++) {
			DeviceSettingsInfo settings = new DeviceSettingsInfo();
			int id = settingsItems.getJSONObject(i).getInt("item");
			// The item ID becomes hex text, for example 16 gives "10".
			String strId = String.format("%1$02x", id);
			settings.setItemId(strId);

			// Values stay integers in file order, because
			// CecDeviceInfo.getCurrentSettingValueIndex compares them with an int and returns
			// their position.
			JSONArray values = settingsItems.getJSONObject(i).getJSONArray("list");
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			for (int j = 0; j < values.length(); j++) {
				int value = values.getInt(j);
				valueList.add(value);
			}
			settings.setValues(valueList);

			settingsList.add(settings);
		}
		deviceModelDetail.setSettings(settingsList);

		return deviceModelDetail;
	}


	/**
	 * Converts the settings items to HashMap.
	 * @param jsonString Settings item file string information
	 * @return HashMap that has converted settings items. Key is item ID.
	 * @see SettingsItemInfo
	 */
	public static HashMap<String, SettingsItemInfo> parseSettingsItems(String jsonString)
			throws JSONException {
		Log.v(TAG, "parseSettingsItems() start.");

		HashMap<String, SettingsItemInfo> settingsItems = new HashMap<String, SettingsItemInfo>();

		JSONObject json = new JSONObject(jsonString);
		// The text must be an object that holds a "DATA_SETTING" array.
		JSONArray dataSettings = json.getJSONArray("DATA_SETTING");

		for (int i = 0; i < dataSettings.length(); i++) {
			JSONObject dataSetting = dataSettings.getJSONObject(i);
			JSONArray data = dataSetting.getJSONArray("data");
			// Only the first element of each "data" array is read and any others are ignored; an
			// empty array throws JSONException.
			JSONObject dataItem = data.getJSONObject(0);
			// The comment comes from the outer entry, while every other field comes from the data
			// item.
			String comment = dataSetting.getString("comment");

			String id = String.format("%1$02x", dataItem.getInt("id"));

			String name  = dataItem.getString("name");
			JSONArray values = dataItem.getJSONArray("value");
			ArrayList<Integer> valueList = new ArrayList<Integer>();
			for (int j = 0; j < values.length(); j++) {
				int value = values.getInt(j);
				valueList.add(value);
			}
			JSONArray descs = dataItem.getJSONArray("desc");
			ArrayList<String> descList = new ArrayList<String>();
			for (int j = 0; j < descs.length(); j++) {
				String desc = descs.getString(j);
				descList.add(desc);
			}

			// "desc2" and "nack" are required, so an entry without them fails the whole parse.
			String desc2 = dataItem.getString("desc2");
			int nack = dataItem.getInt("nack");

			SettingsItemInfo settingsItem = new SettingsItemInfo();
			settingsItem.setComment(comment);
			settingsItem.setItemId(id);
			settingsItem.setItemNameId(name);
			settingsItem.setValues(valueList);
			settingsItem.setDescriptions(descList);
			settingsItem.setDescription2(desc2);
			settingsItem.setNack(nack);

			// A repeated id replaces the earlier item under the same key.
			settingsItems.put(id, settingsItem);
		}
		return settingsItems;
	}


	/**
	 * Converts Device Input Info Settings to HashMap.
	 * @param jsonString Device Input Info file string information
	 * @return Device input info list converted to HashMap. Key is input ID.
	 * @see InputInfo
	 */
	public static HashMap<String, InputInfo> parseDeviceInputs(String jsonString)
			throws JSONException {
		Log.v(TAG, "parseDeviceInputs() start.");

		HashMap<String, InputInfo> deviceInputs = new HashMap<String, InputInfo>();

		JSONObject json = new JSONObject(jsonString);
		JSONArray inputs = json.getJSONArray("DATA_INPUT");
		for (int i = 0; i < inputs.length(); i++) {
			JSONObject input = inputs.getJSONObject(i);
			// Unlike the other parsers, the input ID is read as a string and used unchanged as the
			// key, so its format depends on the file rather than on hex conversion.
			String id = input.getString("id");
			String name = input.getString("name");
			String img = input.getString("img");
			InputInfo inputInfo = new InputInfo(id, name, img);
			deviceInputs.put(id, inputInfo);
		}

		return deviceInputs;
	}

}
