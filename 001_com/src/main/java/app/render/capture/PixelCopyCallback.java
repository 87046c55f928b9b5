/*
 * Receives the result of a PixelCopy request for a SurfaceRenderView and passes the filled bitmap
 * to the supplied BitmapCallback only when the copy succeeded. The HandlerThread passed in is
 * stopped here once any result arrives, so the caller does not stop it itself.
 */
package app.render.capture;

import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.view.PixelCopy;

import com.welvivio.vd.help.render.SurfaceRenderView;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
   public final SurfaceRenderView renderView;
   public final BitmapCallback callback;
   public final Bitmap bitmap;
   public final HandlerThread thread;

   public PixelCopyCallback(SurfaceRenderView renderView, BitmapCallback callback, Bitmap bitmap, HandlerThread thread) {
      this.renderView = renderView;
      this.callback = callback;
      this.bitmap = bitmap;
      this.thread = thread;
   }

   public final void onPixelCopyFinished(int result) {
      SurfaceRenderView renderView = this.renderView;
      BitmapCallback callback = this.callback;
      Bitmap bitmap = this.bitmap;
      HandlerThread thread = this.thread;
      int renderMode = SurfaceRenderView.RENDER_MODE;
      // Result 0 is PixelCopy.SUCCESS; on any failure the callback is not called.
      if (result == 0) {
         renderView.getWidth();
         renderView.getHeight();
         callback.onBitmap(bitmap);
      } else {
         renderView.getClass();
      }

      // Runs on success and on failure alike; quitSafely lets messages that are already due finish
      // before the looper stops.
      thread.quitSafely();
   }
}
