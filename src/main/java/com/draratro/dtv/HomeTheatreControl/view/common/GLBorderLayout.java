/*
 * Draws a dashed rectangular border with GL_LINES in OpenGL ES 1.0. updateSize builds the geometry
 * by walking the four sides in turn: along the bottom from (0,0) to (width,0), up to
 * (width,height), back to (0,height) and down to (0,0). Each dash is LINE_BORDER long, dashes
 * start every DELTA_BORDER, and a dash that would pass a corner is cut at it. All four side
 * builders append to the shared counter mNumOfIndices, and each vertex gets its own index, so the
 * indices run 0 to n-1 in order. draw does nothing until updateSize has built the buffers, and it
 * offsets the border by the position set with setPosition. isMenuTree is stored and returned, with
 * no effect on drawing here.
 */
package com.draratro.dtv.HomeTheatreControl.view.common;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public class GLBorderLayout {
    private float mPosX;
    private float mPosY;
    private FloatBuffer mVertexBuffer = null;
    private ShortBuffer mIndicesBuffer = null;
    private GL10 mGl = null;

    /**
     * Number of vertices written, which is also the number of indices passed to glDrawElements;
     * indices are cast to short, so the count must stay under 32768.
     */
    private short mNumOfIndices = 0;
    private boolean isMenuTree;

    public GLBorderLayout(GL10 gl) {
        mGl = gl;
        mPosX = 0.0f;
        mPosY = 0.0f;
        isMenuTree = true;
    }

    public boolean isMenuTree() {
        return isMenuTree;
    }

    public void setMenuTree(boolean value) {
        isMenuTree = value;
    }

    public void setPosition(float x, float y) {
        mPosX = x;
        mPosY = y;
    }

    public void resetBuffer() {
        if (mVertexBuffer != null) {
            mVertexBuffer.clear();
            mVertexBuffer = null;
        }

        if (mIndicesBuffer != null) {
            mIndicesBuffer.clear();
            mIndicesBuffer = null;
        }
    }

    public void updateSize(float width, float height) {
        // Sizes the arrays for the perimeter divided by DELTA_BORDER dashes, plus one partial dash
        // per side. Each dash takes two vertices of two floats and two indices. For example width
        // 100, height 50 and DELTA_BORDER 10 give 300/10 + 4 = 34 dashes, 136 floats and 68
        // indices.
        int maxPoint = (int) ((2f * (width + height) / GLRender.DELTA_BORDER) + 4);
        float[] vertexlist = new float[maxPoint * 4];
        short[] indiceList = new short[maxPoint * 2];

        resetBuffer();

        // Reset before the sides are built, because each builder writes at the current count and
        // would otherwise append after the previous geometry.
        mNumOfIndices = 0;
        createVertextBorderHorizontal(0.0f, 0.0f, width, vertexlist, indiceList, true);
        createVertextBorderVertical(width, 0.0f, height, vertexlist, indiceList, true);
        createVertextBorderHorizontal(width, height, width, vertexlist, indiceList, false);
        createVertextBorderVertical(0.0f, height, height, vertexlist, indiceList, false);

        {
            // The whole arrays are copied, including any unused tail; only the first mNumOfIndices
            // entries are drawn.
            ByteBuffer vbb = ByteBuffer.allocateDirect(vertexlist.length * 4);
            vbb.order(ByteOrder.nativeOrder());
            mVertexBuffer = vbb.asFloatBuffer();
            mVertexBuffer.put(vertexlist);
            mVertexBuffer.position(0);

            ByteBuffer tbibb = ByteBuffer.allocateDirect(indiceList.length * 2);
            tbibb.order(ByteOrder.nativeOrder());
            mIndicesBuffer = tbibb.asShortBuffer();
            mIndicesBuffer.put(indiceList);
            mIndicesBuffer.position(0);
        }

    }

    public void draw() {
        // Happens before the first updateSize or after resetBuffer.
        if (mVertexBuffer == null || mIndicesBuffer == null)
            return;
        mGl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        mGl.glDisable(GL10.GL_TEXTURE_2D);

        // The translation stays between push and pop, so the border position does not shift later
        // drawing.
        mGl.glPushMatrix();
        mGl.glTranslatef(mPosX, mPosY, 0.0f);

        // Two floats per vertex, x and y, matching how the side builders fill vertexlist.
        mGl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertexBuffer);

        mGl.glLineWidth(8.0f);
        mGl.glColor4f(44.0f / 256.0f, 0.55f, 0.023f, 1.0f);
        mGl.glDrawElements(GL10.GL_LINES, mNumOfIndices, GL10.GL_UNSIGNED_SHORT, mIndicesBuffer);

        mGl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        // The texture state and a white color are restored afterwards, so later textured drawing
        // is not tinted by the border color.
        mGl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        mGl.glEnable(GL10.GL_TEXTURE_2D);
        mGl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

        mGl.glPopMatrix();
    }

    /**
     * With isUp true the side runs toward +y from startY for height units; with false it runs
     * toward -y. Dash length and spacing take the same sign as the direction.
     */
    private void createVertextBorderVertical(float startX, float startY, float height,
            float[] vertexlist, short[] indiceList, boolean isUp) {
        float currentY = startY;
        float endY;
        if (isUp) {
            endY = currentY + height;
        } else {
            endY = currentY - height;
        }

        float delBorder;
        if (isUp) {
            delBorder = GLRender.DELTA_BORDER;
        } else {
            delBorder = -GLRender.DELTA_BORDER;
        }

        float lineBorder;
        if (isUp) {
            lineBorder = GLRender.LINE_BORDER;
        } else {
            lineBorder = -GLRender.LINE_BORDER;
        }

        // Example with height 25, DELTA_BORDER 10, LINE_BORDER 6 and isUp: dashes 0 to 6, 10 to 16
        // and 20 to 25 (26 cut to 25). The next start would be 29, which is past 25, so the loop
        // ends.
        while ((currentY < endY && isUp) || (currentY > endY && !isUp)) {
            // store point start
            vertexlist[mNumOfIndices * 2] = startX;
            vertexlist[mNumOfIndices * 2 + 1] = currentY;
            indiceList[mNumOfIndices] = (short) (mNumOfIndices);
            mNumOfIndices++;

            // move current pos
            currentY += lineBorder;
            // Cuts the last dash at the corner so that it does not run onto the next side.
            if ((currentY > endY && isUp) || (currentY < endY && !isUp)) {
                currentY = endY;
            }

            // store point end
            vertexlist[mNumOfIndices * 2] = startX;
            vertexlist[mNumOfIndices * 2 + 1] = currentY;
            indiceList[mNumOfIndices] = (short) (mNumOfIndices);

            // move current pos
            currentY = currentY + (delBorder - lineBorder);
            mNumOfIndices++;
        }
    }

    /**
     * Same walk as the vertical builder but along x at a fixed startY; isUp false runs toward -x,
     * as the top side does from (width,height) back to x = 0.
     */
    private void createVertextBorderHorizontal(float startX, float startY, float width,
            float[] vertexlist, short[] indiceList, boolean isUp) {
        float currentX = startX;
        float endX;

        if (isUp) {
            endX = currentX + width;
        } else {
            endX = currentX - width;
        }

        float delBorder;
        if (isUp) {
            delBorder = GLRender.DELTA_BORDER;
        } else {
            delBorder = -GLRender.DELTA_BORDER;
        }

        float lineBorder;
        if (isUp) {
            lineBorder = GLRender.LINE_BORDER;
        } else {
            lineBorder = -GLRender.LINE_BORDER;
        }

        while ((currentX < endX && isUp) || (currentX > endX && !isUp)) {
            // store point start
            vertexlist[mNumOfIndices * 2] = currentX;
            vertexlist[mNumOfIndices * 2 + 1] = startY;
            indiceList[mNumOfIndices] = (short) (mNumOfIndices);

            mNumOfIndices++;

            // move current pos
            currentX += lineBorder;
            // Cuts the last dash at the corner so that it does not run onto the next side.
            if ((currentX > endX && isUp) || (currentX < endX && !isUp)) {
                currentX = endX;
            }

            // store point end
            vertexlist[mNumOfIndices * 2] = currentX;
            vertexlist[mNumOfIndices * 2 + 1] = startY;
            indiceList[mNumOfIndices] = (short) (mNumOfIndices);

            // move current pos
            currentX = currentX + (delBorder - lineBorder);
            mNumOfIndices++;
        }
    }
}
