/*
 * Base for screens that keep one root view for the fragment's whole life and set the activity's
 * action bar from their title. Subclasses build the view once in onCreateViewAlternative. Later
 * onCreateView calls reuse that view, and every call refreshes the action bar.
 */
package com.draratro.dtv.HomeTheatreControl.view.screen;

import android.app.Fragment;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draratro.dtv.HomeTheatreControl.BaseActivity;
import com.draratro.dtv.HomeTheatreControl.view.common.ActionBarView;

public abstract class BaseFragment extends Fragment {

	protected String textCurrentSelect = null;

	/**
	 * Cached root view, null until the first onCreateView.
	 */
	protected View viewContainer;

	public BaseActivity getBaseActivity() {
		return (BaseActivity) getActivity();
	}

	public abstract String getTitle();

	public abstract View onCreateViewAlternative(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if (viewContainer == null) {

			viewContainer = onCreateViewAlternative(inflater, container,
					savedInstanceState);

		} else {
			// Remove the fragment root view from its parent if it's attached
			// somewhere already
			ViewGroup vg = (ViewGroup) viewContainer.getParent();
			// A View can have only one parent, and Android throws if a view that still has a
			// parent is added elsewhere. The cached view is therefore detached first.
			if (vg != null) {
				vg.removeView(viewContainer);
			}

		}

		// This also runs when the view is reused, so returning to this screen restores its title.
		onUpdateActionBar(getBaseActivity().getActionBarView());

		return viewContainer;
	}

	public boolean showBack() {
		// Returns false when the back stack is empty and nothing was popped.
		return getFragmentManager().popBackStackImmediate();
	}

	/**
	 * A null title hides the action bar. Any other title, even an empty one, shows it.
	 */
	public void onUpdateActionBar(ActionBarView actionBar) {
		String title = getTitle();
		if (title != null) {
			actionBar.show();
			actionBar.setTitle(title);
		} else {
			actionBar.hide();
		}
	}

	/**
	 * By default the key counts as not handled, and subclasses override this to consume keys.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

}
