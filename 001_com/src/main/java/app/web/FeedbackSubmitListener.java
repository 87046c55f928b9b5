package app.web;

import android.view.View;

import com.qw.lvd.databinding.PopupFeedbackBinding;
import com.qw.lvd.weight.FeedBackPopup;

import qd.d0_2;
import qd.m_2;

import xd.s_2;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final PopupFeedbackBinding binding;
    public final FeedBackPopup popup;
    public final d0_2 feedbackTag;

    public FeedbackSubmitListener(PopupFeedbackBinding binding, FeedBackPopup popup, d0_2 tag) {
        this.binding = binding;
        this.popup = popup;
        this.feedbackTag = tag;
    }

    @Override
    public void onClick(View view) {
        m_2.f(popup, "this$0");
        m_2.f(feedbackTag, "$tag");
        // The body is the type prefix from FeedbackTypeListener followed by the edited text.
        String msg = s_2.O(String.valueOf(binding.feedbackEdit.getText())).toString();
        String postBody = (String) feedbackTag.a + msg;

        // 提交反馈
        com.drake.net.utils.ScopeKt.scopeNetLife((android.view.View) popup,
                new EmptyPlaceholder(popup, postBody, null)
        ).setFinally(new FeedbackResultCallback(popup));
    }
}
