/*
 * Renders a string into an OpenGL ES 1.x texture with an Android Canvas and draws it as one
 * textured quad using GL10 fixed-function calls. Construction first picks font, size and colour
 * from a text type. It then rasterises the string in createBitmap, which also sets the line count,
 * quad width and border sizes, and uploads the bitmap. Finally initVertex builds the quad from
 * those sizes, so that order must hold. The slot-based constructor and updateTexture share texture
 * names and metrics with other instances through GLTexture entries in GLImageUtils.arrayTexture,
 * reusing an already loaded slot instead of rendering again.
 */
package com.draratro.dtv.HomeTheatreControl.view.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public class GLText {

    /**
     * The TYPE_ constants select the font in initParamOfFont, the text size in createBitmap and
     * the width limit in getMaxWidthOfText.
     */
    public static final int TYPE_MENU_PARENT = 0;
    public static final int TYPE_MENU_TREE = 1;
    public static final int TYPE_MENU_DES = 2;
    public static final int TYPE_TITLE = 3;
    public static final int TYPE_DES = 4;
    public static int ALIGN_LEFT = 0;
    public static int ALIGN_RIGHT = 1;
    public static String FONT_NORMAL = "sans-serif";
    public static String FONT_CONDENSED = "sans-serif-condensed";
    public static String FONT_LIGHT = "sans-serif-light";
    private float mPosX = 0;
    private float mPosY = 0;
    private float mScale = 1;
    private float mAlpha = 1;
    private float mRedColor = 1f;
    private float mGreenColor = 1f;
    private float mBlueColor = 1f;
    private IntBuffer mVertexBuffer;
    private IntBuffer mTextureBuffer;
    private ByteBuffer mIndexBuffer;
    private String mFontFamily;
    private int mFontStyle;
    private int mTextureId = 0;
    /**
     * Rows in the bitmap, taken from the split result; it is 0 when the text holds only newlines,
     * since String.split drops trailing empty strings.
     */
    private int lines = 0;
    /**
     * Quad width in GL units; one unit stands for UNITSCREEN bitmap pixels, so the bitmap is
     * mWidth * UNITSCREEN pixels wide.
     */
    private int mWidth = 0;
    /**
     * Text extents in GL units, multiplied by the mScale in effect when they were computed; a
     * later setScale does not recompute them.
     */
    private float mWidthBorder = 0;
    private float mHeightBorder = 0;
    private GL10 mGl;
    private int mTypeText = -1;

    /**
     * Gives this instance its own texture name; the GL context behind gl must be current, because
     * the texture calls run immediately.
     */
    public GLText(GL10 gl, float x, float y, String texts, int typeAlign, int typeText) {
        mGl = gl;
        mPosX = x;
        mPosY = y;
        mAlpha = 1.0f;
        mTypeText = typeText;
        // Must run before the texture step, which reads mFontFamily, mFontStyle and mScale through
        // createBitmap and getMaxWidthOfText.
        initParamOfFont(typeText);
        // A starting value only; processStringToSplit or a loaded slot replaces it.
        mWidth = 10;
        mTextureId = createTextureString(texts, typeAlign);
        // initVertex reads lines and mWidth, so it must follow the texture step that sets them.
        initVertex();
    }

    public GLText(GL10 gl, float x, float y, String texts, int indexTexture, int typeAlign,
            int typeText) {
        mGl = gl;
        mPosX = x;
        mPosY = y;
        mAlpha = 1.0f;
        mTypeText = typeText;
        initParamOfFont(typeText);
        mWidth = 10;
        mTextureId = createTextureString(texts, indexTexture, typeAlign);
        initVertex();
    }

    /**
     * Any other type leaves the field defaults in place, including a null mFontFamily.
     */
    private void initParamOfFont(int type) {
        switch (type) {
            case TYPE_MENU_PARENT:
                mFontFamily = FONT_CONDENSED;
                mFontStyle = Typeface.NORMAL;
                mScale = 1;
                mRedColor = mGreenColor = mBlueColor = 0.9375f;
                break;
            case TYPE_MENU_TREE:
                mFontFamily = FONT_LIGHT;
                // BOLD is used here to double the line height in createBitmap and the quad height
                // in initVertex.
                mFontStyle = Typeface.BOLD;
                mScale = 1;
                mRedColor = mGreenColor = mBlueColor = 0.9375f;
                break;
            case TYPE_MENU_DES:
                mFontFamily = FONT_NORMAL;
                mFontStyle = Typeface.NORMAL;
                mScale = 1;
                mRedColor = mGreenColor = mBlueColor = 0.9375f;
                break;
            case TYPE_TITLE:
                mFontFamily = FONT_CONDENSED;
                mFontStyle = Typeface.NORMAL;
                mScale = 1;
                mRedColor = mGreenColor = mBlueColor = 0.9375f;
                break;
            case TYPE_DES:
                mFontFamily = FONT_CONDENSED;
                mFontStyle = Typeface.NORMAL;
                mScale = 1;
                mRedColor = mGreenColor = mBlueColor = 0.9375f;
                break;
        }
    }

    public void setColor(float red, float green, float blue) {
        mRedColor = red;
        mGreenColor = green;
        mBlueColor = blue;
    }

    public void setPosition(float x, float y) {
        mPosX = x;
        mPosY = y;
    }

    public float getPosY() {
        return mPosY;
    }

    /**
     * Applied through glScalef in draw around the text position.
     */
    public void setScale(float scale) {
        mScale = scale;
    }

    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public int getLines() {
        return lines;
    }

    public int getIdTexture() {
        return mTextureId;
    }

    public int getWidth() {
        return mWidth;
    }

    public float getWidthBorder() {
        return mWidthBorder;
    }

    public float getHeightBorder() {
        return mHeightBorder;
    }

    private void initVertex() {

        // 0x10000 is 1.0 in the 16.16 fixed-point format that the GL_FIXED pointers in draw
        // expect.
        int fixed = 0x10000;
        int multi = 1;
        // Bold rows are twice as tall in the bitmap, so doubling the quad keeps one GL unit equal
        // to UNITSCREEN pixels vertically.
        if (mFontStyle == Typeface.BOLD) {
            multi = 2;
        }
        // The quad spans x from 0 to mWidth and y from -multi*lines/4 to +multi*lines/4. For
        // example, 2 normal rows give y from -32768 to 32768, which is -0.5 to 0.5: a height of 1
        // unit that matches a bitmap 2 * UNITSCREEN/2 pixels tall.
        int[] vertices = {
                0, -multi * lines * fixed / 4, 0,
                mWidth * fixed, -multi * lines * fixed / 4, 0,
                mWidth * fixed, multi * lines * fixed / 4, 0,
                0, multi * lines * fixed / 4, 0
        };
        // V is 1 at the bottom vertices and 0 at the top, because bitmap row 0 is uploaded as the
        // first texture row; this keeps the text upright.
        int[] textureCoord = {
                0, fixed,
                fixed, fixed,
                fixed, 0,
                0, 0
        };
        // Two triangles, 0-1-2 and 0-2-3, cover the quad; draw passes these 6 indices as unsigned
        // bytes.
        byte[] indices = {0, 1, 2, 0, 2, 3};

        // Allocate the memory for the vertex data.
        ByteBuffer vbb = ByteBuffer.allocateDirect(vertices.length * 4);
        // GL client arrays need direct buffers in native byte order; each position(0) makes GL
        // read from the start.
        vbb.order(ByteOrder.nativeOrder());
        mVertexBuffer = vbb.asIntBuffer();
        mVertexBuffer.put(vertices);
        mVertexBuffer.position(0);

        ByteBuffer cbb = ByteBuffer.allocateDirect(textureCoord.length * 4);
        cbb.order(ByteOrder.nativeOrder());
        mTextureBuffer = cbb.asIntBuffer();
        mTextureBuffer.put(textureCoord);
        mTextureBuffer.position(0);

        mIndexBuffer = ByteBuffer.allocateDirect(indices.length);
        mIndexBuffer.put(indices);
        mIndexBuffer.position(0);
    }

    /**
     * If the slot is already loaded, its stored metrics and name are reused and text is not
     * rendered at all. Otherwise the bitmap is uploaded into the slot's existing texture name
     * without calling glGenTextures, and its metrics are saved so later instances using the slot
     * get the same size.
     */
    private int createTextureString(String text, int indexTexture, int typeAlign) {
        GLTexture item = GLImageUtils.arrayTexture.get(indexTexture);
        int idTex;
        if (item.isLoad()) {
            lines = item.getLine();
            mWidth = item.getWidth();
            mWidthBorder = item.getWidthBorder();
            mHeightBorder = item.getHeightBorder();
            idTex = item.getIdTexture();
        } else {
            Bitmap bitmap = createBitmap(text, typeAlign);
            mGl.glBindTexture(GL10.GL_TEXTURE_2D, item.getIdTexture());
            mGl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
            mGl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            // Edge clamping keeps the quad borders from sampling the opposite side of the texture.
            mGl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
            mGl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
            // texImage2D has copied the pixels to GL by this point, so the bitmap memory can be
            // freed.
            bitmap.recycle();
            item.setLoad(true);
            item.setLines(lines);
            item.setWidth(mWidth);
            item.setWidthBorder(mWidthBorder);
            item.setHeightBorder(mHeightBorder);
            idTex = item.getIdTexture();
        }
        return idTex;
    }

    /**
     * Generates a new texture name on each call; the name is kept only in mTextureId and is not
     * stored in any GLTexture slot.
     */
    private int createTextureString(String text, int typeAlign) {
        Bitmap bitmap = createBitmap(text, typeAlign);
        int[] arrTexture = new int[1];
        mGl.glGenTextures(1, arrTexture, 0);
        mGl.glBindTexture(GL10.GL_TEXTURE_2D, arrTexture[0]);
        mGl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        mGl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        mGl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        mGl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        bitmap.recycle();
        return arrTexture[0];
    }

    /**
     * Re-renders text into the slot at indexTexture. Bitmap size depends only on lines, mWidth and
     * font style. So if the slot's recorded lines and width match, texSubImage2D overwrites the
     * pixels in place. Otherwise the old texture is deleted, a new name goes into the slot and
     * mTextureId, and initVertex rebuilds the quad. Both branches then refresh the slot's metrics.
     */
    public void updateTexture(String text, int typeAlign, int indexTexture) {
        GLTexture item = GLImageUtils.arrayTexture.get(indexTexture);
        mWidth = 10;
        Bitmap bitmap = createBitmap(text, typeAlign);
        if (item.getLine() == lines && item.getWidth() == mWidth) {//Update Texture
            mGl.glBindTexture(GL10.GL_TEXTURE_2D, item.getIdTexture());
            GLUtils.texSubImage2D(GL10.GL_TEXTURE_2D, 0, 0, 0, bitmap,
                    GLUtils.getInternalFormat(bitmap), GLUtils.getType(bitmap));
        } else {
            mGl.glDeleteTextures(1, new int[]{item.getIdTexture()}, 0);
            int[] arrTexture = new int[1];
            mGl.glGenTextures(1, arrTexture, 0);
            mGl.glBindTexture(GL10.GL_TEXTURE_2D, arrTexture[0]);
            mGl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
            mGl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            mGl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
            mGl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
            item.setIdTexture(arrTexture[0]);
            mTextureId = item.getIdTexture();
            initVertex();
        }
        item.setLines(lines);
        item.setWidth(mWidth);
        item.setWidthBorder(mWidthBorder);
        item.setHeightBorder(mHeightBorder);
        // Recycled last, because both branches upload from this bitmap.
        bitmap.recycle();
    }

    private Bitmap createBitmap(String text, int typeAlign) {
        float sizeText;
        // Base sizes are 360 for TYPE_MENU_TREE, 180 for parent menus and titles, 140 for menu
        // descriptions, and 120 for descriptions and any other type. Each is scaled by DENSITY *
        // UNITSCREEN / HEIGHT_SCREEN.
        if (mTypeText == TYPE_MENU_TREE) {
            sizeText = 360f * GLRender.DENSITY * GLRender.UNITSCREEN / (GLRender.HEIGHT_SCREEN);
        } else if (mTypeText == TYPE_MENU_PARENT || mTypeText == TYPE_TITLE) {
            sizeText = 180f * GLRender.DENSITY * GLRender.UNITSCREEN / (GLRender.HEIGHT_SCREEN);
        } else if (mTypeText == TYPE_MENU_DES) {
            sizeText = 140f * GLRender.DENSITY * GLRender.UNITSCREEN / (GLRender.HEIGHT_SCREEN);
        } else {
            sizeText = 120f * GLRender.DENSITY * GLRender.UNITSCREEN / GLRender.HEIGHT_SCREEN;
        }
        Paint textPaint = new Paint();
        textPaint.setTextSize((GLRender.UNITSCREEN / 128f) * sizeText);
        textPaint.setAntiAlias(true);
        textPaint.setARGB(0xFF, 0xF0, 0xF0, 0xF0);
        Typeface currentTypeface = Typeface.create(mFontFamily, Typeface.NORMAL);
        textPaint.setTypeface(currentTypeface);
        int maxWidth = getMaxWidthOfText();

        // processStringToSplit returns the string unchanged, so only explicit newlines start new
        // rows; it sets mWidth and mWidthBorder from the whole string's width.
        String contextStr = processStringToSplit(text, textPaint, maxWidth);
        String[] texts = contextStr.split("\n");

        lines = texts.length;
        int heightLine;
        // A row is UNITSCREEN pixels tall for bold and half that otherwise, matching the multi
        // factor in initVertex.
        if (mFontStyle == Typeface.BOLD) {
            heightLine = (int) (128 * (GLRender.UNITSCREEN / 128f));
        } else {
            heightLine = (int) (64 * (GLRender.UNITSCREEN / 128f));
        }
        float deltalY = 1.125f * sizeText;
        int heightImg = heightLine * texts.length;
        int widthImg = mWidth * GLRender.UNITSCREEN;

        float tmpLine = (lines - 1) * deltalY + (sizeText);
        float totalHeight = tmpLine * (GLRender.UNITSCREEN / 128f);
        float tmp = (lines - 1) * deltalY * (GLRender.UNITSCREEN / 128f);
        // Baseline of the first row: (heightImg - tmp)/2 centres the span from the first to the
        // last baseline in the image. Subtracting (descent + ascent)/2 then moves the baselines so
        // the glyphs themselves are centred; ascent is negative, so the shift is usually downward.
        float startDrawY = (heightImg - tmp) / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        // Height of the text block in GL units, times mScale.
        mHeightBorder = (mScale * totalHeight) / GLRender.UNITSCREEN;

        // Bitmap.createBitmap throws on sizes of zero or less; a text of only newlines gives 0
        // lines and so heightImg 0.
        if (widthImg <= 0) {
            widthImg = 1;
        }
        if (heightImg <= 0) {
            heightImg = 1;
        }
        // ARGB_4444 keeps an alpha channel at 16 bits per pixel, and eraseColor(0) makes the
        // background fully transparent.
        Bitmap bitmap = Bitmap.createBitmap(widthImg, heightImg, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        bitmap.eraseColor(0);
        canvas.drawARGB(0, 0, 0, 0);
        for (int i = 0; i < texts.length; i++) {
            float startX = 0;
            // A right-aligned row ends at the bitmap's right edge, which lies up to one unit
            // beyond the widest row, so alignment visibly shifts the text.
            if (typeAlign == ALIGN_RIGHT) {
                startX = widthImg - textPaint.measureText(texts[i]);
            }
            canvas.drawText(texts[i], startX, (i * deltalY + startDrawY), textPaint);
        }
        return bitmap;
    }

    /**
     * Gives the type's width limit, taken as GL units, in pixels: units times UNITSCREEN, times
     * UNITSCREEN/128, divided by mScale. Types outside the five give 0.
     */
    private int getMaxWidthOfText() {
        float tmpMax = 0;
        switch (mTypeText) {
            case TYPE_MENU_PARENT:
            case TYPE_MENU_TREE:
            case TYPE_MENU_DES:
                tmpMax = GLRender.WIDSCREEN - GLRender.WIDSUBMENU - 4f;
                break;
            case TYPE_TITLE:
            case TYPE_DES:
                tmpMax = GLRender.WIDSUBMENU - 1.18f;
                break;
        }
        return (int) ((GLRender.UNITSCREEN * tmpMax) * (GLRender.UNITSCREEN / 128f) / mScale);
    }

    /**
     * Sums the per-character widths of the whole string. mWidth = round(total / UNITSCREEN + 0.5)
     * equals floor(total / UNITSCREEN) + 1, so the bitmap is always wider than the text. For
     * example, a total of 300 with UNITSCREEN 128 gives 2.34 + 0.5, rounded to 3, which is a
     * 384-pixel bitmap; empty text gives 1.
     */
    private String processStringToSplit(String str, Paint paint, float maxWidth) {
        float[] widthWords = new float[str.length()];
        float totalWidth = 0;
        paint.getTextWidths(str, widthWords);
        for (float widthWord : widthWords) {
            totalWidth += widthWord;
        }
        mWidth = Math.round(totalWidth / GLRender.UNITSCREEN + 0.5f);
        mWidthBorder = (mScale * totalWidth) / GLRender.UNITSCREEN;
        return str;
    }

    private String processStringContaintSpace(String str, Paint paint, float maxWidth) {
        StringBuilder pBuilder = new StringBuilder("");
        String[] texts = str.split(" ");
        float width = 0;
        float widthSpace = getWidthWord(" ", paint);
        float maxWidthRow = 0;
        for (String tmp : texts) {
            float widthWord = getWidthWord(tmp, paint);
            width += widthWord;
            if (width > maxWidth) {
                pBuilder.append("\n").append(tmp);
                if (maxWidthRow < (width - widthWord)) {
                    maxWidthRow = width - widthWord;
                }
                width = widthWord;
            } else {
                if (pBuilder.length() == 0) {
                    pBuilder.append(tmp);
                } else {
                    pBuilder.append(" ").append(tmp);
                    width += widthSpace;
                }
            }
        }
        if (maxWidthRow < width) {
            maxWidthRow = width;
        }
        mWidthBorder = (mScale * (maxWidthRow)) / GLRender.UNITSCREEN;
        return pBuilder.toString();
    }

    private String processStringContaintNotSpace(String str, Paint paint, float maxWidth,
            float[] widthWords) {
        StringBuilder pBuilder = new StringBuilder();
        float width = 0;
        float maxWidthRow = 0;
        if (widthWords != null) {
            for (int i = 0; i < widthWords.length; i++) {
                width += widthWords[i];
                if (width < maxWidth) {
                    pBuilder.append(str.charAt(i));
                } else {
                    pBuilder.append("\n").append(str.charAt(i));
                    if (maxWidthRow < (width - widthWords[i])) {
                        maxWidthRow = width - widthWords[i];
                    }
                    width = widthWords[i];
                }
            }
            if (maxWidthRow < width) {
                maxWidthRow = width;
            }
            mWidthBorder = (mScale * (maxWidthRow)) / GLRender.UNITSCREEN;
        }
        return pBuilder.toString();
    }

    private float getWidthWord(String str, Paint paint) {
        float width = 0;
        float[] widthWords = new float[str.length()];
        paint.getTextWidths(str, widthWords);
        for (float widthWord : widthWords) {
            width += widthWord;
        }
        return width;
    }

    /**
     * Draws the quad with its left edge at mPosX and its vertical centre at mPosY, scaled around
     * that point. The matrix push and pop, together with the colour reset to opaque white, keep
     * this text's transform and tint from reaching later draws.
     */
    public void draw() {
        mGl.glPushMatrix();
        float posX = mPosX;
        mGl.glTranslatef(posX, mPosY, 0.0f);//move to the text position
        mGl.glScalef(mScale, mScale, 1);
        mGl.glColor4f(mRedColor, mGreenColor, mBlueColor, mAlpha);

        mGl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        mGl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

        mGl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
        // GL_FIXED matches the 16.16 integers written by initVertex: 3 values per vertex and 2 per
        // texture coordinate.
        mGl.glVertexPointer(3, GL10.GL_FIXED, 0, mVertexBuffer);
        mGl.glTexCoordPointer(2, GL10.GL_FIXED, 0, mTextureBuffer);
        mGl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_BYTE, mIndexBuffer);
        mGl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        mGl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        mGl.glFlush();
        mGl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        mGl.glPopMatrix();
    }
}
