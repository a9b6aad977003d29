/*
 * Builds the menu screen that lists the connected audio device's inputs and switches the amplifier
 * to the input the user clicks. init fetches the service and device managers, builds the header
 * and one line per input that has a string resource, and records in mLineIndexes which input each
 * line shows. onCreateView registers this screen for CEC events, clears the selection and then
 * puts the icon and focus on the amp's current input. onReportAmpStatus repeats that placement
 * when the amp reports its status. onBackScreen hands control to another screen and unregisters
 * the listener. init has to run before the view events, because they use the managers and
 * mLineIndexes it sets.
 */
package com.draratro.dtv.HomeTheatreControl.view.menutree;

import android.content.Context;
import android.util.Log;

import com.draratro.dtv.HomeTheatreControl.BaseActivity;
import com.draratro.dtv.HomeTheatreControl.R;
import com.draratro.dtv.HomeTheatreControl.controller.MainMenuController;
import com.draratro.dtv.HomeTheatreControl.model.DeviceInputSoundFieldInfo;
import com.draratro.dtv.HomeTheatreControl.service.BraviaSyncServiceManager;
import com.draratro.dtv.HomeTheatreControl.utils.CecDeviceManager;
import com.draratro.dtv.HomeTheatreControl.utils.HomeTheatreControlTextIdConverter;
import com.draratro.dtv.HomeTheatreControl.utils.ResourceUtils;
import com.draratro.dtv.HomeTheatreControl.view.common.GLBgMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLImageUtils;
import com.draratro.dtv.HomeTheatreControl.view.common.GLItemSubMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLMainMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLRender;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class ScrMenuInput extends GLBaseScreenMenu implements
		GLBaseScreenMenu.OnMenuClickListener, GLBaseScreenMenu.OnBackScreenListener,
		BraviaSyncServiceManager.OnReportAmpStatusListener {

	private static final String TAG = "ScrMenuInput";

	private CecDeviceManager mDeviceManager;
	private BraviaSyncServiceManager mServiceManager;

	/** The input index of each menu line. */
	private ArrayList<Integer> mLineIndexes;

	// ###############################################
	// ### LifeCycle Events.
	// ###############################################
	public ScrMenuInput(Context context, GL10 g, GLBgMenu bgSubMenu,
			GLRender render, int screenIndex) {
		super(context, g, bgSubMenu, render, screenIndex);

		Log.v(TAG, "ScrMenuInput() start");

		// Registering itself routes clicks and back presses to onMenuClick and onBackScreen below.
		setOnMenuClickListener(this);
		setOnBackScreenListener(this);
	}

	@Override
	public void init() {

		Log.v(TAG, "init() start");

		// ###############################
		// ### Get Interface.
		// ###############################
		mServiceManager = ((BaseActivity) mContext).getServiceConnector()
				.getService();
		mDeviceManager = CecDeviceManager.getInstance(mContext);

		// ###############################
		// ### make menus.
		// ###############################
		float posX = GLRender.WIDSCREEN - GLRender.WIDSUBMENU;

		mMainMenu = new GLMainMenu(mContext, mGl,
				R.string.dickey_1,
				GLImageUtils.HTC_MAIN_HOME_THEATRE_CONTROL_PARENT,
				R.string.dickey_17, GLImageUtils.HTC_MAIN_INPUTS_RIGHT,
				R.string.dickey_18, GLImageUtils.HTC_MAIN_DES_INPUTS_RIGHT);
		mMainMenu.setPosition(posX - 4, 5);

		// The row-0 header item is built here but is not added to mMenuLines, so it is not one of
		// the clickable lines.
		new GLItemSubMenu(mContext, mGl, posX + deltaX,
				getLineY(0), R.string.input_00,
				GLImageUtils.HNS_MAIN_COMMON_ON, -1, -1);

		List<DeviceInputSoundFieldInfo> inputInfos = mDeviceManager
				.getConnectedDeviceInfo().getSoundFields();
		// An input whose resource is missing gets no line; mLineIndexes keeps which input each
		// line shows.
		mLineIndexes = new ArrayList<Integer>();
		// The y position comes from the input's position in the list, not from the count of lines
		// added so far. For inputs ["1","2","3"] where "input_2" has no resource, lines are made
		// at rows 0 and 2, and mLineIndexes becomes [0, 2].
		for (int line = 0; line < inputInfos.size(); line++) {
			// The resource name is built from the id text, so an input id of "1a" looks up the
			// string named "input_1a".
			String inputName = "input_" + inputInfos.get(line).getInputId();

			int resIdInputName = ResourceUtils.getStringResouceId(mContext,
					inputName);
			Log.v(TAG, "init(). resIdInputName=" + resIdInputName);
			int glimageId = HomeTheatreControlTextIdConverter
					.inputIdConverter(resIdInputName);
			Log.v(TAG, "init(). glImageUtilsId=" + glimageId);

			// A resource id of 0 counts as not found, so that input is skipped.
			if (resIdInputName != 0) {
				mMenuLines.add(new GLItemSubMenu(mContext, mGl,
						posX + deltaX, getLineY(line), resIdInputName,
						glimageId, -1, -1));
				mLineIndexes.add(line);
			}
		}

		// ###############################
		// ### make controller.
		// ###############################
		mController = new MainMenuController((BaseActivity) mContext, mRender);

	}

	// ###############################################
	// ### Implement abstract methods.
	// ###############################################
	@Override
	public void changeIconMainMenu() {

		Log.v(TAG, "changeIconMainMenu() start");

		setIcon(false);
	}

	// ###############################################
	// ### Implement interface. (OnMenuClickListener)
	// ###############################################
	@Override
	public void onMenuClick(int indexMenu, GLBaseScreenMenu menu) {
		Log.v(TAG, "onMenuClick() start. position=" + indexMenu);
		// The icon moves to the clicked line straight away. A later status report only moves focus
		// if no line had been selected.
		mIndexIcon = mIndexSelected;

		// Input ids are stored as hex text, so "1a" is sent as 26. indexMenu is a line index,
		// turned into the input's index by mLineIndexes.
		int inputId = Integer.parseInt(mDeviceManager.getConnectedDeviceInfo()
				.getSoundField(mLineIndexes.get(indexMenu)).getInputId(), 16);
		mServiceManager.setAmpInput(inputId);

	}

	// ###############################################
	// ### View events.
	// ###############################################
	@Override
	public void onCreateView() {
		Log.v(TAG, "onCreateView() start.");
		// onCreateView first re-registers the listener that onBackScreen removed. reset then sets
		// mIndexIcon to -1, and updateIconIndex looks up the current input before focus is placed.
		setCecListener();
		reset();

		updateIconIndex();

		updateFocus(mIndexIcon);

	}

	@Override
	public void onDestroyView() {

		Log.v(TAG, "onDestroyView() start.");
	}

	// ###############################################
	// ### Implement callback. (OnReportAmpStatusListener)
	// ###############################################
	@Override
	public void onReportAmpStatus() {
		Log.v(TAG, "onReportAmpStatus() start.");

		// The old value is kept so the code can tell whether the user had already picked a line.
		// reset leaves it at -1.
		int tmpIndexIcon = mIndexIcon;
		updateIconIndex();
		// focus follows the current input only when nothing was selected yet.
		if (tmpIndexIcon == -1) {
			updateFocus(mIndexIcon);
		}

		// Makes this screen the renderer's current screen again after the icon update.
		mRender.setCurrentScreen(getScreenId());

	}

	// ###############################################
	// ### Implement interface. (OnBackScreenListener)
	// ###############################################
	@Override
	public void onBackScreen() {
		Log.v(TAG, "onReportAmpStatus() start.");
		// The switch comes first so that the return animation and title reading run on the new
		// current screen. The listener is dropped last.
		mRender.setPreScreen(false);
		mRender.setCurrentScreen(7);

		mRender.getCurrentScreen().startReturnAnimation();

		mRender.getCurrentScreen().readTitle();

		removeCecListener();
	}

	// ###############################################
	// ### State reset.
	// ###############################################
	@Override
	public void reset() {
		Log.v(TAG, "reset() start.");
		mTypeAnimation = 0;

		// initialize
		mPosX = 0;
		mEndX = 0;
		mPosY = 0;
		mEndY = 0;
		// -1 means no line is marked. onReportAmpStatus uses it to decide whether to move focus.
		mIndexIcon = -1;

		changeIconMainMenu();

		updateFocus(mIndexIcon);
	}

	// ###############################################
	// ### Private methods.
	// ###############################################
	private void updateIconIndex() {

		Log.v(TAG, "updateIconIndex() start.");

		// Get Interface.
		mServiceManager = ((BaseActivity) mContext).getServiceConnector()
				.getService();
		mDeviceManager = CecDeviceManager.getInstance(mContext);

		int currentIndex = mDeviceManager.getConnectedDeviceInfo()
				.getCurrentInputNo();
		Log.v(TAG, "updateIconIndex(). currentIndex=" + currentIndex);
		if (currentIndex == -1) {
			Log.w(TAG, "updateIconIndex(). invalid currentIndex.");
			mIndexIcon = 0;
		}
		mIndexIcon = mLineIndexes.indexOf(currentIndex);
	}

	// register listener again.
	private void setCecListener() {

		Log.v(TAG, "setCecListener() start.");

		mServiceManager.setCecEventListener(this);
	}

	// remove listener.
	private void removeCecListener() {

		Log.v(TAG, "removeListener() start.");

		mServiceManager.removeCecEventListener(this);
	}
}
