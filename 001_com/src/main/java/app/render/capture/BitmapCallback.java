package app.render.capture;

import android.graphics.Bitmap;

/** Receives a frame copied from the video render view. */
public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
