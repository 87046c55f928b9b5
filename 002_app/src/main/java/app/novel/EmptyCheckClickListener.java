package app.novel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qw.lvd.databinding.ActivityNovelBinding;
import com.qw.lvd.ui.novel.NovelActivity;

import app.util.toast.ToastUtils;

/**
 * Calls q() on the novel list's adapter only when h() is nonzero. When h() is zero, a toast asks
 * the user to add a novel first.
 */
public final class EmptyCheckClickListener implements View.OnClickListener {
    public final ActivityNovelBinding binding;

    public EmptyCheckClickListener(ActivityNovelBinding activityNovelBinding) {
        binding = activityNovelBinding;
    }

    @Override
    public final void onClick(View it) {
        ActivityNovelBinding binding = this.binding;
        int n = NovelActivity.DEFAULT_VALUE;
        qd.m.f(binding, "$this_apply");
        RecyclerView recyclerNovel = binding.recyclerNovel;
        qd.m.e(recyclerNovel, "recyclerNovel");
        if (i1.l_2.b(recyclerNovel).h() == 0) {
            ToastUtils.showShortToast("请先添加小说");
        } else {
            RecyclerView recyclerNovel1 = binding.recyclerNovel;
            qd.m.e(recyclerNovel1, "recyclerNovel");
            i1.l_2.b(recyclerNovel1).q();
        }
    }
}
