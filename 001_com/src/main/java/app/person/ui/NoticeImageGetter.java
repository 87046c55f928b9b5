/*
 * Supplies drawables for Html image tags on the notice screen. It blocks the calling thread while
 * a coroutine on the IO dispatcher loads the source into a shared reference cell, then returns
 * whatever the cell holds. That is null if loadBanner never set it.
 */
package app.person.ui;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.qw.lvd.ui.mine.person.NoticeActivity;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class NoticeImageGetter implements Html.ImageGetter {
    public final NoticeActivity activity;

    public NoticeImageGetter(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Drawable getDrawable(String str) {
        NoticeActivity activity = this.activity;
        int i = NoticeActivity.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        Ref.ObjectRef<Drawable> objectRef = new Ref.ObjectRef<>();
        try {
            // runBlocking returns only after loadBanner finishes, so objectRef is complete when it
            // is read below.
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> LoadBannerCoroutineKt.loadBanner(str, activity, objectRef, cont));
        } catch (InterruptedException e) {
            // The interrupt flag is restored so callers up the stack can still see the
            // interruption, and the method then returns the cell's current value.
            Thread.currentThread().interrupt();
        }
        return objectRef.element;
    }
}
