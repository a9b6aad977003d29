package com.draratro.dtv.HomeTheatreControl.view.common;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * One line of a screen's strip: a title and an optional description, each a GLText in its
 * GLImageUtils slot. The description shows under the title of the focused line.
 */
public class GLItemSubMenu {
    private static final float DELTA_TITLE = 0.2f;
    private static final float DELTA_DESCRIPTION = 0.28f;

    private String mTitle;
    private String mDescription;
    private GLText mGlTitle;
    private GLText mGlDescription;
    private float mPosX;
    private float mPosY;
    private float mAlpha = 1f;
    private boolean isFocus = false;

    /**
     * @param descRes -1 when the line has no description
     */
    public GLItemSubMenu(Context context, GL10 gl, float x, float y, int titleRes, int titleSlot,
            int descRes, int descSlot) {
        mPosX = x;
        mPosY = y;
        mTitle = context.getString(titleRes);
        mGlTitle = new GLText(gl, x, y, mTitle, titleSlot, GLText.ALIGN_LEFT, GLText.TYPE_TITLE);
        // With -1, mGlDescription stays null and draw never shows a description.
        if (descRes != -1) {
            mDescription = context.getString(descRes);
            mGlDescription = new GLText(gl, x, y, mDescription, descSlot, GLText.ALIGN_LEFT,
                    GLText.TYPE_DES);
        }
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public void setPositionY(float y) {
        mPosY = y;
    }

    public float getPositionX() {
        return mPosX;
    }

    public float getPositionY() {
        return mPosY;
    }

    /**
     * Applies to the next draw only; the screens set it before each draw that needs it.
     */
    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    /**
     * Lines that are not focused are dimmed; the focused line is tinted while it is pressed. While
     * the screen slides, only the titles are drawn.
     */
    public void draw(float offsetX, float offsetY, float fontScale, boolean animating,
            boolean pressed) {
        // Unfocused lines draw at 60%, so with alpha 1 they draw at 0.6.
        float alpha = isFocus ? mAlpha : mAlpha * 0.6f;
        boolean withDescription = mGlDescription != null && isFocus && !animating;
        // With a description, the title moves up by DELTA_TITLE and the description goes
        // DELTA_DESCRIPTION below. For example, a line at y 5 puts the title at 5.2 and the
        // description at 4.72.
        float titleY = mPosY + offsetY + (withDescription ? DELTA_TITLE : 0);

        if (isFocus && pressed) {
            mGlTitle.setColor(0.5f, 0.8f, 1f);
        } else {
            mGlTitle.setColor(0.9375f, 0.9375f, 0.9375f);
        }
        mGlTitle.setScale(fontScale);
        mGlTitle.setAlpha(alpha);
        mGlTitle.setPosition(mPosX + offsetX, titleY);
        mGlTitle.draw();

        if (withDescription) {
            mGlDescription.setScale(fontScale);
            mGlDescription.setAlpha(alpha);
            mGlDescription.setPosition(mPosX + offsetX, mPosY + offsetY - DELTA_DESCRIPTION);
            mGlDescription.draw();
        }
        // Reset after every draw so an alpha set for one frame does not stick.
        mAlpha = 1f;
    }

    /**
     * A grayed line cannot be pressed; no line of this app is grayed.
     */
    public boolean getGray() {
        return false;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }
}
