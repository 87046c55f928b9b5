// Stand-in for DanmakuFlameMaster's IDataSource (library not served): where danmaku data is read from.
package master.flame.danmaku.danmaku.parser;

public interface IDataSource<T> {
    T data();
    void release();
}
