/*
 * On each change of an observed boolean, starts a scope that runs MainActivity.DelayedAdInit with
 * that value and the held activity.
 */
package app.splash;

import androidx.lifecycle.Observer;

import com.qw.lvd.ui.MainActivity;


public final class MainActivityObserver implements Observer<Boolean> {
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean it) {
        // Unboxing means a null value throws NullPointerException.
        boolean it2 = (Boolean) it;
        MainActivity it3 = activity;

        com.drake.net.utils.ScopeKt.scope(new MainActivity.DelayedAdInit(it2, it3, null));
    }
}
