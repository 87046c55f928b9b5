package app.web;

import android.widget.RadioGroup;

import com.errpbc.bvh.R;

import qd.d0_2;
import qd.m_2;

/**
 * 反馈类型变化监听
 */
public final class FeedbackTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final d0_2 reasonHolder;

    public FeedbackTypeListener(d0_2 tag) {
        this.reasonHolder = tag;
    }

    @Override
    public void onCheckedChanged(RadioGroup tabs, int checkedId) {
        // The prefix stored here is prepended to the message by FeedbackSubmitListener.
        m_2.f(reasonHolder, "$tag");
        switch (checkedId) {
            case R.id.rb_play:
                reasonHolder.a = "播放卡顿：";
                break;
            case R.id.rb_source:
                reasonHolder.a = "片源错误：";
                break;
            // Unknown ids keep the previously chosen prefix.
            default:
                break;
        }
    }
}
