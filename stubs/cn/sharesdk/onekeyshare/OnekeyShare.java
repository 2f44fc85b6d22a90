// Stand-in for ShareSDK's one-key share panel (a social sharing service that can't be had here):
// it keeps what it is given, and show() keeps the last share that was shown.
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {
    public static OnekeyShare lastShown;

    public boolean ssoDisabled;
    public String title;
    public String titleUrl;
    public String text;
    public String imagePath;
    public String url;
    public String comment;
    public String site;
    public String siteUrl;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    /**
     * Only records this share in lastShown; the real OnekeyShare opens its panel of share
     * platforms on screen.
     */
    public void show(Context context) {
        lastShown = this;
    }
}
