/*
 * Adapts an m0 instance to the n0.pgla callback type, passing each argument through and returning
 * the delegate's map unchanged.
 */
package app.device.telemetry;

import java.util.Map;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0;

/**
 * Forwards every call to the wrapped {@link m0} instance.
 */
public final class DelegatingPglCallback implements n0.pgla {
    public final n0.pgla delegate;

    /**
     * The m0 argument is stored in a field typed n0.pgla, so m0 must itself implement that
     * interface.
     */
    public DelegatingPglCallback(m0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Map<String, String> a(String key, byte[] data) {
        return delegate.a(key, data);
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
