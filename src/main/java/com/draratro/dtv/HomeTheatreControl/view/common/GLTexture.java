/*
 * Holds one shared texture name with the metrics of the text last uploaded into it: line count,
 * quad width, and width and height borders. GLText reads these when the slot is loaded and writes
 * them after each upload, so instances sharing a slot get the same size without rendering again.
 */
package com.draratro.dtv.HomeTheatreControl.view.common;

public class GLTexture {
    private Integer idTexture;
    private boolean isLoad;
    private int mLine;
    private int mWidth;
    private float mWidthBorder;
    private float mHeightBorder;

    /**
     * A new slot starts unloaded, so the first GLText that uses it renders and uploads its text.
     */
    public GLTexture(int idTexture) {
        this.idTexture = idTexture;
        this.isLoad = false;
    }

    public Integer getIdTexture() {
        return idTexture;
    }

    public void setIdTexture(int id) {
        this.idTexture = id;
    }

    public void setLoad(boolean isLoad) {
        this.isLoad = isLoad;
    }

    public boolean isLoad() {
        return isLoad;
    }

    public void setLines(int lines) {
        this.mLine = lines;
    }

    public int getLine() {
        return mLine;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    public int getWidth() {
        return mWidth;
    }

    public float getWidthBorder() {
        return mWidthBorder;
    }

    public void setWidthBorder(float mWidthBorder) {
        this.mWidthBorder = mWidthBorder;
    }

    public float getHeightBorder() {
        return mHeightBorder;
    }

    public void setHeightBorder(float mHeightBorder) {
        this.mHeightBorder = mHeightBorder;
    }
}
