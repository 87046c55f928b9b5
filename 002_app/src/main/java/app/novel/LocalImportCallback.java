/*
 * Handles the result of an import choice for the novel screen. When the local option is chosen it
 * opens LocalActivity; otherwise, as on cancel, it does nothing.
 */
package app.novel;

import android.content.Context;
import android.content.Intent;

import com.qw.lvd.ui.novel.NovelActivity;
import com.qw.lvd.ui.novel.local.LocalActivity;

import java.util.Arrays;
import java.util.List;

import callback.ImportCallback;
import kotlin.Pair;

public final class LocalImportCallback implements ImportCallback {
    public final NovelActivity activity;

    public LocalImportCallback(NovelActivity novelActivity) {
        this.activity = novelActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onImportChoice(List it, boolean local) {
        Context context = this.activity;
        int n = NovelActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
        if (local) {
            // The extras array is empty, so putExtras is skipped and the intent carries no extras.
            Pair[] pairArray = new Pair[0];
            Intent intent = new Intent(context, LocalActivity.class);
            if (pairArray.length != 0) {
                com.drake.serialize.intent.IntentsKt.putExtras(intent, Arrays.copyOf(pairArray, pairArray.length));
            }
            context.startActivity(intent);
        }
    }
}
