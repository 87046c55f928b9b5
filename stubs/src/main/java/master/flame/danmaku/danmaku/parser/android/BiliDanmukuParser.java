// Stand-in for DanmakuFlameMaster's BiliDanmukuParser (library not served): parses a Bilibili-style XML file,
// one <d p="seconds,type,size,color,...">text</d> per item.
package master.flame.danmaku.danmaku.parser.android;

import android.text.Html;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class BiliDanmukuParser extends BaseDanmakuParser {
    private static final Pattern ITEM = Pattern.compile("<d p=\"([^\"]*)\">(.*?)</d>", Pattern.DOTALL);

    public List<BaseDanmaku> parse() {
        List<BaseDanmaku> out = new ArrayList<>();
        if (mDataSource == null || !(mDataSource.data() instanceof InputStream)) return out;
        Scanner sc = new Scanner((InputStream) mDataSource.data(), "UTF-8").useDelimiter("\\A");
        String xml = sc.hasNext() ? sc.next() : "";
        DanmakuContext ctx = mContext != null ? mContext : DanmakuContext.create();
        Matcher m = ITEM.matcher(xml);
        while (m.find()) {
            String[] p = m.group(1).split(",");
            try {
                // Type 7 (special) items come back null from this stub's factory and are dropped,
                // where DanmakuFlameMaster parses their positions and motion.
                BaseDanmaku d = ctx.mDanmakuFactory.createDanmaku(Integer.parseInt(p[1]), ctx);
                if (d == null) continue;
                d.setTime((long) (Float.parseFloat(p[0]) * 1000));
                d.textSize = Float.parseFloat(p[2]);
                d.textColor = Integer.parseInt(p[3]) | 0xFF000000;
                d.text = Html.fromHtml(m.group(2)).toString();
                out.add(d);
            } catch (RuntimeException ignored) {
                // a malformed item is skipped
            }
        }
        mDataSource.release();
        return out;
    }
}
