/*
 * Stacks three right-aligned GL texts into a column: the parent name on top, the screen's own name
 * in the middle and the help text below. The strings are read from resources once, at
 * construction. Each draw places the texts around the stored position, scaled by the font scale
 * and shifted by the offsets. Call setPosition before the first draw, because the position
 * otherwise starts at 0,0.
 */
package com.draratro.dtv.HomeTheatreControl.view.common;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The left part of a screen: the parent menu's name above the screen's own name (the menu tree)
 * with its help text below, right-aligned on the position, which is the right edge at the tree's
 * mid height.
 */
public class GLMainMenu {
    /**
     * Gap in units between the edge of the middle text and the facing edge of the text above it or
     * below it.
     */
    private static final float GAP = 0.22f;

    private String mStrParent;
    private String mStrMenuTree;
    private String mStrHelpMenu;
    private GLText mGlParent;
    private GLText mGlMenutree;
    private GLText mGlHelpMenu;
    private float mPosX;
    private float mPosY;

    public GLMainMenu(Context context, GL10 gl, int parentRes, int parentSlot, int treeRes,
            int treeSlot, int helpRes, int helpSlot) {
        mStrParent = context.getString(parentRes);
        mStrMenuTree = context.getString(treeRes);
        mStrHelpMenu = context.getString(helpRes);
        // The texts are created at 0,0; drawText sets their real position on every draw.
        mGlParent = new GLText(gl, 0, 0, mStrParent, parentSlot, GLText.ALIGN_RIGHT,
                GLText.TYPE_MENU_PARENT);
        mGlMenutree = new GLText(gl, 0, 0, mStrMenuTree, treeSlot, GLText.ALIGN_RIGHT,
                GLText.TYPE_MENU_TREE);
        mGlHelpMenu = new GLText(gl, 0, 0, mStrHelpMenu, helpSlot, GLText.ALIGN_RIGHT,
                GLText.TYPE_MENU_DES);
    }

    public void setPosition(float x, float y) {
        mPosX = x;
        mPosY = y;
    }

    public void draw(float offsetX, float offsetY, float fontScale, float alpha) {
        float right = mPosX + offsetX;
        // This is half the scaled height of the middle text. The parent's centre sits this much,
        // plus GAP, plus half its own height, above y, which leaves exactly GAP between the two
        // edges. For example, heights 0.6 and 0.4 at scale 1 put the parent's centre at y + 0.3 +
        // 0.22 + 0.2 = y + 0.72.
        float treeHalf = mGlMenutree.getHeightBorder() * fontScale / 2;
        float y = mPosY + offsetY;
        drawText(mGlParent, right, y + treeHalf + GAP + mGlParent.getHeightBorder() * fontScale / 2,
                fontScale, alpha);
        drawText(mGlMenutree, right, y, fontScale, alpha);
        drawText(mGlHelpMenu, right, y - treeHalf - GAP - mGlHelpMenu.getHeightBorder() * fontScale / 2,
                fontScale, alpha);
    }

    private void drawText(GLText text, float right, float y, float fontScale, float alpha) {
        text.setScale(fontScale);
        text.setAlpha(alpha);
        // Shifts the left edge back by the scaled width, so each text ends on the same right edge.
        text.setPosition(right - text.getWidth() * fontScale, y);
        text.draw();
    }

    public String getStrParent() {
        return mStrParent;
    }

    public String getStrMenuTree() {
        return mStrMenuTree;
    }

    public String getStrHelpMenu() {
        return mStrHelpMenu;
    }

    public GLText getGlParent() {
        return mGlParent;
    }

    public GLText getGlMenutree() {
        return mGlMenutree;
    }

    public GLText getGlHelpMenu() {
        return mGlHelpMenu;
    }
}
