/*
 * Runs the app start under Robolectric with native graphics. setUp points the stored hosts at the
 * shared backend and grants location and storage permissions. Each test builds SplashActivity,
 * then either uses the agreement dialog or presets stored flags, advances the main looper, and
 * checks which activity the splash started. print and save write what a reached screen shows to
 * standard output and to a PNG file.
 */
package com.jalvotec.catl.exelectricity.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.SplashActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.LoginActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start job: the Application from the manifest, the splash's agreement dialog, then login (or main when logged in).
 * Also the README's start command: it prints the screens it reaches and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Before
    public void setUp() {
        // Rewrites the stored host keys before every test, so each test talks to the same loopback
        // server.
        AppTest.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void acceptingTheAgreementLeadsToLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The test expects the agreement dialog to be the latest dialog shown right after setup().
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        print("agreement dialog over " + splash.getClass().getSimpleName(), dialog.getWindow().getDecorView());

        dialog.findViewById(R.id.btnOK).performClick();
        // The default of true makes this pass only if tapping btnOK actually stored false.
        assertFalse(MmkvHelper.getInstance().getMmkv().decodeBool("agree_protocol", true));
        // Moves the paused main looper three seconds forward so the splash's delayed start of the
        // next screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The intent is only recorded by the shadow, not launched; LoginActivity is then built
        // from it, so any extras carry over.
        Intent next = AppTest.nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Runs the work posted during setup so texts and sizes are final before printing and
        // saving.
        shadowOf(Looper.getMainLooper()).idle();
        print(login.getClass().getSimpleName(), login.getWindow().getDecorView());
        save(login, "target/start-screen.png");
    }

    @Test
    public void decliningFinishesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(splash.isFinishing());
        // With a default of true, a stored false here would mean cancelling had recorded consent.
        assertTrue(MmkvHelper.getInstance().getMmkv().decodeBool("agree_protocol", true));
    }

    @Test
    public void aStoredLoginGoesToMain() {
        // agree_protocol false skips the dialog, and login true should send the splash to
        // MainActivity, which the assertion checks.
        MmkvHelper.getInstance().getMmkv().encode("agree_protocol", false);
        MmkvHelper.getInstance().getMmkv().encode("login", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), AppTest.nextStarted(splash).getComponent().getClassName());
    }

    private static void print(String screen, View root) {
        System.out.println("SCREEN " + screen + ": " + AppTest.texts(root));
    }

    private static void save(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // At least 1x1 px, because createBitmap rejects a zero size when the decor view has not
        // been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREEN saved " + file);
    }
}
