/*
 * Handles clicks in one of two ways chosen by kind, with target and extra cast to whatever that
 * branch needs. Kind 0 debounces a wrapped click listener by 500 ms using a shared LongRef. Every
 * other kind toggles the current item of a NovelDetailsActivity on or off the bookshelf.
 */
package app.ui.click;

import android.view.View;

import com.qw.lvd.bean.SearchRuleData;
import com.qw.lvd.databinding.ActivityComicDetailsBinding;
import com.qw.lvd.ui.novel.NovelDetailsActivity;

import database.DatabaseHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;


public final class DispatchClickListener implements View.OnClickListener   {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchClickListener(Object target, Object extra, final int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            default: {
                final NovelDetailsActivity activity = (NovelDetailsActivity) target;
                ActivityComicDetailsBinding binding = (ActivityComicDetailsBinding) extra;
                Intrinsics.checkNotNull(activity, "this$0");
                Intrinsics.checkNotNull(binding, "$this_apply");
                // A positive id marks data that is already stored, so it is deleted, its id is
                // reset to 0 and the button label is set back. Otherwise addToShelf takes over.
                if (activity.getData().getId() > 0L) {
                    DatabaseHelper helper = DatabaseHelper.INSTANCE;
                    SearchRuleData data = activity.getData();
                    helper.getClass();
                    helper.removeRuleData(data);
                    activity.getData().setId(0L);
                    binding.addButton.setText("加书架");
                } else {
                    activity.addToShelf();
                }
                break;
            }

            case 0: {
                LongRef lastClickTime = (LongRef) target;
                android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) extra;
                Intrinsics.checkNotNull(lastClickTime, "$lastClickTime");
                long now = System.currentTimeMillis();
                // A null wrapped listener is skipped, yet the tap time is still recorded, so later
                // taps stay debounced against it.
                if (now - lastClickTime.element >= 500 && clickListener != null) {
                    clickListener.onClick(view);
                }

                lastClickTime.element = now;
                break;
            }
        }



    }
}
