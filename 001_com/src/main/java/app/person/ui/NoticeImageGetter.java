package app.person.ui;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.qw.lvd.ui.mine.person.NoticeActivity;

import qd.d0_2;

import zd.n0_2;

public final class NoticeImageGetter implements Html.ImageGetter {
    public final NoticeActivity activity;

    public NoticeImageGetter(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Drawable getDrawable(String str) {
        NoticeActivity activity = this.activity;
        int i = NoticeActivity.DEFAULT_FLAG;
        qd.m_2.f(activity, "this$0");
        d0_2<Drawable> objectRef = new d0_2<>();
        // The returned drawable is whatever LoadBannerCoroutine has stored in objectRef by the
        // time this launch call returns.
        ee.m_2.c(n0_2.c, new LoadBannerCoroutine(str, activity, objectRef, null));
        return objectRef.a;
    }
}
