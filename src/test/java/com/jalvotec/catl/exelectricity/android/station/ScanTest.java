/*
 * Tests the scanner as the station screens open it, with from = "0". After the activity is built,
 * a QR bitmap is placed into CameraFrameSource for the scanner to read. For a station code the
 * outcome is read from the next started activity and the "scanString" entry in MMKV. A foreign
 * code, or another station's code when the scanner is bound to a station, leaves only a toast.
 * setUp clears the frame first, so the scanner never reads a code left over from an earlier test
 * before the test sets its own.
 */
package com.jalvotec.catl.exelectricity.android.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalvotec.catl.exelectricity.android.AppTest;
import com.jalvotec.catl.exelectricity.android.app.data.Constants;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ScanActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepFirstActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepThirdActivity;

import camera.CameraFrameSource;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Scan to swap: the scanner the station screens open with from = "0", reading a station's QR code from the camera. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Before
    public void setUp() {
        AppTest.server();
        CameraFrameSource.setFrame(null);
    }

    @Test
    public void aStationCodeStoresTheSwapAndGoesOnToConfirmTheCar() {
        AppTest.login("13800000105");
        String token = MmkvHelper.getInstance().getMmkv().decodeString("token");
        AppTest.addCar("LSCAN000000000105", "沪S00105");
        // Unbound scanner (no station_id), so any station's code is accepted.
        ScanActivity scan = open(null);
        // The frame is set only after setup, and the scanner picks it up from the frame source.
        CameraFrameSource.setFrame(qr(Constants.SCAN_RULE + "?platformKey=PK-ST002-1"));
        Intent next = AppTest.started(StepThirdActivity.class);

        // The stored value is colon-separated as platformKey:plate:vin:order. With a registered
        // car it reads "PK-ST002-1:沪S00105:LSCAN000000000105:HD…", and the order part must start
        // with HD.
        String[] stored = MmkvHelper.getInstance().getMmkv().decodeString("scanString").split(":");
        assertEquals("PK-ST002-1", stored[0]);
        assertEquals("沪S00105", stored[1]);
        assertEquals("LSCAN000000000105", stored[2]);
        assertTrue(stored[3].startsWith("HD"));
        assertEquals("0", next.getStringExtra("from"));
        // has_capture true and the car's plate tell StepThirdActivity that the plate is already
        // known and only needs confirming.
        assertTrue(next.getBooleanExtra("has_capture", false));
        assertEquals("沪S00105", next.getStringExtra("car_no"));
        // The scanner closes itself once it has handed over to the next step.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void withoutACarTheUserEntersThePlate() {
        AppTest.login("13800000106");
        ScanActivity scan = open(null);
        // The user has no car, so the same valid code leads to plate entry in StepFirstActivity
        // instead of StepThirdActivity.
        CameraFrameSource.setFrame(qr(Constants.SCAN_RULE + "?platformKey=PK-ST001-1"));
        AppTest.started(StepFirstActivity.class);
    }

    @Test
    public void otherCodesAreRefused() {
        AppTest.login("13800000106");
        ScanActivity scan = open(null);
        // A code that is not under Constants.SCAN_RULE is refused with a toast, even though it
        // carries a valid platformKey.
        CameraFrameSource.setFrame(qr("https://example.com/?platformKey=PK-ST001-1"));
        AppTest.waitFor(() -> "请扫描换电站的二维码".equals(ShadowToast.getTextOfLatestToast()));

        ScanActivity atStation = open("ST001");        // opened from the map of 人民广场
        CameraFrameSource.setFrame(qr(Constants.SCAN_RULE + "?platformKey=PK-ST002-1"));
        AppTest.waitFor(() -> "请扫描当前换电站的二维码".equals(ShadowToast.getTextOfLatestToast()));
        // A bound scanner refuses another station's code with its own toast and stays open, so the
        // user can scan again.
        assertFalse(atStation.isFinishing());
    }

    /**
     * Builds the scanner through setup with from = "0". stationId null leaves station_id out,
     * which makes the scanner accept any station's code.
     */
    private static ScanActivity open(String stationId) {
        Intent intent = new Intent().setClassName("com.jalvotec.catl.exelectricity.android", ScanActivity.class.getName())
                .putExtra("from", "0");
        if (stationId != null) {
            intent.putExtra("station_id", stationId);
        }
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    /** A camera frame showing the text as a QR code (UTF-8). */
    public static Bitmap qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return b;
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }
}
