package com.welvivio.core.weight.kdtablelayout.widget.tab;

import android.content.Context;

/** Text tab whose colour changes between normal and selected; the same settings as KDColorClipTextTab. */
public class KDColorMorphingTextTab extends KDColorClipTextTab {
    public KDColorMorphingTextTab(Context context, String text) {
        super(context, text);
    }
}
