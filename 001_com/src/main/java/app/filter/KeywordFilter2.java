/*
 * Danmaku filter that blocks any item whose text contains one of a list of keywords. setData
 * replaces the list without duplicates. filter scans the list in order, stops at the first hit,
 * logs the text and marks the item.
 */
package app.filter;

import master.flame.danmaku.controller.DanmakuFilters;

import android.util.Log;

import master.flame.danmaku.danmaku.model.DanmakuTimer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 关键字过滤器
 */
public final class KeywordFilter2 extends DanmakuFilters.BaseDanmakuFilter<List<String>> {
    public final ArrayList<String> keywords = new ArrayList<>();

    @Override
    public final void setData(List<String> params) {
        List<String> list = (List<String>) params;
        keywords.clear();
        if (list != null) {
            for (String s : list) {
                // The contains check drops repeats, so ["a","a","b"] is stored as ["a","b"]. A
                // null list leaves the filter empty, and then nothing is blocked.
                if (!keywords.contains(s)) {
                    keywords.add(s);
                }
            }
        }
    }

    @Override
    public final boolean filter(master.flame.danmaku.danmaku.model.BaseDanmaku mutableSession, int flags, DanmakuTimer interceptorParams, boolean imm, master.flame.danmaku.danmaku.model.android.DanmakuContext bindSearchItem) {
        boolean blocked = false;
        for (int i = 0; i < keywords.size(); i++) {
            // This is a plain, case-sensitive substring test, so an empty keyword matches every
            // text.
            String value = keywords.get(i);
            // 匹配文本内容
            if (mutableSession.text.toString().contains(value)) {
                blocked = true;
                // 打印日志
                Log.e("KeywordFilter", mutableSession.text.toString());
                break;
            }
        }

        if (blocked) {
            // Bit 0x400 is ORed into mFilterParam, so flags already set by other filters are kept.
            mutableSession.mFilterParam |= 0x400; // add flag
        }
        return blocked;
    }

}
