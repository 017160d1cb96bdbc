/*
 * Checks the car selection screen reached through the real launcher entry: Wi-Fi being switched
 * on, the contents of the three spinners, the Next button's touch handling and the exit dialog
 * shown on back. Spinner contents are compared with the string arrays in resources, so the tests
 * follow edits to those arrays. After any action that may post work, the main looper is idled so
 * listeners have run before assertions read their effects. The touch and background helpers are
 * package-visible because CarRemoteActivityTest uses them too.
 */
package com.pelnemex.car.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import com.pelnemex.car.remote.control.CustomDialog.AppAdDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SelectCarActivityTest {

    /**
     * Going through StartApp.launch lets the manifest, not a hard-coded class, decide which
     * activity opens; the cast fails if it is not SelectCarActivity.
     */
    private static SelectCarActivity start() throws Exception {
        SelectCarActivity activity = (SelectCarActivity) StartApp.launch();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Sends one event at (0,0) with zero times straight to the view's touch handling; callers pair
     * a DOWN with an UP, and the idle lets anything the handler posts run before the caller
     * checks.
     */
    static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives the resource id the background drawable was created from, so a test can tell which art
     * the current touch state chose.
     */
    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Reads through the spinner's adapter and assumes every item is a String; an empty adapter
     * gives an empty list.
     */
    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add((String) spinner.getItemAtPosition(i));
        }
        return items;
    }

    private static List<String> array(Context context, int id) {
        return Arrays.asList(context.getResources().getStringArray(id));
    }

    @Test
    public void launcherOpensTheSelectionScreenWithWifiOnAndTheListsFilled() throws Exception {
        // Wi-Fi is turned off first so that finding it on after launch proves the app itself
        // enabled it.
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);

        SelectCarActivity activity = start();

        assertTrue(wifi.isWifiEnabled());
        // 60 companies sit at indexes 0 to 59, and index 0, AC, is the default selection, which is
        // why the name spinner starts with the AC cars.
        assertEquals(60, activity.spinnerCarCompany.getCount());
        assertEquals("AC", activity.spinnerCarCompany.getSelectedItem());
        assertEquals(array(activity, R.array.car_models), items(activity.spinnerCarModel));
        assertEquals(array(activity, R.array.ac_car), items(activity.spinnerCarName));
    }

    @Test
    public void choosingACompanyFillsTheNameSpinnerWithItsCars() throws Exception {
        SelectCarActivity activity = start();

        // Index 6 is Audi and 59, the last, is Wiesmann; the idle after each setSelection lets the
        // new selection reach the company listener before the name list is read.
        activity.spinnerCarCompany.setSelection(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Audi", activity.spinnerCarCompany.getSelectedItem());
        assertEquals(array(activity, R.array.audi_car), items(activity.spinnerCarName));

        activity.spinnerCarCompany.setSelection(59);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wiesmann", activity.spinnerCarCompany.getSelectedItem());
        assertEquals(array(activity, R.array.wiesmann_car), items(activity.spinnerCarName));
    }

    @Test
    public void nextShowsItsPressedArtThenOpensTheRemoteScreen() throws Exception {
        SelectCarActivity activity = start();

        touch(activity.btnNext, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.next_sel, background(activity.btnNext));
        // getNextStartedActivity removes what it returns, so null here proves DOWN started
        // nothing, and the intent read after UP is the one UP started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        touch(activity.btnNext, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.next, background(activity.btnNext));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarRemoteActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsOpenStorePagesAndExit() throws Exception {
        SelectCarActivity activity = start();

        // Activity handles back on key up after a tracked key down, so both halves are sent to
        // reach the back handling, which shows the dialog instead of finishing.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppAdDialog);
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Each store button starts a VIEW intent; since every read pops one intent, each click is
        // checked before the next one is made.
        dialog.findViewById(R.id.btnInfo).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.apps.yourdevice.information",
                store.getDataString());
        dialog.findViewById(R.id.btnHexaSix).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.apps.six.hex",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // The exit text finishes the activity itself, not just the dialog.
        dialog.findViewById(R.id.txtExit).performClick();
        assertTrue(activity.isFinishing());
    }
}
