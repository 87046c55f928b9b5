// Stand-in for DanmakuFlameMaster's ILoader (library not served): loads danmaku data from a path.
package master.flame.danmaku.danmaku.loader;

import master.flame.danmaku.danmaku.parser.IDataSource;

public interface ILoader {
    IDataSource<?> getDataSource();
    void load(String uri) throws IllegalDataException;
}
