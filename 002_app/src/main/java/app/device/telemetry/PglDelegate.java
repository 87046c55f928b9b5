package app.device.telemetry;

import java.util.Map;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0;

// PGL 代理实现
public final class PglDelegate implements n0.pgla {

    /*
    核心目的：
        将调用转发给实际的处理器
     */

    public final n0.pgla delegate;

    public PglDelegate(m0 handler) {
        this.delegate = handler;
    }

    @Override
    public final Map<String, String> a(String key, byte[] bytes) {
        return delegate.a(key, bytes);
    }

    @Override
    public final void b(String value) {
        delegate.b(value);
    }

    @Override
    public final void c(String value) {
        delegate.c(value);
    }
}
