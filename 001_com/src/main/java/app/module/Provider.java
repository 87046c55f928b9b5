/*
 * Supplies a Component each time get is called.
 */
package app.module;

import component.Component;

public interface Provider {
    Component get();
}
