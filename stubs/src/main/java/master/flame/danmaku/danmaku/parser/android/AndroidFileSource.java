// Stand-in for DanmakuFlameMaster's AndroidFileSource (library not served): a danmaku file as a stream.
package master.flame.danmaku.danmaku.parser.android;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.IDataSource;

public class AndroidFileSource implements IDataSource<InputStream> {
    private final InputStream in;

    public AndroidFileSource(String path) throws FileNotFoundException { in = new FileInputStream(path); }

    public InputStream data() { return in; }

    public void release() { try { in.close(); } catch (IOException ignored) {} }
}
