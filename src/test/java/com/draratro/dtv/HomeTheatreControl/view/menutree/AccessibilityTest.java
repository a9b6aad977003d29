/*
 * Checks how the menu renderer reacts to enabled accessibility services, which `enableService`
 * sets on the shadow AccessibilityManager. With the service of TALKBACK_PACKAGE_NAME on, the
 * selected line's text becomes the GL surface's content description, appears in the magnification
 * text view, and gets a border drawn with GL lines. With only the magnification service on, the
 * line is shown but the content description stays null. A further test switches services off and
 * on, then checks the support object's flags and the order of its listener calls.
 */
package com.draratro.dtv.HomeTheatreControl.view.menutree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;

import com.draratro.dtv.HomeTheatreControl.service.AccessibilitySupport;
import com.draratro.dtv.gpu.NullGL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityTest {

    /** The TV's accessibility service of this package is on. */
    private static void enableService(String packageName) {
        // Builds a service entry whose resolve info carries only the package name. The setter
        // replaces the whole enabled list, so a second call drops the service set by the first.
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        resolveInfo.serviceInfo.packageName = packageName;
        AccessibilityServiceInfo service = new AccessibilityServiceInfo();
        ReflectionHelpers.setField(service, "mResolveInfo", resolveInfo);
        shadowOf((AccessibilityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACCESSIBILITY_SERVICE))
                .setEnabledAccessibilityServiceList(Collections.singletonList(service));
    }

    @Test
    public void withTalkBackTheSelectedLineIsSpokenShownAndBordered() {
        enableService(AccessibilitySupport.TALKBACK_PACKAGE_NAME);
        final int[] lines = new int[1];
        final GL10 nullGl = NullGL10.create();
        // Wraps the no-op GL object in a proxy that counts `glDrawElements` calls in GL_LINES mode
        // and forwards every call unchanged. The boxed first argument is unboxed by the `(int)`
        // cast.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("glDrawElements") && (int) args[0] == GL10.GL_LINES) {
                        lines[0]++;
                    }
                    return method.invoke(nullGl, args);
                });
        Host host = new Host(0x0a01, gl);
        // Six seconds of frames let the top menu come up and be drawn before the asserts run.
        host.pass(6000);
        // The description joins the selected line's title and help text with a full stop.
        assertEquals("Settings.Adjust the sound system's settings.",
                host.activity.getGlSurface().getContentDescription().toString());
        // Any GL_LINES draw counts as the border round the selected line.
        assertTrue(lines[0] > 0);

        // Moving down one line must update both the spoken description and the magnified text.
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("Sound Field.Select a sound field.",
                host.activity.getGlSurface().getContentDescription().toString());
        assertEquals("Sound Field", host.activity.mTvTextMagnification.getText().toString());
    }

    @Test
    public void servicesTurnedOffAreNoLongerReportedAndTheListenerHearsEachChange() {
        enableService(AccessibilitySupport.TALKBACK_PACKAGE_NAME);
        Host host = new Host(0x0a01);
        AccessibilitySupport support = host.activity.mRenderer.getAccessibilitySupport();
        final List<Boolean> heard = new ArrayList<Boolean>();
        support.setStateChangeListener(enabled -> heard.add(enabled));
        AccessibilityManager manager = (AccessibilityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);

        // Clears the enabled list and disables the manager. 1100 ms then pass before the flags are
        // read, which is enough in this test for the change to be seen.
        shadowOf(manager).setEnabledAccessibilityServiceList(Collections.emptyList());
        shadowOf(manager).setEnabled(false);
        host.pass(1100);
        assertFalse(support.isEnableTalkback());
        assertFalse(support.isAccessibility());

        enableService(AccessibilitySupport.MAGNIFICATION_PACKAGE_NAME);
        shadowOf(manager).setEnabled(true);
        host.pass(1100);
        assertTrue(support.isEnableMagnification());
        // Exactly two reports are expected, off and then on, one for each change made after the
        // listener was set.
        assertEquals(Arrays.asList(false, true), heard);
    }

    @Test
    public void withMagnificationTheSelectedLineIsShownNotSpoken() {
        enableService(AccessibilitySupport.MAGNIFICATION_PACKAGE_NAME);
        Host host = new Host(0x0a01);
        host.pass(6000);
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("Sound Field", host.activity.mTvTextMagnification.getText().toString());
        // With magnification alone, the text is magnified but nothing is set as the surface's
        // content description.
        assertNull(host.activity.getGlSurface().getContentDescription());
    }
}
