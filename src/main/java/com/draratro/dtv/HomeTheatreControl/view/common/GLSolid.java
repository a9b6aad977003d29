package com.draratro.dtv.HomeTheatreControl.view.common;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Untextured quad in one colour, from the 16.16 fixed-point vertices and byte indices that
 * GLBgMenu builds. Alpha starts opaque.
 */
public class GLSolid {
    private GL10 mGl;
    private IntBuffer mVertexBuffer;
    private ByteBuffer mIndexBuffer;
    private float mPosX;
    private float mPosY;
    private float mRedColor = 1f;
    private float mGreenColor = 1f;
    private float mBlueColor = 1f;
    private float mAlpha = 1f;

    /**
     * The buffers are kept as given, not copied, and GL reads them from their current positions.
     */
    public GLSolid(GL10 gl, IntBuffer vertexBuffer, ByteBuffer indexBuffer) {
        mGl = gl;
        mVertexBuffer = vertexBuffer;
        mIndexBuffer = indexBuffer;
    }

    /** GLBgMenu's vertices already span the width, so there is nothing to keep. */
    public void setWidth(int width) {
    }

    public void setPosition(float x, float y) {
        mPosX = x;
        mPosY = y;
    }

    public void setColor(float red, float green, float blue) {
        mRedColor = red;
        mGreenColor = green;
        mBlueColor = blue;
    }

    public void setAnpha(float alpha) {
        mAlpha = alpha;
    }

    /**
     * Texturing is off for the quad and back on afterwards, with the colour reset to opaque white,
     * as GLBorderLayout does.
     */
    public void draw() {
        mGl.glPushMatrix();
        mGl.glTranslatef(mPosX, mPosY, 0.0f);
        // Texturing is off so the quad shows the plain colour rather than the bound texture; it is
        // turned on again for the textured draws that follow.
        mGl.glDisable(GL10.GL_TEXTURE_2D);
        mGl.glColor4f(mRedColor, mGreenColor, mBlueColor, mAlpha);
        mGl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        mGl.glVertexPointer(3, GL10.GL_FIXED, 0, mVertexBuffer);
        // Six indices make two triangles, so the index buffer must hold at least six.
        mGl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_BYTE, mIndexBuffer);
        mGl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        mGl.glEnable(GL10.GL_TEXTURE_2D);
        mGl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        mGl.glPopMatrix();
    }
}
