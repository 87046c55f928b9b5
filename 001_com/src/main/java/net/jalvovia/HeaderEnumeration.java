/*
 * Walks a singly linked chain of header fields from a given head and returns each field's value in
 * chain order.
 */
package net.jalvovia;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * 标头枚举
 */
public final class HeaderEnumeration
        implements Enumeration {
    public HeaderFields.Field next;

    public HeaderEnumeration(HeaderFields.Field head) {
        this.next = head;
    }

    @Override
    public final boolean hasMoreElements() {
        return this.next != null;
    }

    @Override
    public final Object nextElement() {
        if (this.next == null) {
            throw new NoSuchElementException();
        }
        HeaderFields.Field current = this.next;
        // Advancing first lets the next call see the following field.
        this.next = this.next.next;

        return current.getValue();
    }
}
