/*
 * A SurfaceView that gives its surface holder to the player on create and takes it away on
 * destroy. onMeasure shrinks one side for scale type 0 so the video keeps its aspect ratio, and
 * any other scale type keeps the full measured size. doScreenShot copies the visible frame with
 * PixelCopy on a worker HandlerThread, then posts the result to the main thread.
 */
package com.welvivio.vd.help.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.welvivio.vd.help.player.VideoPlayer;

import app.render.capture.BitmapCallback;
import app.render.capture.PixelCopyCallback;

/** The SurfaceView a VideoView renders into; keeps the video's aspect ratio for scale type 0. */
public class SurfaceRenderView extends SurfaceView implements SurfaceHolder.Callback {
    public static int RENDER_MODE = 0;
    private final VideoPlayer player;
    private int videoWidth, videoHeight, scaleType;

    public SurfaceRenderView(Context context, VideoPlayer player) {
        super(context);
        this.player = player;
        getHolder().addCallback(this);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    /** 0 keeps the ratio inside the view; any other type fills the view. */
    public void setScaleType(int type) {
        scaleType = type;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int w = getMeasuredWidth(), h = getMeasuredHeight();
        if (scaleType != 0 || videoWidth <= 0 || videoHeight <= 0) return;
        // The products are computed in long to avoid int overflow. For example, a 1000×1000 view
        // with a 1920×1080 video compares 1,080,000 with 1,920,000, so the height becomes
        // 1000×1080/1920 = 562.
        if ((long) w * videoHeight > (long) h * videoWidth) w = h * videoWidth / videoHeight;
        else h = w * videoHeight / videoWidth;
        setMeasuredDimension(w, h);
    }

    /** Copies the current frame (API 24+) and hands it to the callback on the main thread. */
    public void doScreenShot(BitmapCallback callback) {
        // Returns without calling the callback when PixelCopy is unavailable or the view has not
        // been laid out yet.
        if (Build.VERSION.SDK_INT < 24 || getWidth() == 0 || getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // PixelCopy delivers its result on this thread; the PixelCopyCallback gets the thread
        // along with the bitmap.
        HandlerThread thread = new HandlerThread("PixelCopier");
        thread.start();
        Handler main = new Handler(getContext().getMainLooper());
        PixelCopy.request(this, bitmap, result -> main.post(() ->
                new PixelCopyCallback(this, callback, bitmap, thread).onPixelCopyFinished(result)),
                new Handler(thread.getLooper()));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player draws into this holder only while the surface exists; surfaceDestroyed hands
        // it null.
        player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        player.setDisplay(null);
    }
}
