package com.draratro.dtv.HomeTheatreControl.view.common;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Textured quad of one GLImageUtils slot, in 16.16 fixed point. The quad runs from x 0 to 1 and y
 * -0.5 to 0.5, so the position is its left edge at mid height and the scale its size in units.
 */
public class GLImage {
    /**
     * 1.0 in 16.16 fixed point, the unit of the GL_FIXED vertex and texture coordinates used
     * below.
     */
    private static final int FIXED = 0x10000;

    private GL10 mGl;
    private int mIndexTexture;
    private float mPosX;
    private float mPosY;
    private float mScale = 1;
    private float mAlpha = 1;
    private IntBuffer mVertexBuffer;
    private IntBuffer mTextureBuffer;
    private ByteBuffer mIndexBuffer;

    public GLImage(GL10 gl, int indexTexture) {
        mGl = gl;
        mIndexTexture = indexTexture;
        // Two triangles over the four corners: 0-1-2 and 0-2-3.
        byte[] indices = {0, 1, 2, 0, 2, 3};
        mIndexBuffer = ByteBuffer.allocateDirect(indices.length);
        mIndexBuffer.put(indices);
        mIndexBuffer.position(0);
        resetVertex();
    }

    public void setPosition(float x, float y) {
        mPosX = x;
        mPosY = y;
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    /**
     * Keeps only the part of the quad left of x units from its left edge, with the texture cut at
     * the same place, so the icon does not cover the strip of lines while it slides over it.
     */
    public void updateVertex(float x) {
        // x is in drawing units, and dividing by the scale turns it into the quad's own units. For
        // example, x 0.5 at scale 2 gives 0.25, which is 0x4000.
        initVertex((int) (x / mScale * FIXED));
    }

    public void resetVertex() {
        // The full quad again, with the right edge at 1 and the whole texture.
        initVertex(FIXED);
    }

    private void initVertex(int right) {
        int[] vertices = {
                0, -FIXED / 2, 0,
                right, -FIXED / 2, 0,
                right, FIXED / 2, 0,
                0, FIXED / 2, 0
        };
        // V is flipped because bitmap rows run top-down.
        int[] textureCoord = {
                0, FIXED,
                right, FIXED,
                right, 0,
                0, 0
        };
        mVertexBuffer = toBuffer(vertices);
        mTextureBuffer = toBuffer(textureCoord);
    }

    private static IntBuffer toBuffer(int[] values) {
        ByteBuffer bb = ByteBuffer.allocateDirect(values.length * 4);
        // GL reads these as native ints, so the buffer is direct and in native byte order.
        bb.order(ByteOrder.nativeOrder());
        IntBuffer buffer = bb.asIntBuffer();
        buffer.put(values);
        buffer.position(0);
        return buffer;
    }

    public void draw() {
        // Push and pop keep this translate and scale from reaching the next object drawn.
        mGl.glPushMatrix();
        mGl.glTranslatef(mPosX, mPosY, 0.0f);
        mGl.glScalef(mScale, mScale, 1);
        mGl.glColor4f(1.0f, 1.0f, 1.0f, mAlpha);

        mGl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        mGl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        // The texture id is looked up at each draw, so it follows what the slot holds at that
        // time.
        mGl.glBindTexture(GL10.GL_TEXTURE_2D, GLImageUtils.arrayTexture.get(mIndexTexture).getIdTexture());
        mGl.glVertexPointer(3, GL10.GL_FIXED, 0, mVertexBuffer);
        mGl.glTexCoordPointer(2, GL10.GL_FIXED, 0, mTextureBuffer);
        mGl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_BYTE, mIndexBuffer);
        mGl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        mGl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

        // Resets the colour so this alpha does not carry over to later draws.
        mGl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        mGl.glPopMatrix();
    }
}
