/*
 * Scales each captured frame to exactly 480 x 270, shows it in the share preview and appends it to
 * the controller's pics list.
 */
package ui.player;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

import app.render.capture.BitmapCallback;

import com.welvivio.vd.ui.StandardVideoController;

public final class ThumbnailCallback implements BitmapCallback {
    public final StandardVideoController controller;

    public ThumbnailCallback(StandardVideoController standardVideoController) {
        controller = standardVideoController;
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        int width = 480;
        int height = 270;
        float sourceW = bitmap.getWidth();
        float sourceH = bitmap.getHeight();
        // 计算需要的缩放比例
        float scaleX = width / sourceW;
        float scaleY = height / sourceH;

        // 用矩阵缩放到目标尺寸
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        // Passing true for filter smooths the scaled result.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) sourceW, (int) sourceH, matrix, true);
        if(null!=bitmap){
            final ImageView shareImageView =controller.shareImageView;
            if(shareImageView != null){
                shareImageView.setImageBitmap(bitmap);
            }
            controller.pics.add(bitmap);
        }
    }
}
