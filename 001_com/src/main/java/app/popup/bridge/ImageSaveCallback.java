/*
 * Runs once the save-image permission is granted. It takes the entry at the viewer's real position
 * from its y list and passes it, together with the context, to a g task on a new single-thread
 * executor.
 */
package app.popup.bridge;

import android.content.Context;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.XPermission;
import com.lxj.xpopup.util.g;

import java.util.concurrent.Executors;

public final class ImageSaveCallback implements XPermission.a_2 {
    public final ImageViewerPopupView imageViewer;

    public ImageSaveCallback(ImageViewerPopupView imageViewer) {
        this.imageViewer = imageViewer;
    }

    @Override
    public final void a() {
        Context context = this.imageViewer.getContext();
        imageViewer.getClass();
        // getRealPosition is used as the index instead of the raw pager position.
        Object url = (Object) imageViewer.y.get(imageViewer.getRealPosition());
        Executors.newSingleThreadExecutor().execute(new g(context, url));
    }
}
