// Stand-in for DanmakuFlameMaster's BiliDanmakuLoader (library not served): the shared loader of Bilibili-style
// danmaku files.
package master.flame.danmaku.danmaku.loader.android;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.android.AndroidFileSource;

public class BiliDanmakuLoader implements ILoader {
    private static volatile BiliDanmakuLoader instance;
    private AndroidFileSource dataSource;

    public static BiliDanmakuLoader instance() {
        if (instance == null) synchronized (BiliDanmakuLoader.class) { if (instance == null) instance = new BiliDanmakuLoader(); }
        return instance;
    }

    public AndroidFileSource getDataSource() { return dataSource; }

    public void load(String uri) throws IllegalDataException {
        // Here uri opens only as a file path; DanmakuFlameMaster reads it as a Uri, http too.
        try { dataSource = new AndroidFileSource(uri); } catch (Exception e) { throw new IllegalDataException(e); }
    }
}
