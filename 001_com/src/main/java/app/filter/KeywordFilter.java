/*
 * Hides danmaku whose text contains any configured keyword. setData replaces the keyword list with
 * a deduplicated copy of the given strings. filter then scans that list for each item, and on the
 * first keyword found it sets bit 1024 in mFilterParam, logs the text and returns true.
 */
package app.filter;

import master.flame.danmaku.controller.DanmakuFilters;

import android.util.Log;

import master.flame.danmaku.danmaku.model.DanmakuTimer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class KeywordFilter extends DanmakuFilters.BaseDanmakuFilter<List<String>> {
    public final ArrayList keywords = new ArrayList();

    @Override
    public boolean filter(master.flame.danmaku.danmaku.model.BaseDanmaku listItem, int i, DanmakuTimer stats, boolean flag, master.flame.danmaku.danmaku.model.android.DanmakuContext drawState) {
        boolean hit = false;
        for (int j = 0; j < keywords.size(); ++j) {
            String keyword = (String) keywords.get(j);
            String title = listItem.text.toString();
            if (title.contains(keyword)) {
                // OR-ing keeps any bits other filters already set on the item.
                listItem.mFilterParam |= 1024;
                Log.e("KeywordFilter", title);
                hit = true;
                break;
            }
        }
        return hit;
    }

    @Override
    public void setData(List<String> serializable) {
        List nws = (List) serializable;
        // Clearing first means each call replaces the list, and a null list leaves it empty so
        // nothing is filtered.
        keywords.clear();
        if (nws != null)
            for (Object obj : nws) {
                String str = (String) obj;
                if (!keywords.contains(str))
                    keywords.add(str);
            }
    }
}
