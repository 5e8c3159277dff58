// Stand-in for the camera device: hands the scan screen a frame (a Bitmap) as a camera preview
// would. The frame is the one a test or the start command sets with setFrame (e.g. a Bitmap
// holding a station's QR code); it stays in view until another is set.
package camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public final class CameraFrameSource {

    /** Receives preview frames on the main thread while the camera is open. */
    public interface FrameCallback {
        void onFrame(Bitmap frame);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Bitmap frame;
    private static FrameCallback callback;

    private CameraFrameSource() {
    }

    /** Puts a frame in front of the camera; an open camera delivers it once. */
    public static synchronized void setFrame(Bitmap bitmap) {
        frame = bitmap;
        deliver();
    }

    /** Opens the camera; the frame in view, if any, is delivered once. */
    public static synchronized void open(FrameCallback cb) {
        callback = cb;
        deliver();
    }

    public static synchronized void close() {
        callback = null;
    }

    private static void deliver() {
        final Bitmap f = frame;
        final FrameCallback cb = callback;
        if (f != null && cb != null) {
            MAIN.post(() -> {
                if (callback == cb) {
                    cb.onFrame(f);
                }
            });
        }
    }
}
