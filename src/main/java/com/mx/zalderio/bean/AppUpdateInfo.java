/*
 * Read-only view of an update-check reply: two flags, the description text and the package
 * address.
 */
package com.mx.zalderio.bean;

public class AppUpdateInfo {

    /**
     * 0 = no update
     */
    private int is_update;
    /**
     * 0 = the update can be cancelled
     */
    private int force_update;
    private String update_description;
    private String apk_url;

    public int getIs_update() {
        return is_update;
    }

    public int getForce_update() {
        return force_update;
    }

    public String getUpdate_description() {
        return update_description;
    }

    public String getApk_url() {
        return apk_url;
    }
}
