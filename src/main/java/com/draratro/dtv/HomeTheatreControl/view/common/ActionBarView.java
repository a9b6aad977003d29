/*
 * Inflates a one-line title bar into this frame and lets callers show it, hide it or set its text.
 * Hiding uses GONE, so the bar takes no space while hidden.
 */
package com.draratro.dtv.HomeTheatreControl.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draratro.dtv.HomeTheatreControl.R;

/**
 * The app's own action bar over the fragment overlay: one title line.
 */
public class ActionBarView extends FrameLayout {
    private TextView mTitle;

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout to this frame, so findViewById on the next
        // line finds the title inside it.
        LayoutInflater.from(context).inflate(R.layout.action_bar_view, this, true);
        mTitle = (TextView) findViewById(R.id.action_bar_title);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
