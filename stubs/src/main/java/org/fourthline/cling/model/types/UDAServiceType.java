// Stand-in for Cling's UDAServiceType (UPnP library, not served): a standard service type such as
// "AVTransport" or "RenderingControl".
package org.fourthline.cling.model.types;

public class UDAServiceType extends ServiceType {
    public UDAServiceType(String type) { super(type); }
}
