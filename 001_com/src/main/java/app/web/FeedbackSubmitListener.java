/*
 * Click handler for the feedback popup's submit button. It trims the typed text, puts the reason
 * prefix held in feedbackTag in front of it, and starts a network scope tied to the popup view.
 * That scope runs EmptyPlaceholder with the combined body and uses FeedbackResultCallback as its
 * finally step.
 */
package app.web;

import android.view.View;

import com.qw.lvd.databinding.PopupFeedbackBinding;
import com.qw.lvd.weight.FeedBackPopup;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final PopupFeedbackBinding binding;
    public final FeedBackPopup popup;
    public final Ref.ObjectRef feedbackTag;

    public FeedbackSubmitListener(PopupFeedbackBinding binding, FeedBackPopup popup, Ref.ObjectRef tag) {
        this.binding = binding;
        this.popup = popup;
        this.feedbackTag = tag;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(popup, "this$0");
        Intrinsics.checkNotNullParameter(feedbackTag, "$tag");
        String msg = StringsKt.trim((CharSequence) String.valueOf(binding.feedbackEdit.getText())).toString();
        // The prefix is read at click time. For example, element "播放卡顿：" and typed text "  lag "
        // give the body "播放卡顿：lag".
        String postBody = (String) feedbackTag.element + msg;

        // 提交反馈
        com.drake.net.utils.ScopeKt.scopeNetLife((android.view.View) popup,
                new EmptyPlaceholder(popup, postBody, null)
        ).setFinally(new FeedbackResultCallback(popup));
    }
}
