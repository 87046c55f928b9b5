/*
 * Wraps another enumeration and returns each of its elements converted with toString().
 */
package net.jalvovia;

import java.util.Enumeration;

/**
 * 字符枚举
 */
public final class StringEnumeration implements Enumeration {
    public final Enumeration delegate;

    public StringEnumeration(Enumeration enumeration) {
        this.delegate = enumeration;
    }

    @Override
    public final boolean hasMoreElements() {
        return this.delegate.hasMoreElements();
    }

    @Override
    public final Object nextElement() {
        // A null element from the wrapped enumeration makes this throw NullPointerException.
        return this.delegate.nextElement().toString();
    }
}
