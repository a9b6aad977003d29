/*
 * Robolectric tests of BaseActivity, driven through Host. A fragment pushed over the GL screens
 * shows the action bar and takes the keys until BACK removes it. After that, the renderer is back
 * on the screen id that was passed in. notifyContentProviderChanged delivers its broadcast only
 * once the app holds the receive permission, and it carries the bundle's extras on the intent.
 */
package com.draratro.dtv.HomeTheatreControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draratro.dtv.HomeTheatreControl.view.menutree.Host;
import com.draratro.dtv.HomeTheatreControl.view.screen.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** What BaseActivity offers its callers: the fragment overlay and the provider broadcast. */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {

    /**
     * A minimal fragment with a fixed title for the action bar and a bare TextView as its content.
     */
    public static class CallerFragment extends BaseFragment {
        @Override
        public String getTitle() {
            return "Caller";
        }

        @Override
        public View onCreateViewAlternative(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            return new TextView(getActivity());
        }
    }

    @Test
    public void aFragmentShowsOverTheRendererUntilBack() {
        Host host = new Host(0x0a01);
        host.pass(6000);
        BaseFragment fragment = new CallerFragment();
        // The 7 is the screen id that the renderer returns to on back; the test checks it after
        // BACK is pressed.
        host.activity.nextFragment(fragment, false, 7);
        host.pass(500);

        assertSame(fragment, host.activity.getCurrentFragment());
        assertTrue(host.activity.getVisibleFragment());
        assertEquals(View.VISIBLE, host.activity.getActionBarView().getVisibility());
        assertEquals("Caller", ((TextView) host.activity.findViewById(R.id.action_bar_title)).getText().toString());
        // The renderer draws nothing and takes no key while the fragment shows.
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(0, host.selected());

        // BACK removes the fragment instead of finishing the activity, and the bar goes back to
        // GONE.
        host.press(KeyEvent.KEYCODE_BACK);
        assertNull(host.activity.getCurrentFragment());
        assertFalse(host.activity.getVisibleFragment());
        assertFalse(host.activity.isFinishing());
        assertEquals(View.GONE, host.activity.getActionBarView().getVisibility());
        assertEquals(7, host.screen().getScreenId());
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(1, host.selected());
    }

    @Test
    public void theProviderChangeGoesOnlyToHoldersOfThePermission() {
        Host host = new Host(0x0a01);
        final List<Intent> received = new ArrayList<Intent>();
        // Registered on the application for this action, so it catches the activity's broadcast
        // whenever that broadcast is delivered.
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("com.example.CHANGED"));
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");

        host.activity.notifyContentProviderChanged("com.example.CHANGED", bundle);
        // Idling the main looper delivers any pending broadcast before the checks run.
        shadowOf(Looper.getMainLooper()).idle();
        // Without the permission, the receiver gets nothing.
        assertTrue(received.isEmpty());

        // After the permission is granted, the same call reaches the receiver exactly once, and
        // the bundle's key arrives as a string extra.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions("com.draratro.dtv.homenetwork.permission.DMR_RECEIVE_INTENT");
        host.activity.notifyContentProviderChanged("com.example.CHANGED", bundle);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals("value", received.get(0).getStringExtra("key"));
    }
}
