package app.comic.ui;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.welvivio.ui.comic.ComicDetailsActivity;
import com.qw.lvd.ui.dialog.ChapterPopup;
import playback.PopupPosition;
import app.popup.bridge.PopupOptions2;

public final class ChapterClickListener implements View.OnClickListener {
    public final ComicDetailsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComicDetailsActivity activity = this.activity;
        // The options are attached to the popup before p() is called on it, and they anchor it on
        // the left.
        PopupOptions2 options = new PopupOptions2();
        options.position = PopupPosition.Left;
        BasePopupView popupView = new ChapterPopup(activity, activity.getComicData(), new ComicChapterCallback(activity));
        popupView.a_5 = options;
        popupView.p();
    }

    public ChapterClickListener(ComicDetailsActivity comicDetailsActivity) {
        this.activity = comicDetailsActivity;
    }
}
