package com.draratro.dtv.HomeTheatreControl.view.common;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import com.draratro.dtv.HomeTheatreControl.BaseActivity;
import com.draratro.dtv.HomeTheatreControl.R;
import com.draratro.dtv.HomeTheatreControl.service.AccessibilitySupport;
import com.draratro.dtv.HomeTheatreControl.view.menutree.GLBaseScreenMenu;
import com.draratro.dtv.HomeTheatreControl.view.menutree.ScrMenuInput;
import com.draratro.dtv.HomeTheatreControl.view.menutree.ScrMenuNoDeivce;
import com.draratro.dtv.HomeTheatreControl.view.menutree.ScrMenuSettingsSub;
import com.draratro.dtv.HomeTheatreControl.view.menutree.ScrMenuSettingsTop;
import com.draratro.dtv.HomeTheatreControl.view.menutree.ScrMenuSoundField;
import com.draratro.dtv.HomeTheatreControl.view.menutree.ScrMenuTop;
import com.draratro.dtv.HomeTheatreControl.view.menutree.ScrMenuTopValid;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer of the GL surface. It makes each screen by id when first needed and keeps it, and draws
 * the current one. The drawing space is WIDSCREEN units wide and 10 units high, y up; the selected
 * line of a screen sits on y = 5.
 */
public class GLRender implements GLSurfaceView.Renderer {
    private static final String TAG = "GLRender";

    /** Width of the drawing space in units; set from the surface's aspect. */
    public static float WIDSCREEN = 160f / 9f;
    /** Width of the right-hand strip of lines. */
    public static float WIDSUBMENU = 7.5f;
    /** Texture pixels per unit. */
    public static int UNITSCREEN = 128;
    /** Surface height in pixels, and the display density, that text sizes follow. */
    public static float HEIGHT_SCREEN = 1080f;
    public static float DENSITY = 1f;
    /** Dash step and dash length of the accessibility border. */
    public static float DELTA_BORDER = 0.2f;
    public static float LINE_BORDER = 0.12f;

    public Object mBundle;
    public GLImage mGlIconFolder;
    public GLImage mGlIconSmall;

    private Context mContext;
    private GL10 mGl;
    private GLBgMenu mBgMenu;
    private GLBorderLayout mGlBorder;
    private AccessibilitySupport mAccessibilitySupport;

    private SparseArray<GLBaseScreenMenu> mScreens = new SparseArray<GLBaseScreenMenu>();
    private GLBaseScreenMenu mCurrentScreen;
    private GLBaseScreenMenu mPreScreen;
    private int mStartScreenId = -1;
    private boolean isVisible = true;
    // A screen change asked for on the UI thread, carried out by the next frame on the GL thread.
    private int mNextScreenId = -1;
    private boolean isNextBack = false;
    private boolean isDraw = true;
    private boolean isLockDraw = false;

    /**
     * Made on the UI thread (with the surface view), where AccessibilitySupport must be made.
     */
    public GLRender(Context context) {
        mContext = context;
        mAccessibilitySupport = new AccessibilitySupport(context);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Log.v(TAG, "onSurfaceCreated()");
        mGl = gl;
        gl.glClearColor(0.1211f, 0.1601f, 0.1797f, 1f);
        // Blending with source alpha lets the alpha of images, texts and solids fade them over
        // what was drawn before.
        gl.glDisable(GL10.GL_DEPTH_TEST);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        // The slots are made first; the loads and the objects below use them, all on this GL
        // thread.
        GLImageUtils.createAllTexture(gl);
        GLImageUtils.loadTexture(mContext, gl, R.drawable.icon_setup, GLImageUtils.ICON_SETUP);
        mGlIconFolder = new GLImage(gl, GLImageUtils.ICON_SETUP);
        GLImageUtils.loadTextureFromDrawable(mContext, gl, GLImageUtils.ICON_SELECT);
        mGlIconSmall = new GLImage(gl, GLImageUtils.ICON_SELECT);

        mBgMenu = new GLBgMenu(gl);
        mGlBorder = new GLBorderLayout(gl);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Log.v(TAG, "onSurfaceChanged() width=" + width + ", height=" + height);
        // The height is always 10 units, so the width follows the aspect: 1920x1080 gives 17.78.
        WIDSCREEN = 10f * width / height;
        HEIGHT_SCREEN = height;
        DENSITY = mContext.getResources().getDisplayMetrics().density;

        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // Orthographic with y up, so one unit is height/10 pixels, which is 108 at 1080.
        gl.glOrthof(0, WIDSCREEN, 0, 10f, -1f, 1f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();

        // The start screen may be set before the surface exists. It is made here on the GL thread,
        // and only while no screen is current.
        synchronized (this) {
            if (mCurrentScreen == null && mStartScreenId >= 0) {
                mCurrentScreen = getScreen(mStartScreenId);
            }
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        synchronized (this) {
            // A pending change runs here so that screens are made and animated on the GL thread;
            // -1 means none.
            if (mNextScreenId >= 0) {
                changeScreen(mNextScreenId, isNextBack);
                mNextScreenId = -1;
            }
            // Any of these conditions stops both update and draw, and the frame then shows only
            // the clear colour.
            if (isDraw && !isLockDraw && isVisible && mCurrentScreen != null) {
                mCurrentScreen.update();
                mCurrentScreen.draw();
            }
        }
    }

    private void changeScreen(int idScreen, boolean back) {
        Log.v(TAG, "changeScreen() idScreen=" + idScreen + ", back=" + back);
        // The outgoing screen becomes the pre screen.
        mPreScreen = mCurrentScreen;
        mCurrentScreen = getScreen(idScreen);
        // onCreateView runs on every entry, not only when the screen is first made.
        mCurrentScreen.onCreateView();
        if (back) {
            mCurrentScreen.startReturnAnimation();
        } else {
            mCurrentScreen.startInAnimation();
        }
        // The screen just started is read (and bordered) for accessibility.
        mCurrentScreen.readTitle();
        // A start screen given as not visible shows from its first change on.
        isVisible = true;
    }

    /**
     * Makes the screen on the GL thread the first time it is asked for.
     */
    private GLBaseScreenMenu getScreen(int idScreen) {
        GLBaseScreenMenu screen = mScreens.get(idScreen);
        if (screen == null) {
            // Ids not listed here (1 to 4, 6, or above 64) make no screen, and null is stored and
            // returned.
            if (idScreen == 0) {
                screen = new ScrMenuTop(mContext, mGl, mBgMenu, this, idScreen);
            } else if (idScreen == 5) {
                screen = new ScrMenuSettingsTop(mContext, mGl, mBgMenu, this, idScreen);
            } else if (idScreen == 7) {
                screen = new ScrMenuTopValid(mContext, mGl, mBgMenu, this, idScreen);
            } else if (idScreen >= 8 && idScreen <= 18) {
                screen = new ScrMenuSettingsSub(mContext, mGl, mBgMenu, this, idScreen);
            } else if (idScreen == 19) {
                screen = new ScrMenuInput(mContext, mGl, mBgMenu, this, idScreen);
            } else if (idScreen >= 20 && idScreen <= 63) {
                screen = new ScrMenuSoundField(mContext, mGl, mBgMenu, this, idScreen);
            } else if (idScreen == 64) {
                screen = new ScrMenuNoDeivce(mContext, mGl, mBgMenu, this, idScreen);
            }
            mScreens.put(idScreen, screen);
        }
        return screen;
    }

    /**
     * The first screen: made when the surface is ready, and drawn from the next screen change on
     * when visibility is not View.VISIBLE.
     */
    public synchronized void startScreen(int idScreen, int visibility) {
        mStartScreenId = idScreen;
        isVisible = visibility == View.VISIBLE;
    }

    public synchronized void nextScreen(int idScreen) {
        mNextScreenId = idScreen;
        isNextBack = false;
    }

    public synchronized void backScreen(int idScreen) {
        mNextScreenId = idScreen;
        isNextBack = true;
    }

    public synchronized void backScreenFromFragment(int idScreen) {
        // Shows the screen again as it was, with no animation, and lets frames draw again.
        setCurrentScreen(idScreen);
        isDraw = true;
    }

    /**
     * Makes an already made screen current at once.
     */
    public synchronized void setCurrentScreen(int idScreen) {
        // Unlike nextScreen, this takes effect at once on the calling thread, and gives null for a
        // screen not yet made.
        mCurrentScreen = mScreens.get(idScreen);
    }

    /**
     * false: the current screen becomes the pre screen; true: the pre screen is forgotten.
     */
    public synchronized void setPreScreen(boolean reset) {
        mPreScreen = reset ? null : mCurrentScreen;
    }

    public synchronized GLBaseScreenMenu getCurrentScreen() {
        return mCurrentScreen;
    }

    public synchronized GLBaseScreenMenu getPreScreen() {
        return mPreScreen;
    }

    public void setDraw(boolean draw) {
        isDraw = draw;
    }

    public void setLockDraw(boolean lockDraw) {
        isLockDraw = lockDraw;
    }

    public synchronized boolean onKeyDown(int keyCode, KeyEvent event) {
        // False while no screen is current, so the caller handles the key.
        return mCurrentScreen != null && mCurrentScreen.onKeyDown(keyCode, event);
    }

    public synchronized boolean onKeyUp(int keyCode, KeyEvent event) {
        return mCurrentScreen != null && mCurrentScreen.onKeyUp(keyCode, event);
    }

    /**
     * Clears and forgets every screen.
     */
    public synchronized void clear() {
        for (int i = 0; i < mScreens.size(); i++) {
            // Null entries come from ids that getScreen does not make.
            if (mScreens.valueAt(i) != null) {
                mScreens.valueAt(i).clear();
            }
        }
        mScreens.clear();
        mCurrentScreen = null;
        mPreScreen = null;
    }

    public GLBorderLayout getGlBorder() {
        return mGlBorder;
    }

    public AccessibilitySupport getAccessibilitySupport() {
        return mAccessibilitySupport;
    }

    public void magnificationText(final String text) {
        // mContext must be a BaseActivity. The work is posted to the UI thread because callers may
        // be on the GL thread.
        final BaseActivity activity = (BaseActivity) mContext;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAccessibilitySupport.magnificationText(text, activity.mTvTextMagnification);
            }
        });
    }

    public void speechText(final String text) {
        final BaseActivity activity = (BaseActivity) mContext;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAccessibilitySupport.speechText(text, activity.getGlSurface());
            }
        });
    }
}
