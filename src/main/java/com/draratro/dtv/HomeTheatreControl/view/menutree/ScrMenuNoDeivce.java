/*
 * Builds a one-line menu screen whose second text and image are chosen from the model's
 * destination code and the default locale. init selects the message pair, then builds the header
 * and a single menu line carrying it. Pressing back ends the whole activity instead of moving to
 * another screen. The view events only log.
 */
package com.draratro.dtv.HomeTheatreControl.view.menutree;

import android.content.ContentResolver;
import android.content.Context;
import android.util.Log;

import com.draratro.dtv.HomeTheatreControl.BaseActivity;
import com.draratro.dtv.HomeTheatreControl.R;
import com.draratro.dtv.HomeTheatreControl.view.common.GLBgMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLImageUtils;
import com.draratro.dtv.HomeTheatreControl.view.common.GLItemSubMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLMainMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLRender;
import com.draratro.dtv.provider.modelvariation.util.ModelVariationUtil;

import java.util.Locale;

import javax.microedition.khronos.opengles.GL10;

public class ScrMenuNoDeivce extends GLBaseScreenMenu implements
		GLBaseScreenMenu.OnBackScreenListener {

	private static final String TAG = "ScrMenuNoDeivce";

	public ScrMenuNoDeivce(Context context, GL10 g, GLBgMenu bgSubMenu,
			GLRender render, int screenIndex) {
		super(context, g, bgSubMenu, render, screenIndex);

		Log.v(TAG, "ScrMenuNoDeivce() start.");

		setOnBackScreenListener(this);
	}

	// ###############################################
	// ### LifeCycle Events.
	// ###############################################
	@Override
	public void init() {

		Log.v(TAG, "init() start.");

		int resId;
		int glimageId;

		ContentResolver cr = mContext.getContentResolver();
		// Locale.toString gives language and country joined by an underscore, such as "fr_FR". The
		// comparisons below match whole strings in that form.
		String localeString = Locale.getDefault().toString();

		// destination code of this model
		String resultString = ModelVariationUtil.get(cr, 39);
		Log.v(TAG, "resultString = " + resultString);
		Log.v(TAG, "localeString = " + localeString);

		// Each branch sets both resId and glimageId. Any destination or locale not listed falls
		// back to the dickey_87 pair. For example, "DESTINATION_DVB_GA_T" with "en_GB" picks the
		// dickey_87_ga_en pair, while the same destination with "de_DE" gets dickey_87.
		if(resultString.isEmpty()) {
			resId = R.string.dickey_87;
			glimageId = GLImageUtils.DICKEY_87;
		} else if (resultString.equals("DESTINATION_DVB_GA_T") || resultString.equals("DESTINATION_DVB_GA_T2")) {
			if (localeString.equals("fr_FR") || localeString.equals("pt_PT") || localeString.equals("ru_RU")) {
				resId = R.string.dickey_87_ga_fr_pt_ru;
				glimageId = GLImageUtils.DICKEY_87_GA_FR_PT_RU;
			} else if (localeString.equals("en_GB")) {
				resId = R.string.dickey_87_ga_en;
				glimageId = GLImageUtils.DICKEY_87_GA_EN;
			} else {
				resId = R.string.dickey_87;
				glimageId = GLImageUtils.DICKEY_87;
			}
		} else if (resultString.equals("DESTINATION_ATSC_LTN") || resultString.equals("DESTINATION_DVB_LTN") || resultString.equals("DESTINATION_ISDB_LTN")) {
			if (localeString.equals("en_US") || localeString.equals("es_US")) {
				resId = R.string.dickey_87_la_en_es;
				glimageId = GLImageUtils.DICKEY_87_LA_EN_ES;
			} else {
				resId = R.string.dickey_87;
				glimageId = GLImageUtils.DICKEY_87;
			}
		} else if (resultString.equals("DESTINATION_ISDB_JPN")) {
			if (localeString.equals("en_US")) {
				resId = R.string.dickey_87_jp_en;
				glimageId = GLImageUtils.DICKEY_87_JP_EN;
			} else {
				resId = R.string.dickey_87;
				glimageId = GLImageUtils.DICKEY_87;
			}
		} else {
			resId = R.string.dickey_87;
			glimageId = GLImageUtils.DICKEY_87;
		}

		// ###############################
		// ### make menus.
		// ###############################
		float posX = GLRender.WIDSCREEN - GLRender.WIDSUBMENU;

		mMainMenu = new GLMainMenu(mContext, mGl, R.string.dickey_999,
				GLImageUtils.HNS_MAIN_PARENT_HOME_NETWORK, R.string.dickey_1,
				GLImageUtils.HTC_MAIN_HOME_THEATRE_CONTROL, R.string.dickey_38,
				GLImageUtils.DICKEY_38);

		// The row-0 item is drawn but not added to mMenuLines. The row-1 item below is the
		// screen's only entry in mMenuLines.
		new GLItemSubMenu(mContext, mGl, posX + deltaX,
				getLineY(0), R.string.dickey_37,
				GLImageUtils.DICKEY_37, resId, glimageId);
		mMenuLines.add(new GLItemSubMenu(mContext, mGl, posX
				+ deltaX, getLineY(1), R.string.dickey_37,
				GLImageUtils.DICKEY_37, resId, glimageId));

	}

	@Override
	public void changeIconMainMenu() {

		Log.v(TAG, "changeIconMainMenu() start.");

		// setIcon(false) is the whole icon update here, since this screen keeps no selection.
		setIcon(false);

	}

	@Override
	public void onCreateView() {

		// The view events have nothing to do here, because this screen registers no CEC listener.
		Log.v(TAG, "onCreateView() start.");

	}

	@Override
	public void onDestroyView() {

		Log.v(TAG, "onDestroyView() start.");

	}

	// ###############################################
	// ### Implement interface. (OnBackScreenListener)
	// ###############################################
	@Override
	public void onBackScreen() {

		// Back ends the activity through BaseActivity.finish instead of switching the renderer to
		// another screen as the other menu screens do.
		Log.v(TAG, "onBackScreen() start.");

		((BaseActivity) mContext).finish();
	}
}
