/*
 * Opens a chapter picker popup that slides in from the left for the comic shown in
 * ComicDetailsActivity. The popup gets the activity's current data and a ChapterSelectAction built
 * on the same activity.
 */
package app.comic.ui;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.welvivio.ui.comic.ComicDetailsActivity;
import com.qw.lvd.ui.dialog.ChapterPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.core.PopupInfo;

public final class ChapterClickListener implements View.OnClickListener {
    public final ComicDetailsActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComicDetailsActivity activity = this.activity;
        PopupInfo options = new PopupInfo();
        options.popupPosition = PopupPosition.Left;
        // The chapter list comes from activity.getData() at click time, so it reflects any change
        // made to that data before the click.
        BasePopupView popupView = new ChapterPopup(activity, activity.getData(), new ChapterSelectAction(activity));
        popupView.popupInfo = options;
        popupView.show();
    }

    public ChapterClickListener(ComicDetailsActivity comicDetailsActivity) {
        this.activity = comicDetailsActivity;
    }
}
