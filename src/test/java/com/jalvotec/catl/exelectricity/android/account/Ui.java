/*
 * Static helpers that drive activities in Robolectric tests: they click views by id and read or
 * fill their text, answer a started picture picker with whatever result it sets, and build card
 * images as QR codes. The private constructor leaves the class as a holder of static methods only.
 */
package com.jalvotec.catl.exelectricity.android.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.jalvotec.catl.exelectricity.android.station.ScanTest;
import com.wildma.pictureselector.PictureSelectActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Screen helpers for the account and verification tests (account and verify packages). */
public final class Ui {
    private Ui() {
    }

    /** ButterKnife's click listener takes one click per main-looper pass, as a finger does. */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so the next click or assertion
        // sees its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Answers the picker the activity opened last (PictureSelector) with the picture it returns. */
    public static void pick(Activity a) {
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        // Draining this entry too keeps a later check of started activities from finding the
        // picker's start again.
        shadowOf(a).getNextStartedActivity();   // the same start, also listed there
        // The picker is built with the request's own intent and set up, and its result code and
        // result intent are then handed back to the waiting activity as if it had finished.
        Activity picker = Robolectric.buildActivity(PictureSelectActivity.class, request.intent).setup().get();
        shadowOf(a).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** An ID card photo as the server's card reader reads it: a QR code holding "name\nID number". */
    public static Bitmap card(String name, String idNo) {
        // The two parts are joined by a newline, so card("A", "1") encodes "A\n1".
        return ScanTest.qr(name + "\n" + idNo);
    }
}
