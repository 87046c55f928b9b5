/*
 * One click listener serves two screens and chooses its action by type. For type 0 the target is
 * the person activity: its saved user info is replaced with an empty UserInfo and the activity
 * finishes. For any other type the target is a FeedBackPopup, which is dismissed. The target's
 * class must match the type, or the cast throws ClassCastException.
 */
package app.person.ui;

import android.view.View;

import com.qw.lvd.bean.UserInfo;
import com.qw.lvd.ui.mine.person.PersonActivity;
import com.qw.lvd.weight.FeedBackPopup;

import app.download.AppSettings;

// type 0: 清空用户信息并关闭 PersonActivity；其他: 调用 FeedBackPopup.b()
public final class ViewClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is a named case, so every other value, including negative ones, reaches the
        // feedback branch.
        switch (this.type) {
            default:
                FeedBackPopup feedBackPopup = (FeedBackPopup) this.target;
                int i = FeedBackPopup.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedBackPopup, "this$0");
                feedBackPopup.dismiss();
                return;
            case 0:
                PersonActivity personActivity = (PersonActivity) this.target;
                int i2 = PersonActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(personActivity, "this$0");
                // The default-constructed UserInfo is saved before finish(), so whatever reads
                // AppSettings next sees the replaced value.
                AppSettings.INSTANCE.setUserInfo(new UserInfo());
                personActivity.finish();
                return;
        }
    }
}
