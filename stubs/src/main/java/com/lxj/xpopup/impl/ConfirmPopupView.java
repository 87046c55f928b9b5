// Stand-in for XPopup's ConfirmPopupView: a centred title, content and cancel/confirm buttons that
// dismiss and then call the listeners.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public CharSequence title, content, hint, cancelText, confirmText;
    public OnCancelListener cancelListener;
    public OnConfirmListener confirmListener;
    public boolean isHideCancel;
    public TextView tv_title, tv_content, tv_cancel, tv_confirm;

    public ConfirmPopupView(@NonNull Context context) { super(context); }

    private TextView text(LinearLayout parent, CharSequence s) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setGravity(Gravity.CENTER);
        t.setPadding(24, 24, 24, 24);
        parent.addView(t);
        return t;
    }

    @Override protected void onCreate() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        tv_title = text(root, title);
        tv_title.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
        tv_content = text(root, content);
        LinearLayout buttons = new LinearLayout(getContext());
        root.addView(buttons);
        tv_cancel = text(buttons, cancelText == null ? "取消" : cancelText);
        tv_confirm = text(buttons, confirmText == null ? "确定" : confirmText);
        if (isHideCancel) tv_cancel.setVisibility(GONE);
        // Here each listener runs only after the dismissal has finished, through dismissWith,
        // whereas XPopup calls the listener first and then dismisses.
        tv_cancel.setOnClickListener(v -> dismissWith(() -> { if (cancelListener != null) cancelListener.onCancel(); }));
        tv_confirm.setOnClickListener(v -> dismissWith(() -> { if (confirmListener != null) confirmListener.onConfirm(); }));
        ((FrameLayout) getPopupImplView()).addView(root);
    }
}
