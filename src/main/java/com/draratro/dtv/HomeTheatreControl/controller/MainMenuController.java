/*
 * Main menu controller that adds nothing to the base class except always passing in a renderer.
 */
package com.draratro.dtv.HomeTheatreControl.controller;

import com.draratro.dtv.HomeTheatreControl.BaseActivity;
import com.draratro.dtv.HomeTheatreControl.view.common.GLRender;

public class MainMenuController extends BaseScreenController {
    public MainMenuController(BaseActivity context, GLRender p_render) {
        super(context, p_render);
    }

}
