/*
 * Writes a reason prefix into the shared ObjectRef when a feedback radio button is chosen. rb_play
 * and rb_source each write their own label.
 */
package app.web;

import android.widget.RadioGroup;

import com.errpbc.bvh.R;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * 反馈类型变化监听
 */
public final class FeedbackTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final Ref.ObjectRef reasonHolder;

    public FeedbackTypeListener(Ref.ObjectRef tag) {
        this.reasonHolder = tag;
    }

    @Override
    public void onCheckedChanged(RadioGroup tabs, int checkedId) {
        Intrinsics.checkNotNullParameter(reasonHolder, "$tag");
        switch (checkedId) {
            case R.id.rb_play:
                reasonHolder.element = "播放卡顿：";
                break;
            case R.id.rb_source:
                reasonHolder.element = "片源错误：";
                break;
            // Any other id leaves the previously stored prefix unchanged.
            default:
                break;
        }
    }
}
