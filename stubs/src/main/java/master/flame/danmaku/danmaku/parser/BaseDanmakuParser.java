// Stand-in for DanmakuFlameMaster's BaseDanmakuParser (library not served): reads a data source into danmaku items.
package master.flame.danmaku.danmaku.parser;

import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public abstract class BaseDanmakuParser {
    protected IDataSource<?> mDataSource;
    protected DanmakuContext mContext;

    public BaseDanmakuParser load(IDataSource<?> source) { mDataSource = source; return this; }

    public BaseDanmakuParser setConfig(DanmakuContext config) { mContext = config; return this; }

    public abstract List<BaseDanmaku> parse();
}
