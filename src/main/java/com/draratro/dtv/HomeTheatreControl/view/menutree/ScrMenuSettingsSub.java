/*
 * Builds the sub-menu for one amplifier setting, listing its allowed values and sending the
 * clicked value to the amp. The setting is picked by mapping this screen's id to a position in the
 * connected device's settings list. Its item id is held as hex text and parsed whenever it is sent
 * or looked up. init reads the values and item info, builds the header through settingMainIdGen
 * and one line per value through settingSubIdGen, and registers this screen for CEC events. All
 * five sound-setting callbacks end in onReportSoundSetting, which re-marks the amp's current value
 * only while this screen is shown. onCreateView re-registers the listener, and onBackScreen
 * switches screens and unregisters it.
 */
package com.draratro.dtv.HomeTheatreControl.view.menutree;

import android.content.Context;
import android.util.Log;

import com.draratro.dtv.HomeTheatreControl.BaseActivity;
import com.draratro.dtv.HomeTheatreControl.R;
import com.draratro.dtv.HomeTheatreControl.controller.MainMenuController;
import com.draratro.dtv.HomeTheatreControl.model.DeviceSettingsInfo;
import com.draratro.dtv.HomeTheatreControl.model.SettingsItemInfo;
import com.draratro.dtv.HomeTheatreControl.service.BraviaSyncServiceManager;
import com.draratro.dtv.HomeTheatreControl.utils.CecDeviceManager;
import com.draratro.dtv.HomeTheatreControl.utils.HomeTheatreControlTextIdConverter;
import com.draratro.dtv.HomeTheatreControl.view.common.GLBgMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLImageUtils;
import com.draratro.dtv.HomeTheatreControl.view.common.GLItemSubMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLMainMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLRender;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.json.JSONException;

public class ScrMenuSettingsSub extends GLBaseScreenMenu implements
		GLBaseScreenMenu.OnMenuClickListener, GLBaseScreenMenu.OnBackScreenListener,
		BraviaSyncServiceManager.OnReportSoundSettingListener {

	private static final String TAG = "ScrMenuSettingsSub";

	private BraviaSyncServiceManager mServiceManager;
	private CecDeviceManager mDeviceManager;

	/**
	 * This is the position in the connected device's settings list, derived from the screen id by
	 * ScrMenuSettingsTop.toMenuIndex.
	 */
	private int mSubSettingsIndex;
	/**
	 * Hex text of the setting's item id. It stays empty until init or updateIconIndex fills it.
	 */
	private String mItemId = "";
	/**
	 * Line i of the menu shows, and sends, the value mItemValues.get(i).
	 */
	private List<Integer> mItemValues;
	/**
	 * This field and mItemDesc2Id stay empty strings when no SettingsItemInfo is found for the
	 * item id.
	 */
	private String mItemNameId = "";
	private String mItemDesc2Id = "";
	/**
	 * This is null when the device info has no entry for mItemId. getResouceIdForSubMenu checks
	 * for that.
	 */
	private SettingsItemInfo mSettingItemInfo;

	// ###############################################
	// ### LifeCycle Events.
	// ###############################################
	public ScrMenuSettingsSub(Context context, GL10 g, GLBgMenu bgSubMenu,
			GLRender render, int screenIndex) {
		super(context, g, bgSubMenu, render, screenIndex);

		Log.v(TAG, "ScrMenuSettingsSub() start. screenId=" + screenIndex);

		setOnMenuClickListener(this);
		setOnBackScreenListener(this);
	}

	@Override
	public void init() {

		Log.v(TAG, "init() start. screenId=" + getScreenId());

		// ###############################
		// ### Get Interface.
		// ###############################
		mServiceManager = ((BaseActivity) mContext).getServiceConnector()
				.getService();
		mDeviceManager = CecDeviceManager.getInstance(mContext);

		// ###############################
		// ### Set listenner to sync service
		// ###############################
		mServiceManager.setCecEventListener(this);

		// ###############################
		// ### get value list and item id.
		// ###############################
		mSubSettingsIndex = ScrMenuSettingsTop.toMenuIndex(getScreenId());

		List<DeviceSettingsInfo> deviceSettingInfos = mDeviceManager
				.getConnectedDeviceInfo().getSettingsList();
		// Both the item id and its values come from the same entry, chosen by mSubSettingsIndex.
		mItemId = deviceSettingInfos.get(mSubSettingsIndex).getItemId();
		mItemValues = deviceSettingInfos.get(mSubSettingsIndex).getValues();

		// get item info
		mSettingItemInfo = mDeviceManager.getSonyDevicesInfo()
				.getSettingsItemInfo(mItemId);
		if (mSettingItemInfo != null) {
			mItemNameId = mSettingItemInfo.getItemNameId();
			mItemDesc2Id = mSettingItemInfo.getDescription2();
		}

		// ###############################
		// ### make menus.
		// ###############################
		float posX = GLRender.WIDSCREEN - GLRender.WIDSUBMENU;

		// The array is passed to GLMainMenu in the order 0, 2, 1, 3, so entries 0 and 2 form the
		// first pair and entries 1 and 3 the second.
		int[] resIds = getResouceIdForMainMenu();
		mMainMenu = new GLMainMenu(mContext, mGl, R.string.dickey_21,
				GLImageUtils.HTC_MAIN_SETTINGS_PARENT, resIds[0], resIds[2],
				resIds[1], resIds[3]);
		mMainMenu.setPosition(posX - 4, 5);

		new GLItemSubMenu(mContext, mGl, posX + deltaX,
				getLineY(0), R.string.input_00,
				GLImageUtils.HNS_MAIN_COMMON_ON, -1, -1);

		// One line is built per value in list order, which keeps line indexes and value positions
		// aligned for onMenuClick. Entry 0 of each array gives the text and entry 1 the image.
		for (int line = 0; line < mItemValues.size(); line++) {
			resIds = getResouceIdForSubMenu(mItemValues.get(line));
			mMenuLines.add(new GLItemSubMenu(mContext, mGl, posX
					+ deltaX, getLineY(line), resIds[0], resIds[1], -1, -1));
		}

		// ###############################
		// ### make controller.
		// ###############################
		mController = new MainMenuController((BaseActivity) mContext, mRender);
	}

	private int[] getResouceIdForMainMenu() {
		Log.v(TAG, "getResouceIdForMainMenu() start. screenId=" + getScreenId());
		try {
			// The item id is hex text, so "1a" parses to 26. A JSONException from the converter is
			// logged, and null is returned.
			int iItemId = Integer.parseInt(mItemId, 0x10);
			return HomeTheatreControlTextIdConverter.settingMainIdGen(iItemId,
					mItemNameId, mItemDesc2Id, mContext);
		} catch (JSONException e) {
			Log.w(TAG, "getResouceIdForMainMenu():", e);
		}
		return null;
	}

	private int[] getResouceIdForSubMenu(int value) {
		Log.v(TAG, "getResouceIdForSubMenu() start. value=" + value
				+ ",screenId=" + getScreenId());
		try {
			int iItemId = Integer.parseInt(mItemId, 0x10);
			// get DescriptionId
			String descriptionId = "";
			// A description is looked up only for item ids the converter marks as having one.
			// Otherwise the empty string is passed.
			if (HomeTheatreControlTextIdConverter
					.existsDescription(iItemId)) {
				// With no item info there is nothing to match against, so the empty description is
				// used.
				if (mSettingItemInfo == null) {
					Log.w(TAG, "getResouceIdForSubMenu(). mSettingItemInfo=null.");
					return HomeTheatreControlTextIdConverter
							.settingSubIdGen(iItemId, value, descriptionId,
									mContext);
				}
				// The value is matched against the item info's values, and the description at the
				// same position is used. For values [0, 1, 2] with descriptions [dA, dB, dC],
				// value 1 gives dB. With no match, the description stays empty.
				for (int i = 0; i < mSettingItemInfo.getValues().size(); i++) {
					if (value == mSettingItemInfo.getValues().get(i)) {
						descriptionId = mSettingItemInfo.getDescriptions().get(
								i);
						break;
					}
				}
			}
			return HomeTheatreControlTextIdConverter.settingSubIdGen(iItemId,
					value, descriptionId, mContext);
		} catch (JSONException e) {
			Log.w(TAG, "getResouceIdForMainMenu():", e);
		}
		return null;
	}

	// ###############################################
	// ### Implementation of abstract methods.
	// ###############################################

	@Override
	public void changeIconMainMenu() {

		Log.v(TAG, "changeIconMainMenu() start. screenId=" + getScreenId());
		setIcon(false);
	}

	// ###############################################
	// ### Implementation of interface. (OnMenuClickListener)
	// ###############################################
	@Override
	public void onMenuClick(int indexMenu, GLBaseScreenMenu menu) {

		Log.v(TAG, "onMenuClick() start. position=" + indexMenu + ", screenId="
				+ getScreenId());
		// Clicks past the last value are only logged. For example, with 3 values an index of 3
		// sends nothing.
		if (indexMenu > mItemValues.size() - 1) {
			Log.w(TAG,
					"onMenuClick(). position > mItemValues.size()-1. mItemValues.size()="
							+ mItemValues.size());
		} else {
			// The icon follows the click at once. The amp's report later triggers
			// onReportSoundSetting.
			mIndexIcon = indexMenu;
			int value = mItemValues.get(indexMenu);
			int iItemId = Integer.parseInt(mItemId, 0x10);
			// The setting is sent as its numeric item id together with the raw value from the
			// list.
			mServiceManager.setAmpSettings(iItemId, value);
		}
	}

	// ###############################################
	// ### View events and OnBackScreenListener.
	// ###############################################

	@Override
	public void onCreateView() {

		Log.v(TAG, "onCreateView() start. screenId=" + getScreenId());
		setCecListener();
		reset();

		updateIconIndex();
		updateFocus(mIndexIcon);
	}

	@Override
	public void onDestroyView() {
		Log.v(TAG, "onDestroyView() start. screenId=" + getScreenId());
	}

	@Override
	public void onBackScreen() {

		Log.v(TAG, "onBackScreen() start. screenId=" + getScreenId());
		// The screen switch happens first so that the animation and title reading act on the new
		// current screen. The listener is removed last.
		mRender.setPreScreen(false);
		mRender.setCurrentScreen(5);

		mRender.getCurrentScreen().startReturnAnimation();

		mRender.getCurrentScreen().readTitle();

		removeCecListener();
	}

	// ###############################################
	// ### State reset.
	// ###############################################
	@Override
	public void reset() {

		Log.v(TAG, "reset() start. screenId=" + getScreenId());
		mTypeAnimation = 0;
		// initialize
		mPosX = 0;
		mEndX = 0;
		mPosY = 0;
		mEndY = 0;
		// -1 means no value is marked. onReportSoundSetting relies on this to decide whether to
		// move focus.
		mIndexIcon = -1;

		changeIconMainMenu();
		updateFocus(mIndexIcon);
	}

	// ###############################################
	// ### CallBacks.
	// ###############################################
	@Override
	public void onReportSoundEffectSetting() {

		Log.v(TAG, "onReportSoundEffectSetting() start. screenId="
				+ getScreenId());
		// All five report callbacks forward here without looking at which kind of setting changed.
		onReportSoundSetting();

	}

	@Override
	public void onReportToneSetting() {

		Log.v(TAG, "onReportToneSetting() start. screenId=" + getScreenId());
		onReportSoundSetting();
	}

	@Override
	public void onReportSpeakerLevelSetting() {

		Log.v(TAG, "onReportSpeakerLevelSetting() start. screenId="
				+ getScreenId());
		onReportSoundSetting();
	}

	@Override
	public void onReportAudioSetting() {

		Log.v(TAG, "onReportAudioSetting() start. screenId=" + getScreenId());
		onReportSoundSetting();
	}

	@Override
	public void onReportAmpCustomSetting() {

		Log.v(TAG, "onReportAmpCustomSetting() start. screenId="
				+ getScreenId());
		onReportSoundSetting();
	}

	private void onReportSoundSetting() {

		Log.v(TAG, "onReportSoundSetting() start. screenId=" + getScreenId());

		// if current sub menu(screen) index not same. don't update sound
		// setting.
		if (mRender.getCurrentScreen().getScreenId() != getScreenId()) {
			Log.v(TAG, "onReportSoundSetting() return. screenId="
					+ getScreenId());
			return;
		}

		// The old index is kept so focus moves only if the user had not yet picked a value since
		// reset.
		int tmpIndexIcon = mIndexIcon;
		updateIconIndex();
		// focus follows the current value only when nothing was selected yet.
		if (tmpIndexIcon == -1) {
			updateFocus(mIndexIcon);
		}
		mRender.setCurrentScreen(getScreenId());
	}

	// ###############################################
	// ### Icon select state manager.
	// ###############################################
	private void updateIconIndex() {

		Log.v(TAG, "updateIconIndex() start. screenId=" + getScreenId());

		// Get Interface.
		mServiceManager = ((BaseActivity) mContext).getServiceConnector()
				.getService();
		mDeviceManager = CecDeviceManager.getInstance(mContext);

		// The item id is filled in here if it is still empty, using the same lookup init performs.
		if (mItemId.isEmpty()) {
			mSubSettingsIndex = ScrMenuSettingsTop.toMenuIndex(getScreenId());

			List<DeviceSettingsInfo> deviceSettingInfos = mDeviceManager
					.getConnectedDeviceInfo().getSettingsList();
			mItemId = deviceSettingInfos.get(mSubSettingsIndex).getItemId();
		}
		int iItemId = Integer.parseInt(mItemId, 0x10);
		// The device info reports where the current value sits in this setting's value list, which
		// is also the line index. For values [0, 1, 2] with current value 2, this would give 2.
		int currentIndex = mDeviceManager.getConnectedDeviceInfo()
				.getCurrentSettingValueIndex(mSubSettingsIndex, iItemId);
		Log.v(TAG, "updateIconIndex(). currentIndex=" + currentIndex);
		if (currentIndex == -1) {
			Log.w(TAG, "updateIconIndex(). invalid currentIndex.");
		}
		// -1 is stored as is, which leaves no value marked.
		mIndexIcon = currentIndex;
	}

	// ########################################
	// ### SyncServiceListener
	// ########################################

	// register listener again.
	private void setCecListener() {
		Log.v(TAG, "setCecListener() start. screenId=" + getScreenId());
		// mServiceManager must already be set, either by init or by updateIconIndex, before this
		// is called.
		mServiceManager.setCecEventListener(this);
	}

	// remove listener.
	private void removeCecListener() {
		Log.v(TAG, "removeListener() start. screenId=" + getScreenId());
		mServiceManager.removeCecEventListener(this);
	}
}
