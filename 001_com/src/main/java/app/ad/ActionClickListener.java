/*
 * Routes a click to one of three handlers chosen by the integer action given at construction,
 * casting the stored target to the type that handler expects. Action 0 dismisses a cast popup.
 * Action 1 opens the comic reader when the details data has chapters, and shows a toast when it
 * has none. Every other action opens a chapter popup on the novel details screen. The target's
 * real type must match the action, or the cast fails with a ClassCastException when the view is
 * clicked.
 */
package app.ad;

import android.content.Intent;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.welvivio.vd.ui.weight.CastPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.qw.lvd.bean.SearchRuleData;
import com.welvivio.ui.comic.ComicDetailsActivity;
import com.welvivio.ui.comic.ComicReadActivity;
import com.qw.lvd.ui.dialog.ChapterPopup;
import com.qw.lvd.ui.novel.NovelDetailsActivity;

import java.util.Arrays;

import app.novel.TypeItemLayoutProvider;
import kotlin.Pair;
import com.lxj.xpopup.core.PopupInfo;

// One listener class shared by several screens; the action selects the handler.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 or 1 falls through to the novel
     * chapter popup.
     */
    public final int action;
    /**
     * Typed only as Object, so nothing checks it against the action until the click casts it.
     */
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CastPopup popup = (CastPopup) this.target;
                popup.dismiss();
                return;
            }

            case 1: {
                ComicDetailsActivity activity = (ComicDetailsActivity) this.target;
                // The reader is started only when there is at least one chapter; with an empty
                // chapter list only a toast appears.
                if (!activity.getData().getChapters().isEmpty()) {
                    activity.prepareReading();
                    // Publishes the current details data on the SearchRuleData channel before the
                    // reader activity is started.
                    LiveEventBus.get(SearchRuleData.class).post(activity.getData());
                    // No extras are passed to the reader
                    Pair[] extras = Arrays.copyOf(new Pair[0], 0);
                    Intent intent = new Intent(activity, ComicReadActivity.class);
                    if (extras.length != 0) {
                        com.drake.serialize.intent.IntentsKt.putExtras(intent, Arrays.copyOf(extras, extras.length));
                    }
                    activity.startActivity(intent);
                } else {
                    com.drake.tooltip.ToastKt.toast("\u6682\u65e0\u7ae0\u8282");
                }
                return;
            }

            default: {
                NovelDetailsActivity activity = (NovelDetailsActivity) this.target;
                PopupInfo popupInfo = new PopupInfo();
                // Makes the chapter popup open from the left edge of the screen.
                popupInfo.popupPosition = com.lxj.xpopup.enums.PopupPosition.Left;
                // The popup takes the screen's data and a layout provider built from the same
                // activity.
                BasePopupView popup = new ChapterPopup(
                    activity, activity.getData(), new TypeItemLayoutProvider(activity));
                popup.popupInfo = popupInfo;
                popup.show();
                return;
            }

        }
    }
}
