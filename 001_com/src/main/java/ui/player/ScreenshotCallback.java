/*
 * Takes a captured video frame and draws a QR code of the current share url onto its bottom-left
 * corner. It shows the controller's share panel with a preview and saves the stamped image as a
 * JPEG in the app's external cache. The saved path is stored in the controller's sharePath. A
 * HideOverlayRunnable is then posted on the share panel to run three seconds later. A null bitmap
 * does nothing, and if no QR code is produced the unchanged frame is saved instead.
 */
package ui.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.DensityUtil;
import app.danmu.PlaySettings;
import app.permission.ImageCache;
import app.permission.QrCodeUtils;
import app.render.capture.BitmapCallback;
import com.welvivio.vd.ui.StandardVideoController;
import net.lorralin.AppKeys;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotCallback implements BitmapCallback {
    public final StandardVideoController controller;

    @Override
    public final void onBitmap(Bitmap bitmap) {
        StandardVideoController controller = this.controller;
        int flag = StandardVideoController.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        if (bitmap != null) {
            String url = PlaySettings.INSTANCE.getShare_url();
            ArrayList cache = ImageCache.userAgents;
            Intrinsics.checkNotNullParameter(url, "mUrl");
            Context context = AppKeys.INSTANCE.getContext();
            // QR code of the share url, drawn into the bottom-left corner of the screenshot
            Bitmap output = QrCodeUtils.INSTANCE.createQrBitmap(url, (int) DensityUtil.dpToPx(context, 50.0F), (int) DensityUtil.dpToPx(context, 50.0F));
            if (output != null) {
                // The code sits a 10 dp margin above the bottom edge. For example, a frame 1080
                // pixels high, a 150-pixel code and a 30-pixel margin give top = 1080 - 150 - 30 =
                // 900.
                float top = bitmap.getHeight() - output.getHeight() - DensityUtil.dpToPx(context, 10.0F);
                float left = DensityUtil.dpToPx(context, 10.0F);
                AppKeys.INSTANCE.getContext();
                // Drawing into a new frame-sized ARGB_8888 bitmap leaves the captured frame itself
                // unchanged.
                Bitmap merged = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(merged);
                canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                canvas.save();
                canvas.drawBitmap(output, left, top, null);
                canvas.restore();
                if (merged != null) {
                    output = merged;
                }
            } else {
                output = bitmap;
            }
            // Each share view is null-checked, so a missing view is skipped while the rest still
            // update.
            TextView tip = controller.gifView;
            if (tip != null) {
                tip.setText("\u622a\u56fe\u6210\u529f");
            }
            View panel = controller.shareLayout;
            if (panel != null) {
                panel.setVisibility(View.VISIBLE);
            }
            View actions = controller.shareBottomLayout;
            if (actions != null) {
                actions.setVisibility(View.VISIBLE);
            }
            ImageView preview = controller.shareImageView;
            if (preview != null) {
                preview.setImageBitmap(bitmap);
            }
            // Images go into an "Image" folder under the external cache directory, which mkdirs
            // creates with any missing parents on first use.
            File dir = new File(AppKeys.INSTANCE.getContext().getExternalCacheDir(), "Image");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Naming files by millisecond timestamp keeps successive screenshots from overwriting
            // each other, unless two are taken in the same millisecond.
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(dir, fileName);
            try {
                FileOutputStream stream = new FileOutputStream(file);
                // Quality 100 is the highest JPEG setting. Write errors are only printed, so
                // sharePath below is set even if no file was written.
                output.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
            controller.sharePath = absolutePath;
            View shownPanel = controller.shareLayout;
            if (shownPanel != null) {
                // postDelayed runs the hide step on the UI thread 3000 ms later; it is skipped if
                // the panel view is null.
                shownPanel.postDelayed(new HideOverlayRunnable(controller), 3000L);
            }
        }
    }

    public ScreenshotCallback(StandardVideoController standardVideoController) {
        this.controller = standardVideoController;
    }
}
