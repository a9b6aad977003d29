/*
 * Gives screen controllers shared access to the owning activity and a GLRender. Screen changes and
 * the current screen go to the renderer, fragment changes go to the activity, and the bundle is
 * kept in the renderer's mBundle field rather than in the controller.
 */
package com.draratro.dtv.HomeTheatreControl.controller;

import android.app.Fragment;

import com.draratro.dtv.HomeTheatreControl.BaseActivity;
import com.draratro.dtv.HomeTheatreControl.view.common.GLRender;
import com.draratro.dtv.HomeTheatreControl.view.menutree.GLBaseScreenMenu;

public abstract class BaseScreenController {

    public BaseActivity mContext;
    public GLRender mRender;

    /**
     * Leaves mRender null, so setBundle does nothing, while getBundle and the screen methods throw
     * NullPointerException.
     */
    public BaseScreenController(BaseActivity context) {
        this.mContext = context;
    }

    public BaseScreenController(BaseActivity context, GLRender p_render) {
        mContext = context;
        this.mRender = p_render;
    }

    /**
     * The null check makes this a silent no-op for controllers built without a renderer.
     */
    public void setBundle(Object arg_bundle) {
        if (mRender != null) {
            mRender.mBundle = arg_bundle;
        }
    }

    public Object getBundle() {
        return mRender.mBundle;
    }

    public GLBaseScreenMenu getCurrentScreen() {
        return mRender.getCurrentScreen();
    }

    public void nextScreen(int idScreen) {
        mRender.nextScreen(idScreen);
    }

    public void backScreen(int idScreen) {
        mRender.backScreen(idScreen);
    }

    public void nextFragment(Fragment arg_fragment, boolean isAddToBackstack, int idScreenBack) {
        mContext.nextFragment(arg_fragment, isAddToBackstack, idScreenBack);
    }
}
