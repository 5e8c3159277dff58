package com.jalvotec.catl.exelectricity.android.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalvotec.catl.exelectricity.android.AppTest;

/** Screen helpers for the account and verification tests. */
final class Ui {
    private Ui() {
    }

    /** ButterKnife's click listener takes one click per main-looper pass, as a finger does. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for the next screen the activity starts and checks which it is. */
    static Intent started(Activity a, Class<?> screen) {
        Intent[] next = new Intent[1];
        AppTest.waitFor(() -> (next[0] = AppTest.nextStarted(a)) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}
