package com.draratro.dtv.HomeTheatreControl.utils;

import android.content.Context;
import android.util.Log;

import com.draratro.dtv.HomeTheatreControl.model.CecDeviceRawInfo;
import com.draratro.dtv.HomeTheatreControl.model.DeviceInputSoundFieldInfo;
import com.draratro.dtv.HomeTheatreControl.model.DeviceModelDetailInfo;
import com.draratro.dtv.HomeTheatreControl.model.DeviceSettingsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * To obtain device information with the CEC command.
 */
public class CecDeviceInfo {
	private static final String TAG = "CecDeviceInfo";

	/**
	 * Created eagerly and never reassigned here, so the null checks in the getters below never
	 * take the null branch.
	 */
	private CecDeviceRawInfo mRawInfo = new CecDeviceRawInfo();
	private SonyDevicesInfo mSonyDevicesInfo;
	private Context mContext;

	/**
	 * Constructor
	 * @param context The application context.
	 * @param sonyDevicesInfo The management class of device specification.
	 */
	public CecDeviceInfo(Context context, SonyDevicesInfo sonyDevicesInfo) {
		this.mContext = context;
		mSonyDevicesInfo = sonyDevicesInfo;
	}

	/**
	 * Clears stored information.
	 */
	public void clear() {
		if (mRawInfo != null) {
			mRawInfo.clear();
		}
	}

	/**
	 * Store the received information.<br>
	 * Values marked as not reported (0xFF or 0x80) do not overwrite the stored ones.
	 * @param info Information to be stored
	 */
	public void setInfo(CecDeviceRawInfo info) {
		Log.v(TAG, "setInfo() start");
		// Each opcode updates only the fields it carries; all other stored fields keep their last
		// received values.
		switch (info.OpCode) {
		case 0xF0FF:
			mRawInfo.WidgetInfo[0] = info.WidgetInfo[0];
			mRawInfo.WidgetInfo[1] = info.WidgetInfo[1];
			break;

		case 0xF203:
			mRawInfo.Power[0] = info.Power[0];

			// Input values above 49 are ignored
			if ((info.Input[0] & 0xFF) <= 49) {
				mRawInfo.Input[0] = info.Input[0];
			}

			mRawInfo.Headphone[0] = info.Headphone[0];
			break;

		case 0xF20A:
			// 0xFF marks a field the device did not report, so the stored value is kept.
			if ((info.SoundField[0] & 0xFF) != 0xFF) {	// sound_field
				mRawInfo.SoundField[0] = info.SoundField[0];
			}
			if ((info.Settings[16] & 0xFF) != 0xFF) {
				mRawInfo.Settings[16] = info.Settings[16];
			}
			if ((info.Settings[4] & 0xFF) != 0xFF) {
				// Settings[17] is accepted or kept together with Settings[4], never on its own.
				mRawInfo.Settings[4] = info.Settings[4];
				mRawInfo.Settings[17] = info.Settings[17];
			}
			if ((info.Settings[15] & 0xFF) != 0xFF) {
				mRawInfo.Settings[15] = info.Settings[15];
			}
			if ((info.Settings[26] & 0xFF) != 0xFF) {
				// Settings[27] and [28] follow Settings[26]: all three are replaced together or
				// not at all.
				mRawInfo.Settings[26] = info.Settings[26];
				mRawInfo.Settings[27] = info.Settings[27];
				mRawInfo.Settings[28] = info.Settings[28];
			}
			break;

		case 0xF20C:
			// This opcode and 0xF20F use 0x80, not 0xFF, as the not-reported marker.
			if ((info.Settings[3] & 0xFF) != 0x80) {
				mRawInfo.Settings[3] = info.Settings[3];
				mRawInfo.Settings[9] = info.Settings[9];
			}
			if ((info.Settings[2] & 0xFF) != 0x80) {
				mRawInfo.Settings[2] = info.Settings[2];
				mRawInfo.Settings[8] = info.Settings[8];
			}
			break;

		case 0xF20F:
			if ((info.Settings[0] & 0xFF) != 0x80) {
				// Settings[0] gates the whole group [6], [10], [18], [19] and [21].
				mRawInfo.Settings[0] = info.Settings[0];
				mRawInfo.Settings[6] = info.Settings[6];
				mRawInfo.Settings[10] = info.Settings[10];
				mRawInfo.Settings[18] = info.Settings[18];
				mRawInfo.Settings[19] = info.Settings[19];
				mRawInfo.Settings[21] = info.Settings[21];
			}
			if ((info.Settings[1] & 0xFF) != 0x80) {
				// Settings[1] gates the group [7], [11] and [20].
				mRawInfo.Settings[1] = info.Settings[1];
				mRawInfo.Settings[7] = info.Settings[7];
				mRawInfo.Settings[11] = info.Settings[11];
				mRawInfo.Settings[20] = info.Settings[20];
			}
			break;

		case 0xF212:
			if ((info.Settings[5] & 0xFF) != 0xFF) {
				mRawInfo.Settings[5] = info.Settings[5];
			}
			if ((info.Settings[12] & 0xFF) != 0xFF) {
				// Settings[12] gates [13], [14] and [24].
				mRawInfo.Settings[12] = info.Settings[12];
				mRawInfo.Settings[13] = info.Settings[13];
				mRawInfo.Settings[14] = info.Settings[14];
				mRawInfo.Settings[24] = info.Settings[24];
			}
			break;

		case 0xF2FF:
			// Both ModelId bytes are taken unconditionally, even when the sender left them unset.
			mRawInfo.ModelId[0] = info.ModelId[0];
			mRawInfo.ModelId[1] = info.ModelId[1];
			break;

		case 0xF23D:
			mRawInfo.Center[0] = info.Center[0];
			mRawInfo.Subwoofer[0] = info.Subwoofer[0];
			mRawInfo.FrontHigh[0] = info.FrontHigh[0];
			mRawInfo.SurroundBack[0] = info.SurroundBack[0];
			break;

		case 0xF243:
			if ((info.Settings[22] & 0xFF) != 0xFF) {
				mRawInfo.Settings[22] = info.Settings[22];
			}
			if ((info.Settings[23] & 0xFF) != 0xFF) {
				mRawInfo.Settings[23] = info.Settings[23];
			}
			if ((info.Settings[25] & 0xFF) != 0xFF) {
				mRawInfo.Settings[25] = info.Settings[25];
			}
			if ((info.Settings[29] & 0xFF) != 0xFF) {
				mRawInfo.Settings[29] = info.Settings[29];
			}
			break;

		default:
			break;
		}
	}

	/**
	 * To get the ID (as string) of receiving sound field.
	 * @return Sound Field ID using 8bit character string.
	 */
	public String getCurrentSoundFieldId() {
		Log.v(TAG, "getCurrentSoundFieldId() start.");
		String soundFieldId;
		if (mRawInfo == null) {
			Log.w(TAG, "getCurrentSoundFieldId() return null.");
			soundFieldId = null;
		} else {
			soundFieldId = CecCommandParser.parseSoundField(mRawInfo.SoundField);
			Log.v(TAG, "getCurrentSoundFieldId() return " + soundFieldId);
		}
		return soundFieldId;
	}

	/**
	 * To get the ID (as string) of receiving input.
	 * @return Intput ID using 8bit character string.
	 */
	public String getCurrentInputId() {
		Log.v(TAG, "getCurrentInputId() start.");
		String inputId;
		if (mRawInfo == null) {
			Log.w(TAG, "getCurrentInputId() return null.");
			inputId = null;
		} else {
			inputId = CecCommandParser.parseInputId(mRawInfo.Input);
			Log.v(TAG, "getCurrentInputId() return " + inputId);
		}
		return inputId;
	}

	/**
	 * To get the ID (as string) of receiving model.
	 * @return Model ID using 8bit character string.
	 */
	public String getModelId() {
		Log.v(TAG, "getModelId() start.");
		String modelId;
		if (mRawInfo == null) {
			Log.w(TAG, "getModelId() return null.");
			modelId = null;
		} else {
			modelId = CecCommandParser.parseModelId(mRawInfo.ModelId);
			Log.v(TAG, "getModelId() return " + modelId);
		}
		return modelId;
	}

	/**
	 * To get the index of receiving input.
	 * @return Input index (0 and more integer values), error is -1.
	 */
	public int getCurrentInputNo() {
		int inputIndex = -1;
		Log.v(TAG, "getCurrentInputNo() start.");

		if (mRawInfo == null) {
			Log.w(TAG, "getCurrentInputNo() return -1.");
		} else {
			// The model detail comes from the stored ModelId, so a model message (0xF2FF) must
			// arrive before the input can be matched.
			DeviceModelDetailInfo modelDetail = getModelDetail();
			if (modelDetail == null) {
				Log.w(TAG, "getCurrentInputNo() return -1. modelDetail=null.");
			} else {
				ArrayList<DeviceInputSoundFieldInfo> inputIds = modelDetail.getInputSoundFields();
				String currentInputId = getCurrentInputId();
				if (currentInputId != null) {
					// Matches by input ID string; -1 is returned when the current input is not in
					// this model's list.
					for (int i = 0; i < inputIds.size(); i++) {
						if (currentInputId.equals(inputIds.get(i).getInputId())) {
							inputIndex = i;
							break;
						}
					}
					Log.v(TAG, "getCurrentInputNo() return " + inputIndex);
				} else {
					Log.w(TAG, "getCurrentInputNo() return -1. inputIds=null.");
				}
			}
		}
		return inputIndex;
	}

	/**
	 * To get device specification detailed data.
	 * @return Device specification details data (DeviceModelDetailInfo class) <br>
	 *         Returns null if it fails.
	 * @see DeviceModelDetailInfo
	 */
	public DeviceModelDetailInfo getModelDetail() {
		Log.v(TAG, "getModelDetail() start.");
		// Yields null when the model ID is unknown; the methods below that chain on it do not
		// check for null.
		return mSonyDevicesInfo.getModelDetail(getModelId());
	}

	/**
	 * To get the sound field list of the device.
	 * @return Sound field list (DeviceInputSoundFieldInfo class type ArrayList).<br>
	 *         Returns an empty list when there is no model detail.
	 * @see DeviceInputSoundFieldInfo
	 */
	public ArrayList<DeviceInputSoundFieldInfo> getSoundFields() {
		Log.v(TAG, "getSoundFields() start.");
		DeviceModelDetailInfo modelDetail = getModelDetail();
		return modelDetail == null ? new ArrayList<DeviceInputSoundFieldInfo>() : modelDetail.getInputSoundFields();
	}

	/**
	 * To get the sound field information of the designated input.
	 * @param inputNo Input index
	 * @return Sound field information of the input (DeviceInputSoundFieldInfo class).
	 * @see DeviceInputSoundFieldInfo
	 */
	public DeviceInputSoundFieldInfo getSoundField(int inputNo) {
		Log.v(TAG, "getSoundField() start. inputNo=" + inputNo);
		return getSoundFields().get(inputNo);
	}

	/**
	 * To get the sound field information of the currently receiving input.
	 * @return Sound field information of the input (DeviceInputSoundFieldInfo class).<br>
	 *         Returns null when the current input is not in the model's list.
	 * @see DeviceInputSoundFieldInfo
	 */
	public DeviceInputSoundFieldInfo getCurrentSoundFields() {
		Log.v(TAG, "getCurrentSoundFields() start.");
		int inputNo = getCurrentInputNo();
		return inputNo < 0 ? null : getSoundFields().get(inputNo);
	}

	/**
	 * To get the index of currently receiving sound field ID.
	 * @param usingHeadphones If true, the receiving is Headphone.
	 * @return 0 or more. Error is -1.
	 */
	public int getCurrentSoundFieldIdIndex(boolean usingHeadphones) {
		Log.v(TAG, "getCurrentSoundFieldIndex() start. usingHeadphone=" + usingHeadphones);
		DeviceInputSoundFieldInfo currentSoundFields = getCurrentSoundFields();
		ArrayList<String> soundFildIds;
		if (currentSoundFields == null) {
			soundFildIds = new ArrayList<String>();
		} else if (usingHeadphones) {
			soundFildIds = currentSoundFields.getHeadPhoneSoundFields();
			// Models with no separate headphone list use the normal sound field list.
			if (soundFildIds.size() == 0) {
				soundFildIds = currentSoundFields.getSoundFieldIds();
			}
		} else {
			soundFildIds = currentSoundFields.getSoundFieldIds();
		}

		String currentSoundFieldId = getCurrentSoundFieldId();
		int currentSoundFieldIndex = -1;
		for (int i = 0; i < soundFildIds.size(); i++) {
			// getCurrentSoundFieldId() must not be null here, or equals() throws.
			if (currentSoundFieldId.equals(soundFildIds.get(i))) {
				currentSoundFieldIndex = i;
				break;
			}
		}
		Log.v(TAG, "getCurrentSoundFieldIndex() return " + currentSoundFieldIndex);
		return currentSoundFieldIndex;
	}

	/**
	 * To get the list of settings for the device.
	 * @return The list of settings for the device (DeviceSettingsInfo class type List).
	 * @see DeviceSettingsInfo
	 */
	public List<DeviceSettingsInfo> getSettingsList() {
		Log.v(TAG, "getSettingsList() start.");
		return getModelDetail().getSettings();
	}

	/**
	 * To get the current setting value.
	 * @param itemId Setting ID
	 * @return Current setting value.<br>
	 *         Returns 0 if it fails.
	 */
	public int getCurrentSettingValue(int itemId) {
		Log.v(TAG, "getCurrentSettingValue() start. itemId=" + itemId);
		int settingValue;
		if (mRawInfo == null) {
			Log.w(TAG, "getCurrentSettingValues() return 0.");
			settingValue = 0;
		} else {
			// itemId indexes Settings directly, so it must fall inside that array's bounds.
			settingValue = CecCommandParser.parseSettingValue(mRawInfo.Settings[itemId]);
			Log.v(TAG, "getCurrentSettingValue() return " + settingValue);
		}
		return settingValue;
	}

	/**
	 * To get the current setting value index.
	 * @param subSettingsIndex Index in the device settings list
	 * @param itemId Setting ID
	 * @return Current setting value index.<br>
	 *         Returns -1 if it fails.
	 */
	public int getCurrentSettingValueIndex(int subSettingsIndex, int itemId) {
		Log.v(TAG, "getCurrentSettingValueIndex() start. subSettingsIndex=" + subSettingsIndex);
		int currentSettingValueIndex = -1;
		int currentSettingValue = getCurrentSettingValue(itemId);
		// subSettingsIndex is a position in the model's settings list, independent of itemId; the
		// caller must keep the two consistent.
		List<Integer> settingsValues = getModelDetail().getSettings().get(subSettingsIndex).getValues();
		for (int i = 0; i < settingsValues.size(); i++) {
			if (currentSettingValue == settingsValues.get(i)) {
				currentSettingValueIndex = i;
				break;
			}
		}
		Log.v(TAG, "getCurrentSettingValueIndex() return " + currentSettingValueIndex);
		return currentSettingValueIndex;
	}

	/**
	 * To judge whether the headphone is available (used) or not.
	 * @return true: in use, false: not in use.
	 */
	public boolean usingHeadphone() {
		boolean usingHeadPhone = false;
		// Any nonzero byte counts as in use.
		if (mRawInfo.Headphone[0] != 0) {
			usingHeadPhone = true;
		}
		Log.v(TAG, "usingHeadphone() return " + usingHeadPhone);
		return usingHeadPhone;
	}
}
