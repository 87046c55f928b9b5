/*
 * Starts a game search from the search box. An empty query only shows a toast asking for a search
 * term. Otherwise it hides the keyboard, shows the state view in place of the tab strip and pager,
 * and launches SearchDataCoroutine in a dialog scope whose finally step runs RefreshLoadCoroutine.
 */
package app.game;

import android.text.Editable;
import android.view.View;

import bubble.LoadingBubbleDialog;
import com.lxj.xpopup.util.KeyboardUtils;
import com.qw.lvd.databinding.ActivityGameBinding;
import com.qw.lvd.ui.game.GameActivity;

import app.util.toast.ToastUtils;

public final class SearchClickListener implements View.OnClickListener {
    public final ActivityGameBinding binding;
    public final GameActivity activity;

    public SearchClickListener(ActivityGameBinding binding, GameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int i = GameActivity.defaultPosition;
        ActivityGameBinding binding = this.binding;
        GameActivity activity = this.activity;
        Editable text = binding.editSearch.getText();
        // A null Editable becomes an empty string, so the single length check below rejects both
        // cases.
        String str = text == null ? null : text.toString();
        if (str == null) {
            str = "";
        }
        if (str.length() == 0) {
            ToastUtils.showShortToast("请输入搜索词");
        } else {
            KeyboardUtils.hideSoftInput(binding.editSearch);
            ActivityGameBinding binding2 = activity.getBinding();
            binding2.stateGameHome.setVisibility(View.VISIBLE);
            binding2.tabGame.setVisibility(View.GONE);
            binding2.pagerGame.setVisibility(View.GONE);
            // The scope's dialog is taken from activity.gameAdapter, and the coroutine receives
            // the activity, the query text and the activity's binding.
            com.drake.net.scope.NetCoroutineScope launcher = com.drake.net.utils.ScopeKt.scopeDialog(activity, (LoadingBubbleDialog) activity.gameAdapter.getValue(), new SearchDataCoroutine(activity, str, binding2, null));
            launcher.setFinally(new RefreshLoadCoroutine(binding2));
        }
    }
}
