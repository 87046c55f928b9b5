/*
 * Handles a click by passing one fixed string to Logger3.log, and changes nothing else.
 */
package app.dialog;

import android.view.View;

import logging.Logger3;

public final class BlockKeywordClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Logger3.log("\u5c4f\u853d\u5173\u952e\u5b57");
    }
}
