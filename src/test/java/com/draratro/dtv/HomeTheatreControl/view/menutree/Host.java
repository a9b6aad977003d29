package com.draratro.dtv.HomeTheatreControl.view.menutree;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.view.KeyEvent;

import com.draratro.dtv.HomeTheatreControl.HomeTheatreControlActivity;
import com.draratro.dtv.HomeTheatreControl.utils.CecDeviceManager;
import com.draratro.dtv.braviasyncservice.BraviaSyncService;
import com.draratro.dtv.gpu.NullGL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

/**
 * The host's part of a run or a test, as the TV plays it: the sync service (the stand-in amp)
 * bound under its component, the launcher activity started, and the GL thread's part (surface
 * created and changed, then a frame every 20 ms) with the stand-in GL10 while time passes.
 */
public class Host {
    public static final int FRAME_MS = 20;

    public final BraviaSyncService amp;
    public final ActivityController<HomeTheatreControlActivity> controller;
    public final HomeTheatreControlActivity activity;
    private final GL10 gl;

    /**
     * @param modelId the model id the amp reports, or null for no amp
     */
    public Host(Integer modelId) {
        this(modelId, NullGL10.create());
    }

    public Host(Integer modelId, GL10 gl) {
        this.gl = gl;
        // A new process: no device data from an earlier run.
        CecDeviceManager.mManager = null;
        // The service is bound under this component before the activity is built, so any bind it
        // makes while starting finds this binder.
        amp = Robolectric.setupService(BraviaSyncService.class);
        // Set before the activity starts, so the first question to the amp already gets this id.
        amp.modelId = modelId;
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.draratro.dtv.braviasyncservice",
                        "com.draratro.dtv.braviasyncservice.BraviaSyncService"),
                amp.onBind(null));
        controller = Robolectric.buildActivity(HomeTheatreControlActivity.class).setup();
        activity = controller.get();
        // No real GL thread runs, so surface creation and the 1920x1080 size are called by hand
        // before any frame.
        activity.mRenderer.onSurfaceCreated(gl, null);
        activity.mRenderer.onSurfaceChanged(gl, 1920, 1080);
    }

    /** Lets ms pass on the main looper, with the GL thread's frames. */
    public void pass(long ms) {
        // ms is rounded up to whole 20 ms frames: pass(30) runs two frames, 40 ms; pass(0) runs
        // none.
        for (long t = 0; t < ms; t += FRAME_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
            activity.mRenderer.onDrawFrame(gl);
        }
    }

    /**
     * A remote key pressed and released, then a second for the click delay, the amp and the
     * animations. When the key closes the app, the host stops and destroys it.
     */
    public void press(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        // One frame between down and up, as a real press would have.
        pass(FRAME_MS);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        pass(1000);
        // finish() alone does not run the later lifecycle steps here, so they are driven by hand
        // and given a second to finish.
        if (activity.isFinishing() && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
            pass(1000);
        }
    }

    public GLBaseScreenMenu screen() {
        return activity.mRenderer.getCurrentScreen();
    }

    /** Index of the selected line: the one on y = 5. */
    public int selected() {
        for (int i = 0; i < screen().mMenuLines.size(); i++) {
            // Exact float compare: after a press's second the animation has settled; mid-animation
            // no line may sit on y = 5 and -1 comes back.
            if (screen().mMenuLines.get(i).getPositionY() == 5f) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the line with the current-value mark, -1 for none. */
    public int mark() {
        return screen().mIndexIcon;
    }
}
