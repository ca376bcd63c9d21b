/*
 * Gives the demo tests one way to drive the app. start builds WyxActivity and runs it through its
 * lifecycle. After every action the main looper is idled, so posted channel callbacks and toasts
 * have run before assertions read them.
 */
package com.sina.sdk.demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Starts WyxActivity as the app starts it and clicks its buttons. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<WyxActivity> controller;
    protected WyxActivity activity;

    protected void start() {
        controller = Robolectric.buildActivity(WyxActivity.class).setup();
        activity = controller.get();
        idle();
    }

    protected static void idle() {
        // Runs everything queued on the main looper, which is where the channel Api and
        // WyxToastUitls post their work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static String toast() {
        // Null when no toast has been shown yet.
        return ShadowToast.getTextOfLatestToast();
    }
}
