/*
 * Drives CarRemoteActivity under Robolectric, moving the main looper's fake clock by hand to time
 * the connecting dialog, and pressing buttons with the touch helpers borrowed from
 * SelectCarActivityTest. Each test builds a fresh activity, so dialogs, toasts and timers from one
 * test never carry into another.
 */
package com.pelnemex.car.remote.control;

import static com.pelnemex.car.remote.control.SelectCarActivityTest.background;
import static com.pelnemex.car.remote.control.SelectCarActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarRemoteActivityTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so whatever onCreate
     * shows, like the connecting dialog, is already up when the caller checks it.
     */
    private static CarRemoteActivity start() {
        return Robolectric.buildActivity(CarRemoteActivity.class).setup().get();
    }

    @Test
    public void connectingDialogHoldsTheScreenForSixSecondsThenConnectedIsToasted() {
        CarRemoteActivity activity = start();

        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Connecting. Please wait...", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // Each label must carry the custom font; on the legacy typeface shadow the family name
        // holds the asset path the typeface was loaded from.
        for (TextView label : new TextView[] {activity.txtAtt, activity.txtAudio, activity.txtOk,
                activity.txtBack, activity.txtPowerOnOff}) {
            ShadowLegacyTypeface font = Shadow.extract(label.getTypeface());
            assertEquals("fonts/formation.ttf", font.getFontDescription().getFamilyName());
        }

        // 5900 ms is just under the six-second mark, so the dialog must still be showing and no
        // toast may exist yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertTrue(dialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The extra 200 ms brings the clock to 6100 ms, past six seconds, so the dismissal and the
        // success toast must both have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(dialog.isShowing());
        assertEquals("Connected successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingWithinSixSecondsEndsTheConnectingDialogAndTimer() {
        // Destroying right after setup stands for leaving early; idling 7000 ms afterwards shows
        // no delayed work still fires a toast.
        Robolectric.buildActivity(CarRemoteActivity.class).setup().destroy();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * The toast is checked only after DOWN, since UP is expected to change the art alone and leave
     * the latest toast as it was.
     */
    private static void press(ImageButton button, int pressed, int normal, String message) {
        touch(button, MotionEvent.ACTION_DOWN);
        assertEquals(pressed, background(button));
        assertEquals(message, ShadowToast.getTextOfLatestToast());

        touch(button, MotionEvent.ACTION_UP);
        assertEquals(normal, background(button));
    }

    @Test
    public void remoteButtonsShowTheirPressedArtAndMessageWhileDown() {
        CarRemoteActivity activity = start();

        press(activity.btnAtt, R.drawable.att_sel, R.drawable.att, "Connect your IR Device");
        press(activity.btnPowerOnOf, R.drawable.power_sel, R.drawable.on_off, "IR Device Problem");
    }
}
