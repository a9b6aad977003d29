/*
 * Runs the whole app from the command line. System properties choose the locale, the TV
 * destination, the amp's model id and a comma-separated list of remote key names, and a Host
 * drives the activity through those keys. After the start and after each key, `print` writes to
 * standard output the screen id, the header, every line with its selection and mark, and the amp's
 * recorded state. Keys stop being sent once the activity is finishing.
 */
package com.draratro.dtv.HomeTheatreControl.view.menutree;

import android.provider.Settings;
import android.view.KeyEvent;

import com.draratro.dtv.HomeTheatreControl.view.common.GLItemSubMenu;
import com.draratro.dtv.braviasyncservice.BraviaSyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/**
 * The README's run command: the real app on the host's part (Host), with the remote keys given in
 * -Dkeys, the amp's model id in -Damp (hex, or "none"), the TV's destination in -Ddestination and
 * its locale in -Dlocale. After the start and after each key it prints the current screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() {
        // "en_US" splits into language and country; a bare language such as "ja" gets an empty
        // country.
        String[] locale = System.getProperty("locale", "en_US").split("_");
        Locale.setDefault(new Locale(locale[0], locale.length > 1 ? locale[1] : ""));
        String destination = System.getProperty("destination", "");
        // An empty destination leaves the global setting as it is.
        if (!destination.isEmpty()) {
            Settings.Global.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    "model_variation_39", destination);
        }
        String amp = System.getProperty("amp", "0a01");
        // The amp id is hex; for example, "0a01" gives 2561. "none" passes null, so no amp model
        // is reported.
        Host host = new Host("none".equals(amp) ? null : Integer.valueOf(amp, 16));
        // the amp's answers, or the 5 s timeout without them
        host.pass(6000);
        print(host, "start");
        // An empty property splits into one empty name, and stray commas give more of them; all of
        // these are skipped.
        for (String key : System.getProperty("keys", "").split(",")) {
            if (key.isEmpty()) {
                continue;
            }
            if (host.activity.isFinishing()) {
                System.out.println("the app has closed");
                break;
            }
            // Names are the KeyEvent constant without its prefix; for example, "DPAD_DOWN" becomes
            // KEYCODE_DPAD_DOWN. An unknown name yields KEYCODE_UNKNOWN.
            host.press(KeyEvent.keyCodeFromString("KEYCODE_" + key.trim()));
            print(host, key.trim());
        }
    }

    private static void print(Host host, String step) {
        StringBuilder out = new StringBuilder("\n== " + step + " ==\n");
        GLBaseScreenMenu screen = host.screen();
        // After the app is stopped, the renderer has no current screen, so the null check avoids
        // dereferencing it.
        if (host.activity.isFinishing() || screen == null) {
            out.append("the app has closed\n");
        } else {
            out.append("screen ").append(screen.getScreenId()).append(": ")
                    .append(screen.mMainMenu.getStrParent()).append(" > ")
                    .append(screen.mMainMenu.getStrMenuTree()).append(" (")
                    .append(screen.mMainMenu.getStrHelpMenu()).append(")\n");
            for (int i = 0; i < screen.mMenuLines.size(); i++) {
                GLItemSubMenu line = screen.mMenuLines.get(i);
                // Each line gets " > " if selected and "* " if it carries the current-value mark;
                // a selected, marked line reads " > * " before its title.
                out.append(i == host.selected() ? " > " : "   ")
                        .append(i == host.mark() ? "* " : "  ").append(line.getTitle())
                        .append(line.getDescription() == null ? "" : " - " + line.getDescription())
                        .append('\n');
            }
        }
        BraviaSyncService amp = host.amp;
        // The byte-array fields print as hex through `hex`, and the input as two hex digits.
        out.append(String.format("amp: power %s, input %02x, headphones %s, status output %s, "
                + "sound effect %s, tone %s, level %s, audio %s, custom %s%n",
                amp.power ? "on" : "off", amp.input, amp.headphones ? "in" : "out",
                amp.statusOutput ? "on" : "off", hex(amp.soundEffect), hex(amp.tone),
                hex(amp.speakerLevel), hex(amp.audio), hex(amp.custom)));
        System.out.print(out);
    }

    private static String hex(byte[] values) {
        StringBuilder hex = new StringBuilder();
        for (byte b : values) {
            // `%02x` formats a Byte from its unsigned value, so byte -2 prints as "fe".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
