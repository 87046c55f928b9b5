// Stand-in for hjq TitleBar: a bar with a left (back) view, a centred title and a right view, whose
// taps go to an OnTitleBarListener. The title and the right word can come from the layout's app:title and app:rightTitle.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView, titleView, rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) { this(context, null); }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        leftView = add("‹", Gravity.START | Gravity.CENTER_VERTICAL, pad);
        titleView = add(null, Gravity.CENTER, pad);
        rightView = add(null, Gravity.END | Gravity.CENTER_VERTICAL, pad);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{com.errpbc.bvh.R.attr.title});
        titleView.setText(a.getText(0));
        a.recycle();
        a = context.obtainStyledAttributes(attrs, new int[]{com.errpbc.bvh.R.attr.rightTitle});
        rightView.setText(a.getText(0));
        a.recycle();
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(); });
    }

    private TextView add(CharSequence text, int gravity, int pad) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setPadding(pad, pad, pad, pad);
        addView(t, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return t;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener l) { listener = l; return this; }
    public TitleBar setTitle(CharSequence title) { titleView.setText(title); return this; }
    public CharSequence getTitle() { return titleView.getText(); }
    public TextView getLeftView() { return leftView; }
    public TextView getTitleView() { return titleView; }
    public TextView getRightView() { return rightView; }
}
