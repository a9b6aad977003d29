package com.draratro.dtv.HomeTheatreControl.view.common;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The GL surface of activity_main; its renderer draws the screens.
 */
public class GLSurface extends GLSurfaceView {
    private GLRender mRender;

    public GLSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRender = new GLRender(context);
        // setRenderer starts the GL thread and may be called only once per view, so the renderer
        // is made before it.
        setRenderer(mRender);
    }

    public GLRender getRender() {
        return mRender;
    }
}
