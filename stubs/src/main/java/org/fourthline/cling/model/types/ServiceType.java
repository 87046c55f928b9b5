// Stand-in for Cling's ServiceType (UPnP library, not served).
package org.fourthline.cling.model.types;

/**
 * A type here is one name and equals any type of that name; Cling's ServiceType also carries a
 * namespace and version.
 */
public class ServiceType {
    private final String type;

    public ServiceType(String type) { this.type = type; }

    public String getType() { return type; }

    @Override
    public boolean equals(Object o) { return o instanceof ServiceType && type.equals(((ServiceType) o).type); }

    @Override
    public int hashCode() { return type.hashCode(); }
}
