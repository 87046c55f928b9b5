/*
 * Handles a captured video frame. It stamps a QR code of the current share URL onto a copy and
 * shows the share overlay with the frame. It then writes the stamped copy as a JPEG into the
 * external cache and records the path in the controller's sharePath. The overlay is hidden three
 * seconds later by a HideOverlayRunnable posted on shareLayout.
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
import app.permission.QrCodeUtils;
import app.render.capture.BitmapCallback;

import com.welvivio.vd.ui.StandardVideoController;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.lorralin.AppKeys;

public final class ScreenshotCallback2 implements BitmapCallback {
    public final StandardVideoController controller;

    public ScreenshotCallback2(StandardVideoController standardVideoController) {
        controller = standardVideoController;
    }

    @Override
    public final void onBitmap(Bitmap sourceBitmap) {
        if (sourceBitmap == null) return ;
        final String mUrl=PlaySettings.INSTANCE.getShare_url();
        Context context = AppKeys.INSTANCE.getContext();
        // 生成分享链接二维码，绘制在截图左下角
        Bitmap qrBitmap = QrCodeUtils.INSTANCE.createQrBitmap(mUrl, (int) DensityUtil.dp2px(context, 50.0F), (int) DensityUtil.dp2px(context, 50.0F));
        Bitmap bitmap;
        if (qrBitmap != null) {
            // With dp2px giving 150 for 50 and 30 for 10, a 1080-high frame puts the code's top at
            // 1080 - 150 - 30 = 900, 30 px from the left edge.
            float top = sourceBitmap.getHeight() - qrBitmap.getHeight() - DensityUtil.dp2px(context, 10.0F);
            float left = DensityUtil.dp2px(context, 10.0F);
            AppKeys.INSTANCE.getContext();
            // Drawing onto a new bitmap leaves sourceBitmap untouched, so the preview below shows
            // the unstamped frame while the saved file carries the code.
            Bitmap merged = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(merged);
            canvas.drawBitmap(sourceBitmap, 0.0F, 0.0F, null);
            canvas.save();
            canvas.drawBitmap(qrBitmap, left, top, null);
            canvas.restore();
            bitmap = merged != null ? merged : qrBitmap;
        } else {
            // When no QR bitmap is produced, the frame itself is saved.
            bitmap = sourceBitmap;
        }
        TextView gifView=controller.gifView;
        if(gifView!=null){
            gifView.setText("截图成功");
        }
        View shareLayout= controller.shareLayout;
        if(shareLayout != null){
            shareLayout.setVisibility(View.VISIBLE);
        }
        View shareBottomLayout= controller.shareBottomLayout;
        if(shareBottomLayout != null){
            shareBottomLayout.setVisibility(View.VISIBLE);
        }
        ImageView shareImageView =controller.shareImageView;
        if(shareImageView != null){
            shareImageView.setImageBitmap(sourceBitmap);
        }
        File folder = new File(AppKeys.INSTANCE.getContext().getExternalCacheDir(), "Image");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The millisecond timestamp names each file, so screenshots only overwrite each other if
        // they are taken in the same millisecond.
        File file = new File(folder, System.currentTimeMillis()+".jpg");
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        controller.sharePath=file.getAbsolutePath();
        if(controller.shareLayout != null){
            // Posting on shareLayout runs the hide on the UI thread that owns that view.
            controller.shareLayout.postDelayed(new HideOverlayRunnable(controller), 3000);
        }
    }
}
