/*
 * End-to-end tests of the menu screens. Each test starts a Host, presses remote keys, and checks
 * the screen id, the line titles, the selected and marked indexes, and the fields the amp records.
 * The screens are known by number: 7 is the top menu, 5 the settings list, 8 and 13 setting value
 * screens, 19 the inputs, 20, 21 and 42 sound-field lists, 64 the no-device screen, and 0 the
 * screen shown while waiting for the amp. `amp.changeStatus` makes the amp report a new input and
 * flag, after which time must pass for the screen to follow.
 */
package com.draratro.dtv.HomeTheatreControl.view.menutree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;

import com.draratro.dtv.HomeTheatreControl.model.DeviceInputSoundFieldInfo;
import com.draratro.dtv.HomeTheatreControl.model.DeviceModelDetailInfo;
import com.draratro.dtv.HomeTheatreControl.utils.CecDeviceManager;
import com.draratro.dtv.HomeTheatreControl.view.common.GLItemSubMenu;
import com.draratro.dtv.gpu.NullGL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The menu jobs, end to end through the app, the renderer and the stand-in amp. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
    private static final int UP = KeyEvent.KEYCODE_DPAD_UP;
    private static final int DOWN = KeyEvent.KEYCODE_DPAD_DOWN;
    private static final int ENTER = KeyEvent.KEYCODE_DPAD_CENTER;
    /**
     * Enter is the D-pad centre key, and Back closes the current screen.
     */
    private static final int BACK = KeyEvent.KEYCODE_BACK;

    /**
     * Collects the current screen's line titles in display order.
     */
    private static List<String> titles(Host host) {
        List<String> titles = new ArrayList<String>();
        for (GLItemSubMenu line : host.screen().mMenuLines) {
            titles.add(line.getTitle());
        }
        return titles;
    }

    /**
     * Six seconds cover either the amp's answers or the full wait without them, so keys go to a
     * settled screen.
     */
    private static Host started(Integer modelId) {
        Host host = new Host(modelId);
        host.pass(6000);
        return host;
    }

    /**
     * Writes the global setting the app reads as the TV's destination; Robolectric resets settings
     * between tests.
     */
    private static void setDestination(String destination) {
        Settings.Global.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                "model_variation_39", destination);
    }

    @Test
    public void aKnownAmpLeadsToTheTopMenuWithItsModelName() {
        Host host = new Host(0x0a01);
        // A known model must reach the top menu within half a second, with no dialog still
        // showing.
        host.pass(500);
        assertEquals(7, host.screen().getScreenId());
        assertEquals("HT-CT770", host.screen().mMainMenu.getStrHelpMenu());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUnknownModelOrNoAnswerLeadsToTheNoDeviceScreen() {
        // An id missing from the device data leads to the no-device screen as quickly as a known
        // id reaches the top menu.
        Host unknown = new Host(0x0b02);
        unknown.pass(500);
        assertEquals(64, unknown.screen().getScreenId());
        assertEquals("No compatible sound system was found.",
                unknown.screen().mMenuLines.get(0).getDescription());

        setDestination("DESTINATION_ISDB_JPN");
        Host none = new Host(null);
        // With no amp, the screen is still 0 at 4.8 s and 64 by 5.2 s, so the wait ends between
        // those two points.
        none.pass(4800);
        assertEquals(0, none.screen().getScreenId());
        none.pass(400);
        assertEquals(64, none.screen().getScreenId());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The suffix lists the destination and language for the current default locale; the next
        // test shows it gone for "ja_JP".
        assertEquals("No compatible sound system was found (Japan, English).",
                none.screen().mMenuLines.get(0).getDescription());
    }

    @Test
    public void theNoDeviceMessageFollowsDestinationAndLocale() {
        // A fresh no-device screen is built for each case so that its text is made under that
        // case's destination and locale. One Host supplies the activity and renderer for all of
        // them.
        Host host = started(null);
        // Each row holds a destination, a locale and the expected message. For example,
        // "DESTINATION_DVB_GA_T" adds a suffix for "ru_RU" but not for "de_DE".
        String[][] cases = {
            {"", "en_GB", "No compatible sound system was found."},
            {"DESTINATION_DVB_GA_T2", "en_GB", "No compatible sound system was found (GA, English)."},
            {"DESTINATION_DVB_GA_T", "ru_RU", "No compatible sound system was found (GA, French, Portuguese, Russian)."},
            {"DESTINATION_DVB_GA_T", "de_DE", "No compatible sound system was found."},
            {"DESTINATION_DVB_LTN", "es_US", "No compatible sound system was found (Latin America, English, Spanish)."},
            {"DESTINATION_ISDB_LTN", "en_GB", "No compatible sound system was found."},
            {"DESTINATION_ISDB_JPN", "ja_JP", "No compatible sound system was found."},
            {"DESTINATION_ATSC_UC", "en_US", "No compatible sound system was found."},
        };
        for (String[] c : cases) {
            setDestination(c[0]);
            String[] locale = c[1].split("_");
            Locale.setDefault(new Locale(locale[0], locale[1]));
            GLBaseScreenMenu screen = new ScrMenuNoDeivce(host.activity, NullGL10.create(), null,
                    host.activity.mRenderer, 64);
            // The message names the failing destination and locale.
            assertEquals(c[0] + " " + c[1], c[2], screen.mMenuLines.get(0).getDescription());
        }
    }

    @Test
    public void theTopMenuMovesWithUpAndDownAndOpensWithEnter() {
        Host host = started(0x0a01);
        assertEquals(Arrays.asList("Settings", "Sound Field", "Inputs", "Sound System Power"), titles(host));
        host.press(UP);
        assertEquals(0, host.selected());
        host.press(DOWN);
        host.press(DOWN);
        host.press(DOWN);
        host.press(DOWN);
        assertEquals(3, host.selected());
        host.press(UP);
        host.press(ENTER);
        assertEquals(19, host.screen().getScreenId());
    }

    @Test
    public void anInputChosenReachesTheAmpAndItsReportMovesTheMark() {
        Host host = started(0x0a01);
        host.press(DOWN);
        host.press(DOWN);
        host.press(ENTER);
        assertEquals(19, host.screen().getScreenId());
        assertEquals(Arrays.asList("input_01", "input_02", "input_0a"), titles(host));
        assertEquals(0, host.mark());

        host.press(DOWN);
        host.press(ENTER);
        assertEquals(0x02, host.amp.input);
        assertEquals(1, host.mark());

        host.amp.changeStatus(0x0a, false);
        host.pass(200);
        assertEquals(2, host.mark());
    }

    @Test
    public void aSoundFieldChosenReachesTheAmpAndTheScreenFollowsInputAndHeadphones() {
        Host host = started(0x0a01);
        host.press(DOWN);
        host.press(ENTER);
        assertEquals(20, host.screen().getScreenId());
        assertEquals(Arrays.asList("sf_00", "sf_01", "sf_02"), titles(host));
        assertEquals(0, host.mark());

        host.press(DOWN);
        host.press(DOWN);
        host.press(ENTER);
        assertEquals(0x02, host.amp.soundEffect[0]);
        assertEquals(2, host.mark());

        // A report with `true` switches to screen 42, whose list is sf_10 and sf_11.
        host.amp.changeStatus(0x01, true);
        host.pass(1000);
        assertEquals(42, host.screen().getScreenId());
        assertEquals(Arrays.asList("sf_10", "sf_11"), titles(host));

        host.amp.changeStatus(0x02, false);
        host.pass(1000);
        assertEquals(21, host.screen().getScreenId());
        assertEquals(Arrays.asList("sf_00", "sf_03"), titles(host));
        host.press(ENTER);
        assertEquals(0x00, host.amp.soundEffect[0]);
        assertEquals(0, host.mark());
    }

    @Test
    public void theSoundFieldScreenFollowsTheAmpAfterAReportThatKeepsIt() {
        Host host = started(0x0a01);
        host.press(DOWN);
        host.press(ENTER);
        // A report that keeps input 0x01 and `false` leaves screen 20 in place, while input 0x02
        // still moves the screen to 21.
        host.amp.changeStatus(0x01, false);
        host.pass(1000);
        assertEquals(20, host.screen().getScreenId());
        host.amp.changeStatus(0x02, false);
        host.pass(1000);
        assertEquals(21, host.screen().getScreenId());

        // An input that the model lists no sound fields for leads back to the top menu.
        host.amp.changeStatus(0x05, false);
        host.pass(1000);
        assertEquals(7, host.screen().getScreenId());
    }

    @Test
    public void aChoiceWithNoTextGetsNoLineAndShiftsNoOtherChoice() {
        Host host = started(0x0a01);
        DeviceModelDetailInfo model = CecDeviceManager.getInstance(host.activity)
                .getConnectedDeviceInfo().getModelDetail();
        // Adds an unknown sound field "7e" at the front of the first input's list, and an input
        // "05" with no sound fields at position 1. The asserts below require that neither gets a
        // line, and that each remaining line still sends its own id.
        model.getInputSoundFields().get(0).getSoundFieldIds().add(0, "7e");
        DeviceInputSoundFieldInfo input = new DeviceInputSoundFieldInfo();
        input.setInputId("05");
        model.getInputSoundFields().add(1, input);

        host.press(DOWN);
        host.press(ENTER);
        assertEquals(Arrays.asList("sf_00", "sf_01", "sf_02"), titles(host));
        assertEquals(0, host.mark());
        host.press(DOWN);
        host.press(ENTER);
        // The second line still sends 0x01, although "7e" now sits before it in the model's list.
        assertEquals(0x01, host.amp.soundEffect[0]);

        // Back returns to the top menu with the selection kept on the line that opened the screen,
        // so one Down reaches Inputs.
        host.press(BACK);
        host.press(DOWN);
        host.press(ENTER);
        assertEquals(Arrays.asList("input_01", "input_02", "input_0a"), titles(host));
        host.press(DOWN);
        host.press(DOWN);
        host.press(ENTER);
        assertEquals(0x0a, host.amp.input);
        assertEquals(2, host.mark());
    }

    @Test
    public void aSettingsValueReachesTheAmpAndTheMarkFollowsIt() {
        Host host = started(0x0a01);
        host.press(ENTER);
        // The settings list shows six lines here, and Enter on the first opens value screen 8.
        // There, "-2" to "+2" are listed with both mark and selection on "0".
        assertEquals(5, host.screen().getScreenId());
        assertEquals(6, host.screen().mMenuLines.size());
        host.press(ENTER);
        assertEquals(8, host.screen().getScreenId());
        assertEquals(Arrays.asList("-2", "-1", "0", "+1", "+2"), titles(host));
        assertEquals(2, host.mark());
        assertEquals(2, host.selected());

        host.press(DOWN);
        host.press(ENTER);
        // "+1" is sent to the amp as 0x01 in the first byte of speakerLevel.
        assertEquals(0x01, host.amp.speakerLevel[0]);
        host.press(BACK);
        host.press(DOWN);
        host.press(DOWN);
        host.press(DOWN);
        host.press(DOWN);
        host.press(DOWN);
        host.press(ENTER);
        assertEquals(13, host.screen().getScreenId());
        assertEquals(Arrays.asList("Matrix decoder 1", "Matrix decoder 2"), titles(host));
        assertEquals(0, host.mark());
        host.press(DOWN);
        host.press(ENTER);
        assertEquals(0x02, host.amp.soundEffect[1]);

        // Back on a value screen already made, its mark comes from the amp's last report.
        host.press(BACK);
        host.press(UP);
        host.press(UP);
        host.press(UP);
        host.press(UP);
        host.press(UP);
        host.press(ENTER);
        assertEquals(8, host.screen().getScreenId());
        // The mark on the reopened screen 8 sits on "+1", the value chosen before, not on its
        // starting line.
        assertEquals(3, host.mark());
    }

    @Test
    public void soundSystemPowerSwitchesTheAmpOffAndClosesTheApp() {
        Host host = started(0x0a01);
        assertTrue(host.amp.power);
        host.press(DOWN);
        host.press(DOWN);
        host.press(DOWN);
        host.press(ENTER);
        // Host.press also stops and destroys the activity once it is finishing.
        assertFalse(host.amp.power);
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void backGoesFromEachSubScreenToItsParentAndClosesTheAppOnTheTopMenu() {
        Host host = started(0x0a01);
        int[][] paths = {{UP, 5, 7}, {DOWN, 20, 7}, {DOWN, 19, 7}};
        for (int[] path : paths) {
            host.press(path[0]);
            host.press(ENTER);
            assertEquals(path[1], host.screen().getScreenId());
            host.press(BACK);
            assertEquals(path[2], host.screen().getScreenId());
        }
        host.press(UP);
        host.press(UP);
        host.press(ENTER);
        host.press(ENTER);
        assertEquals(8, host.screen().getScreenId());
        host.press(BACK);
        assertEquals(5, host.screen().getScreenId());
        host.press(BACK);
        assertEquals(7, host.screen().getScreenId());
        assertFalse(host.activity.isFinishing());
        host.press(BACK);
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void backClosesTheAppOnTheNoDeviceScreen() {
        Host host = started(null);
        // On the no-device screen, a single Back finishes the activity.
        host.press(BACK);
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void screenOffAndHomeCloseTheApp() {
        Host host = started(0x0a01);
        // One frame after the screen-off broadcast, the activity must already be finishing.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        host.pass(Host.FRAME_MS);
        assertTrue(host.activity.isFinishing());

        Host home = started(0x0a01);
        // With another app's activity reported at the top of the task list, userLeaving must
        // finish the activity.
        ActivityManager.RunningTaskInfo launcher = new ActivityManager.RunningTaskInfo();
        launcher.topActivity = new ComponentName("com.example.launcher", "com.example.launcher.Home");
        shadowOf((ActivityManager) home.activity.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(launcher));
        home.controller.userLeaving();
        assertTrue(home.activity.isFinishing());
    }

    @Test
    public void stopTurnsTheStatusOutputOffAndClearsTheDeviceData() {
        Host host = started(0x0a01);
        assertTrue(host.amp.statusOutput);
        // Stopping without destroying must, within 200 ms, turn the amp's status output off, reset
        // the connected device's model id, and leave the renderer with no current screen.
        host.controller.pause().stop();
        host.pass(200);
        assertFalse(host.amp.statusOutput);
        assertEquals("7f7f", CecDeviceManager.getInstance(host.activity).getConnectedDeviceInfo().getModelId());
        assertEquals(null, host.screen());
    }
}
