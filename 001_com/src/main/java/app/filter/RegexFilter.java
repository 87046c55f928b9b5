/*
 * Hides danmaku whose text matches any configured regular expression. setData stores a
 * deduplicated copy of the pattern strings. filter compiles each pattern anew for every item and
 * stops at the first match. On a match it logs the text, sets bit 2048 in mFilterParam and returns
 * true.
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

public final class RegexFilter extends DanmakuFilters.BaseDanmakuFilter<List<String>> {
    public final ArrayList patterns = new ArrayList();

    @Override
    public boolean filter(master.flame.danmaku.danmaku.model.BaseDanmaku listItem, int i, DanmakuTimer stats, boolean flag, master.flame.danmaku.danmaku.model.android.DanmakuContext drawState) {
        boolean found = false;
        for (int j = 0; j < patterns.size(); ++j) {
            String pattern = (String) patterns.get(j);
            // Compiling here, per item and per pattern, means an invalid pattern throws
            // PatternSyntaxException during filtering rather than in setData.
            Pattern compiledPattern = Pattern.compile(pattern);
            Matcher matcher = compiledPattern.matcher(listItem.text);
            // find accepts a match anywhere in the text, e.g. pattern "ab" hits text "xaby".
            if (matcher.find()) {
                found = true;
                Log.d("RegexFilter", listItem.text.toString());
                break;
            }
        }
        if (found)
            listItem.mFilterParam |= 2048;
        return found;
    }

    @Override
    public void setData(List<String> serializable) {
        List regexes = (List) serializable;
        // Null input leaves the list empty, so filter returns false for every item.
        patterns.clear();
        if (regexes != null)
            for (Object obj : regexes) {
                String str = (String) obj;
                if (!patterns.contains(str))
                    patterns.add(str);
            }
    }
}
