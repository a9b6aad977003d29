/*
 * Application object that holds one app-wide flag for keyboard visibility. The flag starts false
 * and is read and set through its accessor pair.
 */
package com.draratro.dtv.HomeTheatreControl;

import android.app.Application;

public class HomeTheatreControlApplication extends Application {

	private boolean isKeyboardVisible = false;

	/** Called when the application is created. */

	@Override
	public void onCreate() {
	   super.onCreate();
	}
	
	public boolean isKeyboardVisible() {
	   return isKeyboardVisible;
	}

	public void setKeyboardVisible(boolean isKeyboardVisible) {
	   this.isKeyboardVisible = isKeyboardVisible;
	}
}
