/*
 * Drives the dialog classes on an activity started by Host under Robolectric. The tests cover the
 * confirm dialog's button callbacks, one-line message layout on a TV-sized screen, a timed message
 * that dismisses itself, and the progress dialog's cancel and timeout callbacks. Each test builds
 * its own Host so that a live activity owns the dialogs. Idling the main looper runs queued work,
 * so the dismissals and callbacks become visible to the asserts.
 */
package com.draratro.dtv.HomeTheatreControl.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.draratro.dtv.HomeTheatreControl.R;
import com.draratro.dtv.HomeTheatreControl.view.menutree.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void aConfirmDialogReportsYesOrNo() {
        Host host = new Host(0x0a01);
        final List<Integer> answers = new ArrayList<Integer>();
        // The callback records each `which` value it receives, so clicking yes and then no must
        // give BUTTON_YES then BUTTON_NO, in click order.
        ConfirmDialog dialog = new ConfirmDialog(host.activity).setButtonClickCallback(
                (d, which) -> answers.add(which));
        dialog.setMessage("Sure?");
        dialog.show();
        dialog.findViewById(R.id.button_yes).performClick();
        dialog.findViewById(R.id.button_no).performClick();
        assertEquals(List.of(BaseDialog.BUTTON_YES, BaseDialog.BUTTON_NO), answers);
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachDialogShowsItsWholeMessageOnOneLine() {
        Host host = new Host(0x0a01);
        ConfirmDialog confirm = new ConfirmDialog(host.activity);
        confirm.setMessage("Switch the sound system off?");
        confirm.show();
        DialogMessage message = new DialogMessage(host.activity);
        message.setMessage("The sound system settings were saved.");
        message.show();
        // Lets the layout pass run; until it does, `getLayout()` on the text view can be null.
        shadowOf(Looper.getMainLooper()).idle();
        for (BaseDialog dialog : List.of(confirm, message)) {
            TextView text = (TextView) dialog.findViewById(R.id.dialog_msg_content);
            assertEquals(1, text.getLayout().getLineCount());
        }
    }

    @Test
    public void aTimedMessageDismissesItself() throws Exception {
        Host host = new Host(0x0a01);
        // A one-element array lets the lambda set the flag the test later reads.
        final boolean[] dismissed = new boolean[1];
        DialogMessage dialog = new DialogMessage(host.activity);
        dialog.setOnDismissListener(d -> dismissed[0] = true);
        dialog.show(1);
        assertTrue(dialog.isShowing());
        // Its countdown runs on a thread of its own, in real seconds.
        long end = System.nanoTime() + 5_000_000_000L;
        // The countdown uses real time rather than looper time, so this loop polls every 50 ms for
        // up to 5 s. Each round idles the main looper so that anything the countdown queued there
        // can run.
        while (!dismissed[0] && System.nanoTime() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(dismissed[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theProgressDialogReportsCancelAndItsTimeout() {
        Host host = new Host(0x0a01);
        final List<String> calls = new ArrayList<String>();
        ProgressBarDialog dialog = ProgressBarDialog.getInstance(host.activity);
        dialog.setCallback(new ProgressBarDialog.ProgressBarCallback() {
            @Override
            public void onCancelListener() {
                calls.add("cancel");
            }

            @Override
            public void onCloseListerner() {
                calls.add("close");
            }
        });
        dialog.show();
        // Cancelling must report only `onCancelListener`, never the close callback.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel"), calls);

        dialog.show();
        // This uses looper time: the dialog is still shown after 29 s and gone after 31 s. The
        // timeout therefore falls between those two points, and it appends "close" after the
        // earlier "cancel".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        assertEquals(List.of("cancel", "close"), calls);
    }
}
