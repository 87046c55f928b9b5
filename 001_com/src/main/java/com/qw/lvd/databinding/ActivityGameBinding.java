/*
 * Exposes the game screen's eight views as typed fields: a search field, a back icon, a container
 * layout, a tab layout, a pager, a state layout, a recycler and a text view. It watches no data
 * objects and declares no variables, so it only spares callers from looking the views up. The
 * concrete subclass passes every view in by position.
 */
package com.qw.lvd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.hjq.shape.view.ShapeEditText;
import com.welvivio.core.weight.kdtablelayout.KDTabLayout;

public abstract class ActivityGameBinding extends ViewDataBinding {
    @NonNull
    public final ShapeEditText editSearch;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayout llGame;
    @NonNull
    public final ViewPager2 pagerGame;
    @NonNull
    public final RecyclerView recyclerGameHome;
    @NonNull
    public final StateLayout stateGameHome;
    @NonNull
    public final KDTabLayout tabGame;
    @NonNull
    public final TextView tvSearchGame;

    /**
     * Parameters are in alphabetical order by field name, and the subclass must pass its cast
     * slots in exactly this order.
     */
    public ActivityGameBinding(Object _bindingComponent, View _root,
        ShapeEditText editSearch, AppCompatImageView ivBack, LinearLayout llGame,
        ViewPager2 pagerGame, RecyclerView recyclerGameHome, StateLayout stateGameHome,
        KDTabLayout tabGame, TextView tvSearchGame) {
        super(_bindingComponent, _root, 0);
        this.editSearch = editSearch;
        this.ivBack = ivBack;
        this.llGame = llGame;
        this.pagerGame = pagerGame;
        this.recyclerGameHome = recyclerGameHome;
        this.stateGameHome = stateGameHome;
        this.tabGame = tabGame;
        this.tvSearchGame = tvSearchGame;
    }
}
