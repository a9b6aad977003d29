/*
 * Draws three flat rectangles for a submenu with OpenGL ES 1.0: a background, a narrow strip over
 * the submenu edge and a selection bar. Each is a GLSolid built once in the constructor from 16.16
 * fixed-point vertices, where the field one (0x10000) stands for 1.0. Each spans x from 0 to its
 * width and y from minus to plus half its height, drawn as two triangles. The draw methods place
 * the rectangles from the screen's right edge, at WIDSCREEN minus WIDSUBMENU, plus any parent
 * offset.
 */
package com.draratro.dtv.HomeTheatreControl.view.common;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public class GLBgMenu {
    private GLSolid mSelection;
    private GLSolid mBgOverSubMenu;
    private GLSolid mBgSubMenu;
    private GL10 mGl;
    
    private int one = 0x10000;
    private int wid = 0;
    
    public GLBgMenu(GL10 gl){
        mGl = gl;
        
        // Adding 0.5 before rounding moves whole widths up one unit: 10.0 gives round(10.5) = 11,
        // and 10.2 gives round(10.7) = 11.
        wid = Math.round(GLRender.WIDSUBMENU + 0.5f);
        mBgSubMenu = initSolid(wid * one, one * 5);
        mBgOverSubMenu = initSolid(one * 4, one * 5);
        // Integer arithmetic truncates: one * -58 = -3801088, and dividing by 100 gives -38010, so
        // the bar is about 1.16 units tall with its y corners swapped.
        mSelection = initSolid(wid * one, (one * (-58))/100);
    }

    private GLSolid initSolid(int width, int halfHei){
        int[] vertices = new int[] { 
                0, -halfHei, 0, 
                width,-halfHei, 0, 
                width, halfHei, 0, 
                0,    halfHei,  0
        };
        byte[] indices = new byte[] {
                0, 1, 2, 0, 2, 3 
        };
        
        GLSolid mSolid;
        {
            // Four bytes per int coordinate, in native byte order, so that GL reads the values
            // correctly.
            ByteBuffer vbb = ByteBuffer.allocateDirect(vertices.length * 4);
            vbb.order(ByteOrder.nativeOrder());
            IntBuffer mVertexBuffer = vbb.asIntBuffer();
            mVertexBuffer.put(vertices);
            mVertexBuffer.position(0);
            
            ByteBuffer mIndexBuffer = ByteBuffer.allocateDirect(indices.length);
            mIndexBuffer.put(indices);
            mIndexBuffer.position(0);
            
            mSolid = new GLSolid(mGl, mVertexBuffer, mIndexBuffer);
            // Stored in whole units: wid * one / one gives back wid.
            mSolid.setWidth(width/one);
        }
        
        return mSolid;
    }
    
    public void drawBgSubMenu(float xParent, float yParent){
        mBgSubMenu.setPosition(GLRender.WIDSCREEN + xParent - GLRender.WIDSUBMENU, 5.0f + yParent);
        mBgSubMenu.setColor(0.0f, 0.0f, 0.0f);
        mBgSubMenu.setAnpha(0.15f);
        mBgSubMenu.draw();
    }
    
    public void drawSelection(float xParent, float yParent){
        mSelection.setPosition(GLRender.WIDSCREEN + xParent - GLRender.WIDSUBMENU, 5.0f + yParent);
        mSelection.setColor(1f, 1f, 1f);
        mSelection.setAnpha(0.05f);
        mSelection.draw();
    }
    
    public void drawBgOverSubMenu(){
        mBgOverSubMenu.setPosition(GLRender.WIDSCREEN - GLRender.WIDSUBMENU - 4f, 5f);
        mBgOverSubMenu.setColor(0.1211f, 0.1601f, 0.1797f);
        mBgOverSubMenu.draw();        
    }
}
