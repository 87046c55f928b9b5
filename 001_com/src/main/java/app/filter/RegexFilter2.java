/*
 * Danmaku filter that blocks items whose text matches any of a list of regular expressions.
 * setData stores the pattern strings without duplicates. filter tries them in order, stops at the
 * first match, logs the text at debug level and flags the item.
 */
package app.filter;

import master.flame.danmaku.controller.DanmakuFilters;

import android.util.Log;

import master.flame.danmaku.danmaku.model.DanmakuTimer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则过滤器
 */
public final class RegexFilter2 extends DanmakuFilters.BaseDanmakuFilter<List<String>> {
    public final ArrayList<String> patterns = new ArrayList<>();

    @Override
    public final void setData(List<String> params) {
        List<String> list = (List<String>) params;
        patterns.clear();
        if (list != null) {
            for (String s : list) {
                if (!patterns.contains(s)) {
                    patterns.add(s);
                }
            }
        }
    }

    @Override
    public final boolean filter(master.flame.danmaku.danmaku.model.BaseDanmaku mutableSession, int flags, DanmakuTimer interceptorParams, boolean imm, master.flame.danmaku.danmaku.model.android.DanmakuContext bindSearchItem) {
        boolean blocked = false;
        for (int i = 0; i < patterns.size(); i++) {
            String value = patterns.get(i);
            // Each pattern string is compiled again for every item checked. An invalid pattern
            // throws PatternSyntaxException here, during filtering rather than in setData.
            Pattern pattern = Pattern.compile(value);
            // find() matches anywhere in the text, so "abc" blocks "xabcx". Anchor a pattern with
            // ^ and $ to require a whole-text match.
            Matcher matcher = pattern.matcher(mutableSession.text);

            // 匹配文本内容
            if (matcher.find()) {
                blocked = true;
                // 打印日志
                Log.d("RegexFilter", mutableSession.text.toString());
                break;
            }
        }
        if (blocked){
            // Bit 0x800 differs from the keyword filter's 0x400, so both marks can be set on the
            // same item.
            mutableSession.mFilterParam |= 0x800;
        }
        return blocked;
    }

}
