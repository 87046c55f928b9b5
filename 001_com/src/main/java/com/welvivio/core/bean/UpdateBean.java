/*
 * Holds one version record whose strings default to empty and whose two flags default to false. A
 * record is filled only through the six-argument constructor, read through getters, and can be
 * serialized whole.
 */
package com.welvivio.core.bean;

import java.io.Serializable;

/** A new app version; gxfs "1" opens updateUrl in the browser instead of downloading it. */
public class UpdateBean implements Serializable {
    private String version = "";
    private String content = "";
    private boolean isForce;
    private boolean isUpdate;
    private String updateUrl = "";
    private String gxfs = "";

    public UpdateBean() {
    }

    /**
     * Stores each argument as given, so a null passed here replaces the empty default.
     */
    public UpdateBean(String version, String content, boolean isForce, boolean isUpdate, String updateUrl, String gxfs) {
        this.version = version;
        this.content = content;
        this.isForce = isForce;
        this.isUpdate = isUpdate;
        this.updateUrl = updateUrl;
        this.gxfs = gxfs;
    }

    public String getVersion() { return version; }
    public String getContent() { return content; }
    public boolean isForce() { return isForce; }
    public boolean isUpdate() { return isUpdate; }
    public String getUpdateUrl() { return updateUrl; }
    public String getGxfs() { return gxfs; }
}
