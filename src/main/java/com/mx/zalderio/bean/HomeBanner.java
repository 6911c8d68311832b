/*
 * One banner: picture, title and link_url, with type choosing what a tap does. Serializable so it
 * can be passed in intents, and DialogInfo reuses the same fields.
 */
package com.mx.zalderio.bean;

import java.io.Serializable;

public class HomeBanner implements Serializable {

    private String pic;
    /**
     * 1 image preview, 2 verify entry, 3 in-app web page, 4 browser
     */
    private int type;
    private String link_url;
    private String title;

    public String getPic() {
        return pic;
    }

    public int getType() {
        return type;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getTitle() {
        return title;
    }
}
