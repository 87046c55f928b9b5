package app.filter;

import aa.i_2;

import android.util.Log;

import da.d;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 关键字过滤器
 */
public final class KeywordFilter2 extends i_2.a_2<List<String>> {
    public final ArrayList<String> keywords = new ArrayList<>();

    /**
     * Replaces the keyword list and drops duplicates, keeping first-seen order. A null list leaves
     * no keywords.
     */
    @Override
    public final void a(Serializable params) {
        List<String> list = (List<String>) params;
        keywords.clear();
        if (list != null) {
            for (String s : list) {
                if (!keywords.contains(s)) {
                    keywords.add(s);
                }
            }
        }
    }

    @Override
    public final boolean b(da.b_2 mutableSession, int flags, d interceptorParams, boolean imm, ea.d bindSearchItem) {
        boolean blocked = false;
        // Plain case-sensitive substring match, and the first hit stops the loop. An empty keyword
        // matches every text.
        for (int i = 0; i < keywords.size(); i++) {
            String value = keywords.get(i);
            // 匹配文本内容
            if (mutableSession.c.toString().contains(value)) {
                blocked = true;
                // 打印日志
                Log.e("KeywordFilter", mutableSession.c.toString());
                break;
            }
        }

        if (blocked) {
            // Only sets the flag bit and never clears it.
            mutableSession.x |= 0x400; // add flag
        }
        return blocked;
    }

}
