/*
 * Two Robolectric tests start the app through Host with amp model 0x0a01 and advance time with
 * pass(). The first checks the start-up: a progress dialog shows, the exact command sequence goes
 * out, the first screen lists its menus, and further queries follow later. The second stops and
 * restarts the activity and expects the same sequence sent again, with the dialog closed.
 */
package com.draratro.dtv.HomeTheatreControl.view.menutree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.draratro.dtv.HomeTheatreControl.view.common.GLItemSubMenu;
import com.draratro.dtv.gpu.NullGL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theAppStartsWaitingForTheAmp() {
        Host host = new Host(0x0a01);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertTrue(dialog.isShowing());
        // The amp records each command as hex text in arrival order, so this pins the exact
        // start-up sequence; "key 1000" is a remote key code.
        assertEquals(Arrays.asList("f2000001", "f00000", "f20200", "key 1000", "f2410001"),
                host.amp.received);
        assertTrue(host.amp.statusOutput && host.amp.power && host.amp.audioMode);

        // One frame must pass before the first screen and its menu lines exist.
        host.pass(Host.FRAME_MS);
        assertEquals(0, host.screen().getScreenId());
        List<String> titles = new ArrayList<String>();
        for (GLItemSubMenu line : host.screen().mMenuLines) {
            titles.add(line.getTitle());
        }
        assertEquals(Arrays.asList("Settings", "Sound Field", "Inputs", "Sound System Power"), titles);

        // The delayed queries follow the start-up commands.
        host.pass(8000);
        // containsAll ignores order and extra entries, so only the presence of each delayed query
        // is checked.
        assertTrue(host.amp.received.containsAll(Arrays.asList("f20900", "f20b00", "f20e00",
                "f21100", "f21d00", "f24200", "f23c00")));
    }

    @Test
    public void theAppConnectsAgainWhenTheUserComesBack() {
        Host host = new Host(0x0a01);
        host.pass(6000);
        host.controller.pause().stop();
        host.pass(200);
        // Clearing after the stop leaves only what the restart sends, so the sequence check below
        // covers the reconnect alone.
        host.amp.received.clear();

        host.controller.restart().resume();
        host.pass(Host.FRAME_MS);
        // The surface comes back; the renderer makes its first screen again.
        host.activity.mRenderer.onSurfaceChanged(NullGL10.create(), 1920, 1080);
        host.pass(500);
        assertEquals(Arrays.asList("f2000001", "f00000", "f20200", "key 1000", "f2410001"),
                host.amp.received);
        assertTrue(host.amp.statusOutput);
        assertEquals(7, host.screen().getScreenId());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
