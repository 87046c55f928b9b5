// Stand-in for DanmakuFlameMaster's DanmakuFilters (library not served): the registered filters; an item that
// any of them filters is not shown.
package master.flame.danmaku.controller;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class DanmakuFilters {
    private final List<BaseDanmakuFilter<?>> filters = new ArrayList<>();

    public abstract static class BaseDanmakuFilter<T> {
        public abstract boolean filter(BaseDanmaku danmaku, int index, DanmakuTimer timer, boolean fromCachingTask, DanmakuContext config);

        public abstract void setData(T data);
    }

    public void registerFilter(BaseDanmakuFilter<?> filter) { if (!filters.contains(filter)) filters.add(filter); }

    public void clear() { filters.clear(); }

    public boolean filter(BaseDanmaku d, int index, DanmakuTimer timer, DanmakuContext config) {
        for (BaseDanmakuFilter<?> f : filters) if (f.filter(d, index, timer, false, config)) return true;
        return false;
    }
}
