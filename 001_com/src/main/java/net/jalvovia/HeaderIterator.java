/*
 * Enumerates the values of a linked chain of header fields, starting at the given head and
 * following each field's next link until it reaches null.
 */
package net.jalvovia;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * 标头枚举
 */
public final class HeaderIterator
        implements Enumeration {
    public HeaderFields.Field next;

    public HeaderIterator(HeaderFields.Field head) {
        this.next = head;
    }

    @Override
    public final boolean hasMoreElements() {
        return next != null;
    }

    @Override
    public final Object nextElement() {
        // Calling past the last field throws NoSuchElementException.
        if (next == null) {
            throw new NoSuchElementException();
        }
        HeaderFields.Field current = next;
        next = next.next;

        return current.getValue();
    }
}
