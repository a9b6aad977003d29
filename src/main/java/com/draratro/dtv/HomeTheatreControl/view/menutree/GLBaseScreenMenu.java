/*
 * Abstract base for a submenu screen drawn with OpenGL. It keeps a list of item lines with one
 * selected index, a main-menu header and an icon, and it draws them each frame in a way set by the
 * current animation type. Key handlers only record a pending action in mKeyUpOrDown or
 * isPressEnter, so update() must be called for moves and back to take effect. A start method sets
 * up each timed animation, and the matching update method then advances it from
 * System.currentTimeMillis on every draw() until it drops back to ANIMATION_NONE. When
 * accessibility is on, mIndexBorder moves a focus border between the item list and the parent,
 * menu-tree and help labels, and speechSelected sends the focused text to magnification and
 * speech.
 */
package com.draratro.dtv.HomeTheatreControl.view.menutree;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;

import com.draratro.dtv.HomeTheatreControl.BaseActivity;
import com.draratro.dtv.HomeTheatreControl.controller.BaseScreenController;
import com.draratro.dtv.HomeTheatreControl.view.common.GLBgMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLImage;
import com.draratro.dtv.HomeTheatreControl.view.common.GLItemSubMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLMainMenu;
import com.draratro.dtv.HomeTheatreControl.view.common.GLRender;
import com.draratro.dtv.HomeTheatreControl.view.common.GLText;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public abstract class GLBaseScreenMenu {
    private static final String TAG = "GLBaseScreenMenu";

    // Type animation
    public static final int ANIMATION_NONE = 0;
    public static final int ANIMATION_HORIZONTAL = 1;
    public static final int ANIMATION_VERTICAL = 2;
    public static final int ANIMATION_START_APP = 3;
    private static final int ANIMATION_LINEAR_VER = 4;
    private static final int ANIMATION_FOCUS = 5;

    // Type access menu
    public static final short ACCESS_MENU_NORMAL = 0;
    public static final short ACCESS_MENU_TREE = 1001;
    public static final short ACCESS_PARENT = 1000;
    public static final short ACCESS_MENU_HELP = 1002;

    private static final int ACTION_UP = 1;
    private static final int ACTION_DOWN = 2;
    private static final int ACTION_BACK = 3;

    /**
     * Set by the constructor or setScreenId. The value 64 stops the selection highlight and the
     * accessibility border from being drawn, and dims every line.
     */
    private int mScreenId;

    // Border menu
    protected int mIndexBorder = ACCESS_MENU_NORMAL;

    // Handle Action
    private int mKeyUpOrDown = 0;

    // Type animation
    protected int mTypeAnimation;

    // Position x, y;
    protected float mPosX;
    /**
     * Offsets added when drawing lines, icon and header. They move toward mEndX/mEndY (0 after
     * reset) during slide animations.
     */
    protected float mPosY;

    // Position end;
    protected float mEndX;
    protected float mEndY;

    private float mStartY = 0;
    private float mStartX = 0;
    /**
     * A value of 0 means the running animation has not had its first frame. Each update method
     * stamps the time on that first call and measures elapsed seconds on later calls.
     */
    private long mStartTime = 0;

    /**
     * X offset for the background, selection and lines during ANIMATION_START_APP only, while the
     * icon and header use mPosX.
     */
    protected float mPosXAniStart;

    protected GLRender mRender;
    protected GLBgMenu mBgMenu;

    protected Context mContext;
    protected GL10 mGl;

    // List main menu
    protected GLMainMenu mMainMenu;

    /**
     * mScaleIcon is the icon scale, and together with mDeltaIcon it also decides when
     * drawAnimation clips the icon. mDeltaMainMenu is the header's offset from the submenu's left
     * edge.
     */
    protected float mScaleIcon = 2.59f;
    protected float mAlpha;
    protected float mDeltaIcon = 2.89f;
    protected float mDeltaMainMenu = 3.19f;

    // List items menu
    public List<GLItemSubMenu> mMenuLines;

    // Index item menu selected
    protected int mIndexSelected;

    // Icon for this Sub Menu
    protected GLImage mGlIcon;
    /**
     * Index of the line that gets the small icon, or -1 for none. drawIconSmall clamps it to the
     * last line.
     */
    protected int mIndexIcon;

    public BaseScreenController mController;

    private OnMenuClickListener onMenuClickListener;

    public interface OnMenuClickListener {
        void onMenuClick(int index, GLBaseScreenMenu subMenu);
    }

    private OnBackScreenListener onBackScreenListener;

    public interface OnBackScreenListener {
        void onBackScreen();
    }

    public void setScreenId(int screenId) {
        this.mScreenId = screenId;
    }

    public int getScreenId() {
        return mScreenId;
    }

    /**
     * init() runs before reset() and before mMainMenu is positioned, so a subclass's init must
     * create mMainMenu and any lines. Because these calls happen inside the base constructor,
     * subclass field initializers have not yet run when init and changeIconMainMenu execute.
     */
    public GLBaseScreenMenu(Context context, GL10 gl, GLBgMenu bg, GLRender render) {
        mContext = context;
        mGl = gl;
        mRender = render;

        mIndexIcon = -1;
        mGlIcon = null;
        mBgMenu = bg;

        mMenuLines = new ArrayList<GLItemSubMenu>();
        mMenuLines.clear();

        init();
        reset();

        mMainMenu.setPosition(GLRender.WIDSCREEN - GLRender.WIDSUBMENU - mDeltaMainMenu, 5f);
    }

    /**
     * Same setup as the other constructor, except that the screen id is stored first so that init
     * can already read it.
     */
    public GLBaseScreenMenu(Context context, GL10 gl, GLBgMenu bg, GLRender render, int screenId) {
        this.mScreenId = screenId;
        mContext = context;
        mGl = gl;
        mRender = render;

        mIndexIcon = -1;
        mGlIcon = null;
        mBgMenu = bg;

        mMenuLines = new ArrayList<GLItemSubMenu>();
        mMenuLines.clear();

        init();
        reset();

        mMainMenu.setPosition(GLRender.WIDSCREEN - GLRender.WIDSUBMENU - mDeltaMainMenu, 5f);
    }

    public abstract void init();

    public abstract void onCreateView();

    public abstract void onDestroyView();

    public OnBackScreenListener getOnBackScreenListener() {
        return onBackScreenListener;
    }

    public void setOnBackScreenListener(OnBackScreenListener onBackScreenListener) {
        this.onBackScreenListener = onBackScreenListener;
    }

    public OnMenuClickListener getOnMenuClickListener() {
        return onMenuClickListener;
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    /**
     * Assigns the renderer's shared folder icon as this screen's icon, which drawIcon and
     * drawAnimation then position and fade.
     */
    public void setIcon(boolean homeScreen) {
        mGlIcon = mRender.mGlIconFolder;
    }

    /**
     * Empties and drops the line list. getAccessibilityText checks for null, but the drawing and
     * key paths read mMenuLines directly.
     */
    public void clear() {
        if (mMenuLines != null) {
            mMenuLines.clear();
            mMenuLines = null;
        }
    }

    /**
     * Applies the pending action. A list move happens only if a neighbouring line exists and the
     * list has focus. Otherwise, when a header label has focus, the move goes to the border
     * instead.
     */
    public void update() {
        // Handle the pending key action
        switch (mKeyUpOrDown) {
            case ACTION_UP:
                if (mIndexSelected > 0 && mIndexBorder == ACCESS_MENU_NORMAL) {
                    processUpOrDown(true);
                } else if (mIndexBorder != ACCESS_MENU_NORMAL) {
                    processKeyUpBorder();
                }
                mKeyUpOrDown = 0;
                break;

            case ACTION_DOWN:
                if (mIndexSelected < mMenuLines.size() - 1 && mIndexBorder == ACCESS_MENU_NORMAL) {
                    processUpOrDown(false);
                } else if (mIndexBorder != ACCESS_MENU_NORMAL) {
                    processKeyDownBorder();
                }
                mKeyUpOrDown = 0;
                break;

            // Back during a horizontal slide first snaps the slide to its end, which also destroys
            // the previous screen's view, before the listener switches screens. onKeyUp sets this
            // action only when a listener is present.
            case ACTION_BACK:
                mKeyUpOrDown = 0;
                // reset back current active screen
                if (mTypeAnimation == ANIMATION_HORIZONTAL) {
                    resetAniHorizontal();
                }
                getOnBackScreenListener().onBackScreen();
                break;

            case 0:
                break;
        }
    }

    /**
     * fontScale is read fresh every frame, so a change to the system font size applies without
     * rebuilding the menu. Each animation type advances its own state before drawing.
     */
    public void draw() {

        float scaleFont;
        Configuration config = mContext.getResources().getConfiguration();
        scaleFont = config.fontScale;

        switch (mTypeAnimation) {
            case ANIMATION_NONE:
                drawNormal(scaleFont, true);
                break;

            case ANIMATION_HORIZONTAL:
                updateX();
                drawAnimation(scaleFont);
                break;

            case ANIMATION_VERTICAL:
                updateY();
                drawNormal(scaleFont, false);
                break;

            case ANIMATION_START_APP:
                updateStart();
                drawAnimationStartApp(scaleFont);
                break;

            case ANIMATION_LINEAR_VER:
                updateLinerVer(mPosY > 0);
                drawNormal(scaleFont, false);
                break;

            case ANIMATION_FOCUS:
                updateAniFocus();
                drawNormal(scaleFont, isShowSelection);
                break;
            default:
                break;
        }

    }

    /**
     * When isDrawSelect is false or the screen id is 64, every line is set to alpha 0.25 and stays
     * there until another path sets its alpha. The last argument to item.draw marks the line as
     * pressed while enter is held down (isPressEnter == 1).
     */
    private void drawNormal(float scaleFont, boolean isDrawSelect) {
        mBgMenu.drawBgSubMenu(mPosX, 0);
        if (getScreenId() != 64 && isDrawSelect) {
            mBgMenu.drawSelection(mPosX, 0);
        }
        drawIcon(mPosX, 0, 1f);
        mMainMenu.draw(mPosX, 0, scaleFont, 1);
        for (GLItemSubMenu item : mMenuLines) {
            if (!isDrawSelect || getScreenId() == 64) {
                item.setAlpha(0.25f);
            }
            item.draw(mPosX, mPosY, scaleFont, false, isPressEnter == 1);
        }
        drawIconSmall(mPosX, mPosY);

        if (getScreenId() != 64 && isDrawSelect) {
            if (mRender.getAccessibilitySupport().isEnableTalkback())
                mRender.getGlBorder().draw();
        }
    }

    /**
     * Cross-fades between screens. The previous screen's lines, icon and header are drawn at its
     * own mPosX with alpha 1 - mAlpha, and this screen's at mPosX with mAlpha. Without a previous
     * screen, only this screen is drawn.
     */
    private void drawAnimation(float scaleFont) {
        // set when there is no previous screen
        boolean isHomeRuning = false;

        if (mRender.getPreScreen() == null) {
            isHomeRuning = true;
        }

        // draw animation to left
        mBgMenu.drawBgSubMenu(0, 0);

        // draw selection

        mBgMenu.drawSelection(0, 0);
        // draw pre sub menu

        if (!isHomeRuning) {
            for (GLItemSubMenu item : mRender.getPreScreen().mMenuLines) {
                item.setAlpha(1 - mAlpha);
                item.draw(mRender.getPreScreen().mPosX, 0, scaleFont, true, false);
            }
        }

        for (GLItemSubMenu item : mMenuLines) {
            item.setAlpha(mAlpha);
            item.draw(mPosX, mPosY, scaleFont, true, false);
        }

        // The overlay is drawn after both sets of lines, so the lines sit beneath it while they
        // slide.
        mBgMenu.drawBgOverSubMenu();

        // draw icon

        if (!isHomeRuning) {
            if ((mDeltaIcon - mRender.getPreScreen().mPosX > 0)
                    && (mRender.getPreScreen().mPosX + mScaleIcon - mDeltaIcon > 0)) {
                mRender.getPreScreen().mGlIcon.updateVertex(mDeltaIcon - mRender.getPreScreen().mPosX);
            } else {
                mRender.getPreScreen().mGlIcon.resetVertex();
            }
            mRender.getPreScreen().drawIcon(mRender.getPreScreen().mPosX, 0, 1 - mAlpha);
        }

        // The icon is clipped while it straddles mDeltaIcon, that is for mPosX between 0.30 and
        // 2.89 with the default values. For example, at mPosX 1.4 updateVertex gets 2.89 - 1.4 =
        // 1.49, and at 0.30 or below the full vertex is restored.
        if ((mDeltaIcon - mPosX > 0) && (mPosX + mScaleIcon - mDeltaIcon > 0)) {
            mGlIcon.updateVertex(mDeltaIcon - mPosX);
        } else {
            mGlIcon.resetVertex();
        }
        drawIcon(mPosX, 0, mAlpha);

        // draw main menu
        if (!isHomeRuning) {
            mRender.getPreScreen().mMainMenu.draw(mRender.getPreScreen().mPosX, 0, scaleFont, 1 - mAlpha);
        }
        mMainMenu.draw(mPosX, 0, scaleFont, mAlpha);
        drawIconSmall(mPosX, mPosY);
    }

    /**
     * Background, selection and lines use mPosXAniStart, while the icon and header use mPosX, and
     * all of them fade in with mAlpha.
     */
    private void drawAnimationStartApp(float scaleFont) {

        mBgMenu.drawBgSubMenu(mPosXAniStart, 0);
        // draw selection
        mBgMenu.drawSelection(mPosXAniStart, 0);
        drawIcon(mPosX, 0, mAlpha);

        mMainMenu.draw(mPosX, 0, scaleFont, mAlpha);

        for (GLItemSubMenu item : mMenuLines) {
            item.setAlpha(mAlpha);
            item.draw(mPosXAniStart, 0, scaleFont, false, false);
        }
    }

    /**
     * The icon sits at the submenu's left edge minus mDeltaIcon, shifted by the given offset. Y is
     * 5 plus posY.
     */
    private void drawIcon(float posX, float posY, float alpha) {
        float posIconX = GLRender.WIDSCREEN - GLRender.WIDSUBMENU - mDeltaIcon;
        mGlIcon.setPosition(posIconX + posX, 5f + posY);
        mGlIcon.setScale(mScaleIcon);
        mGlIcon.setAlpha(alpha);
        mGlIcon.draw();
    }

    private void drawIconSmall(float posX, float posY) {
        if (mIndexIcon != -1) {
            // The clamped index is written back into mIndexIcon, so later frames keep using the
            // last line.
            mIndexIcon = mIndexIcon > mMenuLines.size() - 1 ? mMenuLines.size() - 1 : mIndexIcon;
            GLItemSubMenu item = mMenuLines.get(mIndexIcon);
            mRender.mGlIconSmall.setPosition(item.getPositionX() + posX - 0.2f, item.getPositionY() + posY);
            mRender.mGlIconSmall.setScale(0.125f);
            mRender.mGlIconSmall.setAlpha(1f);
            mRender.mGlIconSmall.draw();
        }
    }

    /**
     * Returns to a resting state with the first line focused, no animation, zero offsets and the
     * list owning focus. It then lays out each line with getLineY.
     */
    public void reset() {
        mTypeAnimation = ANIMATION_NONE;
        mPosX = 0;
        mEndX = 0;

        mPosY = 0;
        mEndY = 0;

        mIndexSelected = 0;
        mIndexBorder = ACCESS_MENU_NORMAL;

        changeIconMainMenu();
        for (int i = 0; i < mMenuLines.size(); i++) {
            GLItemSubMenu item = mMenuLines.get(i);

            if (i == 0) {
                item.setFocus(true);
            } else {
                item.setFocus(false);
            }
            item.setPositionY(getLineY(i));
        }
    }

    public float getLineY(int index) {
        float scaleFont;
        Configuration config = mContext.getResources().getConfiguration();
        scaleFont = config.fontScale;

        if (scaleFont > 1.0f) {
            scaleFont = 1.2f;
        } else {
            scaleFont = 1.0f;
        }

        float deltaY = 1.35f * scaleFont;
        return 5f - (index - mIndexSelected) * deltaY;
    }

    /**
     * isPressEnter is 0 when idle, 1 while enter is held on an active line, and 2 after release
     * while the delayed click is pending. keyPress holds the direction key being held, or -1, and
     * it drives continuous scrolling.
     */
    private int isPressEnter = 0;
    private int keyPress = -1;
    /**
     * Hidden while a line move is settling, and turned on by updateAniFocus after 0.15 s so that
     * the highlight appears only once the slide is done.
     */
    private boolean isShowSelection = false;

    @SuppressLint("InlinedApi")
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key is swallowed while a click is in progress, so the selection cannot change
        // before the click is delivered.
        if (isPressEnter != 0) {
            return true;
        }

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT: {
                break;
            }
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                // Right returns focus from a header label to the item list. The border change is
                // made between setLockDraw(true) and setLockDraw(false).
                if (mIndexBorder != ACCESS_MENU_NORMAL) {
                    mRender.setLockDraw(true);
                    mIndexBorder = ACCESS_MENU_NORMAL;
                    updateBorder();
                    speechSelected();
                    mRender.setLockDraw(false);
                }
                break;
            }
            case KeyEvent.KEYCODE_DPAD_UP: {
                // A move is accepted only at rest with nothing pending, and otherwise the key is
                // still consumed. keyPress is recorded only when a move is actually possible, so a
                // held key at the top does not start continuous scrolling.
                if (mTypeAnimation == ANIMATION_NONE && mKeyUpOrDown == 0) {
                    if (mIndexSelected > 0 && mIndexBorder == ACCESS_MENU_NORMAL) {
                        keyPress = KeyEvent.KEYCODE_DPAD_UP;
                    }
                    mKeyUpOrDown = ACTION_UP;
                    break;
                } else {
                    return true;
                }
            }

            case KeyEvent.KEYCODE_DPAD_DOWN: {
                if (mTypeAnimation == ANIMATION_NONE && mKeyUpOrDown == 0) {
                    if (mIndexSelected < mMenuLines.size() - 1 && mIndexBorder == ACCESS_MENU_NORMAL) {
                        keyPress = KeyEvent.KEYCODE_DPAD_DOWN;
                    }
                    mKeyUpOrDown = ACTION_DOWN;
                    break;
                } else {
                    return true;
                }
            }

            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER: {
                // Enter is ignored while a header label has focus. A gray line never starts a
                // press, and an empty list still consumes the key.
                if (mIndexBorder != ACCESS_MENU_NORMAL) {
                    return true;
                }
                if (!mMenuLines.isEmpty()) {
                    if (!mMenuLines.get(mIndexSelected).getGray() && isPressEnter == 0) {
                        isPressEnter = 1;
                    }
                }
                break;
            }

            default:
                return false;
        }
        return true;
    }

    /**
     * Any key release clears keyPress, which ends continuous scrolling at its next step.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        keyPress = -1;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Returning false lets the caller handle back when there is no listener or an
                // action is already pending.
                if (getOnBackScreenListener() != null && mKeyUpOrDown == 0) {
                    mKeyUpOrDown = ACTION_BACK;
                } else {
                    return false;
                }
                break;

            }

            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER: {
                if (!mMenuLines.isEmpty()) {
                    // Only a press that began on key down becomes a click. The click is posted 150
                    // ms later through the activity's handler, which requires mContext to be a
                    // BaseActivity.
                    if (isPressEnter == 1) {
                        isPressEnter = 2;
                    } else {
                        return false;
                    }
                    // Deliver the click after a short delay
                    ((BaseActivity) mContext).mHandler.postDelayed(processKeyUp, 150);
                } else {
                    return false;
                }
                break;
            }

            default:
                return false;
        }
        return true;
    }

    /**
     * Clears the press state before notifying, so the listener may start new key handling. The
     * index passed is mIndexSelected at run time.
     */
    private Runnable processKeyUp = new Runnable() {

        @Override
        public void run() {
            if (isPressEnter != 0) {
                isPressEnter = 0;
            }
            if (getOnMenuClickListener() != null) {
                getOnMenuClickListener().onMenuClick(mIndexSelected, GLBaseScreenMenu.this);
            }
        }
    };

    /**
     * Up moves the border from help to the menu tree, and from the menu tree to the parent label
     * if it exists. On the parent label, up does nothing.
     */
    private void processKeyUpBorder() {
        switch (mIndexBorder) {
            case ACCESS_MENU_TREE:
                if (mMainMenu.getGlParent() != null) {
                    mIndexBorder = ACCESS_PARENT;
                    updateBorder();
                    speechSelected();
                }
                break;

            case ACCESS_MENU_HELP:
                if (mMainMenu != null) {
                    GLText glMenutree = mMainMenu.getGlMenutree();
                    String helpMenu = mMainMenu.getStrHelpMenu();

                    // Moving up from help requires a menu-tree text and a non-empty help string.
                    if (glMenutree != null && helpMenu != null && helpMenu.length() != 0) {
                        mIndexBorder = ACCESS_MENU_TREE;
                        updateBorder();
                        speechSelected();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Down moves from the parent label to the menu tree, then to help. Help needs both a help text
     * and a non-empty help string, and on help down does nothing.
     */
    private void processKeyDownBorder() {
        switch (mIndexBorder) {
            case ACCESS_PARENT:
                if (mMainMenu.getGlMenutree() != null) {
                    mIndexBorder = ACCESS_MENU_TREE;
                    updateBorder();
                    speechSelected();
                }
                break;
            case ACCESS_MENU_TREE:
                if (mMainMenu != null) {
                    GLText glHelpmenu = mMainMenu.getGlHelpMenu();
                    String helpMenu = mMainMenu.getStrHelpMenu();

                    if (glHelpmenu != null && helpMenu != null && helpMenu.length() != 0) {
                        mIndexBorder = ACCESS_MENU_HELP;
                        updateBorder();
                        speechSelected();
                    }
                }
                break;
            default:
                break;
        }
    }

    // true is Up
    // false is Down
    private void processUpOrDown(boolean typeAction) {

        mMenuLines.get(mIndexSelected).setFocus(false);
        mIndexSelected = getNextFocusUpOrDownKey(typeAction);
        mMenuLines.get(mIndexSelected).setFocus(true);

        changeIconMainMenu();
        for (int i = 0; i < mMenuLines.size(); i++) {
            mMenuLines.get(i).setPositionY(getLineY(i));
        }
        speechSelected();
        if (typeAction) {
            startUpAnimation();
        } else {
            startDownAnimation();
        }
    }

    /**
     * True decrements and false increments. The method writes mIndexSelected itself as well as
     * returning it, with no bounds check.
     */
    private int getNextFocusUpOrDownKey(boolean ocClick) {
        int select = mIndexSelected;
        if (ocClick) {
            mIndexSelected = --select;
        } else {
            mIndexSelected = ++select;
        }
        return mIndexSelected;
    }

    public abstract void changeIconMainMenu();

    /**
     * Slides in from the right: mPosX starts at 1.4 and moves toward mEndX while alpha rises from
     * 0. startReturnAnimation mirrors this from -1.4.
     */
    public void startInAnimation() {
        mTypeAnimation = ANIMATION_HORIZONTAL;
        mStartX = 1.4f;
        mPosX = 1.4f;
        mAlpha = 0;
        mStartTime = 0;
    }

    public void startReturnAnimation() {
        mTypeAnimation = ANIMATION_HORIZONTAL;
        mStartX = -1.4f;
        mPosX = -1.4f;
        mAlpha = 0;
        mStartTime = 0;
    }

    /**
     * The Y offset starts at 1 (up) or -1 (down), and updateY brings it to mEndY.
     */
    public void startUpAnimation() {
        mTypeAnimation = ANIMATION_VERTICAL;
        mStartY = 1f;
        mPosY = 1f;
        mStartTime = 0;
    }

    public void startDownAnimation() {
        mTypeAnimation = ANIMATION_VERTICAL;
        mStartY = -1f;
        mPosY = -1f;
        mStartTime = 0;
    }

    public void startAppAnimation() {
        mTypeAnimation = ANIMATION_START_APP;
        mStartTime = 0;
        mAlpha = 0;
    }

    /**
     * Performs one step of held-key scrolling. A true argument moves to the previous line and
     * false to the next, and reaching the first or last line ends scrolling and speaks the
     * selection. Each step relayouts the lines and starts a linear slide from offset +1 or -1.
     */
    private void startLinerVertical(boolean isKeyDown) {
        if ((isKeyDown && mIndexSelected == 0)
                || (!isKeyDown && (mIndexSelected + 1) == mMenuLines.size())) {
            keyPress = -1;
            mStartTime = 0;
            mTypeAnimation = ANIMATION_NONE;
            speechSelected();
            return;
        }

        mMenuLines.get(mIndexSelected).setFocus(false);
        mIndexSelected = getNextFocusUpOrDownKey(isKeyDown);
        mMenuLines.get(mIndexSelected).setFocus(true);

        changeIconMainMenu();
        for (int i = 0; i < mMenuLines.size(); i++) {
            mMenuLines.get(i).setPositionY(getLineY(i));
        }

        mTypeAnimation = ANIMATION_LINEAR_VER;
        mStartTime = 0;
        mStartY = isKeyDown ? 1f : -1f;
        mPosY = mStartY;
    }

    /**
     * Hides the selection and starts the 0.2 s settling phase that follows a vertical slide.
     */
    private void startAniFocus() {
        mStartTime = 0;
        isShowSelection = false;
        mTypeAnimation = ANIMATION_FOCUS;
    }

    /**
     * deltaX = 4.828t - 3.88t², where t is in seconds. From mStartX 1.4, mPosX passes 0 after
     * about 0.46 s, with alpha = 3.32t - 2.77t² about 0.94 by then. The previous screen is shifted
     * by the same deltaX from its own mStartX.
     */
    private void updateX() {
        float deltaX;
        if (mStartTime == 0) {
            mStartTime = System.currentTimeMillis();
        } else {
            float deltaTime = (System.currentTimeMillis() - mStartTime) / 1000f;
            deltaX = 4.828f * deltaTime - 3.88f * deltaTime * deltaTime;
            deltaX = mStartX < 0 ? -deltaX : deltaX;

            mPosX = mStartX - deltaX;
            mAlpha = 3.32f * deltaTime - 2.77f * deltaTime * deltaTime;

            if (mAlpha < 0) {
                mAlpha = 0f;
            } else if (mAlpha > 1) {
                mAlpha = 1f;
            }

            if (mRender.getPreScreen() != null) {
                mRender.getPreScreen().mPosX = mRender.getPreScreen().mStartX - deltaX;
            }

            // The slide ends when the position passes mEndX. The parabola's return to zero (deltaX
            // <= 0, after about 1.24 s) also ends it, in case the end is never passed.
            if ((mStartX > 0 && ((mPosX < mEndX) || (deltaX <= 0)))
                    || (mStartX < 0 && ((mPosX > mEndX) || (deltaX >= 0)))) {
                resetAniHorizontal();
            }
        }
    }

    /**
     * Snaps this screen to its end position at full alpha, and calls onDestroyView on the previous
     * screen and restores its icon vertex. Only then is the renderer told to update its
     * previous-screen state.
     */
    private void resetAniHorizontal() {
        mStartX = mEndX;
        mPosX = mEndX;
        mAlpha = 1f;

        mTypeAnimation = ANIMATION_NONE;

        mGlIcon.resetVertex();

        if (mRender.getPreScreen() != null) {
            mRender.getPreScreen().onDestroyView();
            mRender.getPreScreen().mGlIcon.resetVertex();
        }
        mRender.setPreScreen(true);

        mStartTime = 0;
    }

    /**
     * deltaY = 8.5t - 17.22t². From a start of 1, mPosY reaches 0 after about 0.19 s, then it is
     * snapped to mEndY and the focus phase begins. The check on deltaY <= 0 ends the slide if
     * mEndY is never passed.
     */
    public void updateY() {
        float deltaY;
        if (mStartTime == 0) {
            mStartTime = System.currentTimeMillis();
        } else {
            float deltaTime = (System.currentTimeMillis() - mStartTime) / 1000f;
            deltaY = 8.5f * deltaTime - 17.22f * deltaTime * deltaTime;
            mPosY = mStartY < 0 ? mStartY + deltaY : mStartY - deltaY;

            if ((mStartY > 0 && ((mPosY < mEndY) || (deltaY <= 0)))) {
                mPosY = mEndY;
                mStartY = 0;

                startAniFocus();
            } else if ((mStartY < 0 && ((mPosY > mEndY) || (deltaY <= 0)))) {
                mPosY = mEndY;
                mStartY = 0;
                startAniFocus();
            }
        }
    }

    /**
     * Alpha grows as 2.5t² + 0.75t and is not clamped here. The animation ends only once mPosX is
     * positive, at which point every offset is zeroed and alpha is set to 1.
     */
    public void updateStart() {
        if (mStartTime == 0) {
            mStartTime = System.currentTimeMillis();
        } else {
            float deltaTime = (System.currentTimeMillis() - mStartTime) / 1000f;
            mAlpha = 2.5f * deltaTime * deltaTime + 0.75f * deltaTime;

            if (mPosX > 0) {
                mAlpha = 1.0f;
                mPosX = 0;
                mPosY = 0;
                mStartX = 0;
                mStartY = 0;
                mPosXAniStart = 0;
                mStartTime = 0;
                mTypeAnimation = ANIMATION_NONE;
            }
        }
    }

    /**
     * The argument is true when the slide started above zero. mPosY moves at 25 units per second,
     * so a slide from ±1 reaches 0 in about 40 ms and is clamped there. If the key is still held,
     * the next step starts, and if not, scrolling stops and the selection is spoken.
     */
    private void updateLinerVer(boolean typeAction) {
        float deltaY;
        if (mStartTime == 0) {
            mStartTime = System.currentTimeMillis();
        } else {
            float deltaTime = (System.currentTimeMillis() - mStartTime) / 1000f;
            deltaY = 25f * deltaTime;
            mPosY = mStartY > 0 ? mStartY - deltaY : mStartY + deltaY;

            if (typeAction) { // up
                if (mPosY < 0) {
                    mPosY = 0;
                }
            } else { // down
                if (mPosY > 0) {
                    mPosY = 0;
                }
            }

            if (mPosY == 0) {
                if (keyPress == -1) {
                    mStartTime = 0;
                    mTypeAnimation = ANIMATION_NONE;
                    speechSelected();
                } else {
                    startLinerVertical(keyPress == KeyEvent.KEYCODE_DPAD_UP);
                }
            }
        }
    }

    /**
     * The selection reappears after 0.15 s and the phase ends at 0.2 s. A key still held at that
     * point turns single moves into continuous scrolling.
     */
    private void updateAniFocus() {
        if (mStartTime == 0) {
            mStartTime = System.currentTimeMillis();
        } else {
            float deltaTime = (System.currentTimeMillis() - mStartTime) / 1000f;
            if (deltaTime > 0.15f)
                isShowSelection = true;
            if (deltaTime > 0.2f) {
                mStartTime = 0;
                mTypeAnimation = ANIMATION_NONE;
                if (keyPress != -1) {
                    startLinerVertical(keyPress == KeyEvent.KEYCODE_DPAD_UP);
                }
            }
        }
    }

    /**
     * strings[0] goes to magnification and strings[1] goes to speech, and speech is sent only when
     * talkback is enabled.
     */
    public void speechSelected() {
        if (mRender.getAccessibilitySupport().isAccessibility()) {

            String[] strings = getAccessibilityText();
            mRender.magnificationText(strings[0]);

            try {
                if (mRender.getAccessibilitySupport().isEnableTalkback())
                    mRender.speechText(strings[1]);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    // Read title of the selected item
    public void readTitle() {
        // reset border menu to ACCESS_MENU_NORMAL
        if (mRender.getAccessibilitySupport().isEnableTalkback() && mRender.getGlBorder() != null
                && mRender.getGlBorder().isMenuTree()) {
            mIndexBorder = ACCESS_MENU_NORMAL;
            updateBorder();
            mRender.getGlBorder().setMenuTree(false);
        }
        speechSelected();
    }

    /**
     * For a header label, both entries are that label. For the list, [0] is the title and [1] is
     * the title, a period and the description with no space, for example "Volume.Adjust level".
     * With an empty list, both entries stay null.
     */
    private String[] getAccessibilityText() {
        String[] strings = new String[2];

        switch (mIndexBorder) {
            case ACCESS_PARENT:
                strings[1] = strings[0] = mMainMenu.getStrParent();
                break;
            case ACCESS_MENU_TREE:
                strings[1] = strings[0] = mMainMenu.getStrMenuTree();
                break;
            case ACCESS_MENU_HELP:
                strings[1] = strings[0] = mMainMenu.getStrHelpMenu();
                break;
            case ACCESS_MENU_NORMAL:
            default:
                if (mMenuLines != null && mMenuLines.size() > 0) {
                    GLItemSubMenu item = mMenuLines.get(mIndexSelected);
                    StringBuilder text = new StringBuilder();
                    if (item.getTitle() != null && item.getTitle().length() > 0) {
                        text.append(item.getTitle()).append(".");
                    }
                    if (item.getDescription() != null && item.getDescription().length() > 0) {
                        text.append(item.getDescription());
                    }
                    strings[0] = item.getTitle();
                    strings[1] = text.toString();

                }
                break;
        }

        return strings;
    }

    /**
     * Used only with talkback on. It sizes the shared border to the focused label and places it at
     * the submenu's left edge minus the label width and mDeltaMainMenu. The parent label sits
     * above the menu tree by half the tree's height plus 0.22, and help sits below the tree by the
     * same gap. The list uses a fixed frame at Y 4.41.
     */
    private void updateBorder() {
        if (mRender.getAccessibilitySupport().isEnableTalkback()) {
            GLText item;
            GLText glMenutree = mMainMenu.getGlMenutree();
            switch (mIndexBorder) {
                case ACCESS_PARENT:
                    item = mMainMenu.getGlParent();
                    mRender.getGlBorder().updateSize(item.getWidthBorder(), item.getHeightBorder());
                    mRender.getGlBorder().setPosition(
                            GLRender.WIDSCREEN - GLRender.WIDSUBMENU - item.getWidthBorder() - mDeltaMainMenu,
                            5f + glMenutree.getHeightBorder() / 2 + 0.22f);
                    mRender.getGlBorder().setMenuTree(true);
                    break;

                case ACCESS_MENU_TREE:
                    item = glMenutree;

                    mRender.getGlBorder().updateSize(item.getWidthBorder(), item.getHeightBorder());
                    mRender.getGlBorder().setPosition(
                            GLRender.WIDSCREEN - GLRender.WIDSUBMENU - item.getWidthBorder() - mDeltaMainMenu,
                            5f - item.getHeightBorder() / 2);
                    mRender.getGlBorder().setMenuTree(true);
                    break;
                case ACCESS_MENU_HELP:
                    item = mMainMenu.getGlHelpMenu();
                    mRender.getGlBorder().updateSize(item.getWidthBorder(), item.getHeightBorder());
                    mRender.getGlBorder().setPosition(
                            GLRender.WIDSCREEN - GLRender.WIDSUBMENU - item.getWidthBorder() - mDeltaMainMenu,
                            5f - glMenutree.getHeightBorder() / 2 - item.getHeightBorder() - 0.22f);
                    mRender.getGlBorder().setMenuTree(true);
                    break;
                case ACCESS_MENU_NORMAL:
                default:
                    mRender.getGlBorder().updateSize(GLRender.WIDSUBMENU - 0.05f, 1.16f);
                    mRender.getGlBorder().setPosition(GLRender.WIDSCREEN - GLRender.WIDSUBMENU, 4.41f);
                    mRender.getGlBorder().setMenuTree(false);
                    break;
            }
        }
    }

    /**
     * Set and read only by subclasses through the accessors below.
     */
    private boolean mMenuClicked = false;

    protected boolean isMenuClicked() {
        return mMenuClicked;
    }

    protected void setMenuClicked(boolean mMenuClicked) {
        this.mMenuClicked = mMenuClicked;
    }

    // update focus menu correct to select
    protected void updateFocus(int index) {
        Log.v(TAG, "updateFocus() start. index=" + index);

        mIndexSelected = index < 0 ? 0 : index;
        for (int i = 0; i < mMenuLines.size(); i++) {
            GLItemSubMenu item = mMenuLines.get(i);

            if (i == mIndexSelected) {
                item.setFocus(true);
            } else {
                item.setFocus(false);
            }
            item.setPositionY(getLineY(i));
        }
    }

    protected float deltaX = 0.59f;

}
