/*
 * Click listener whose onClick leaves the view and app state unchanged.
 */
package app.novel;

import android.view.View;

public final class NovelReadClickListener implements View.OnClickListener {

    public NovelReadClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
