/*
 * Permission callback for the novel screen that opens LocalActivity after a grant. onGranted acts
 * only when its boolean is true, which in XXPermissions means every requested permission was
 * granted. A denial does nothing, and the activity starts with no extras because the pair array is
 * empty.
 */
package app.novel;

import android.content.Context;
import android.content.Intent;

import com.qw.lvd.ui.novel.NovelActivity;
import com.qw.lvd.ui.novel.local.LocalActivity;

import java.util.Arrays;
import java.util.List;

import com.drake.serialize.intent.IntentsKt;
import com.hjq.permissions.OnPermissionCallback;
import kotlin.Pair;

public final class LocalImportCallback implements OnPermissionCallback {

    public final NovelActivity activity;

    public LocalImportCallback(NovelActivity novelActivity) {
        this.activity = novelActivity;
    }

    @Override
    public final void onDenied(List permissions, boolean doNotAskAgain) {
    }

    @Override
    public final void onGranted(List list, boolean z) {
        Context context = this.activity;
        if (z) {
            Pair[] pairs = Arrays.copyOf(new Pair[0], 0);
            Intent intent = new Intent(context, LocalActivity.class);
            if (!(pairs.length == 0)) {
                IntentsKt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
            }
            context.startActivity(intent);
        }

    }
}
