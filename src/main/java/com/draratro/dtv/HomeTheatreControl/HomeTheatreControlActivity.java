/*
 * Concrete activity that takes all screen, fragment, key and service handling from BaseActivity.
 * Its getMainFragment returns null, and its options-menu hook returns true without adding any
 * items.
 */
package com.draratro.dtv.HomeTheatreControl;

import android.os.Bundle;
import android.view.Menu;

import com.draratro.dtv.HomeTheatreControl.view.screen.BaseFragment;

public class HomeTheatreControlActivity extends BaseActivity {

	/*
	 * @see com.draratro.dtv.HomeTheatreControl.BaseActivity#onCreate(android.os.
	 * Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/*
	 * @see com.draratro.dtv.HomeTheatreControl.BaseActivity#getMainFragment()
	 */
	@Override
	protected BaseFragment getMainFragment() {
		return null;
	}

	/*
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
