/*
 * Mutable request bean holding a page title, URL, orientation string, transparency,
 * hardware-acceleration and title-bar flags, and an identifier, each with a plain getter and
 * setter and no validation. Unset fields keep their defaults: an empty title, "sensor"
 * orientation, not transparent, hardware acceleration on and the title bar hidden. The url and
 * identifier fields stay null until set.
 */
package com.kr.sdk.bean.cprequest;

public class CpOpenWebViewRequest {
    private String title ="";
    /**
     * Has no default, so getUrl returns null until setUrl is called.
     */
    private String url;
    private String screenOrientation = "sensor";
    private boolean transparent = false;
    private boolean hardwareAccelerated = true;
    private boolean hideTitleBar = true;
    private String identifier;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getScreenOrientation() {
        return screenOrientation;
    }

    /**
     * Accepts any string, including null; nothing here checks it against known orientation names.
     */
    public void setScreenOrientation(String screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public boolean isTransparent() {
        return transparent;
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    public boolean isHardwareAccelerated() {
        return hardwareAccelerated;
    }

    public void setHardwareAccelerated(boolean hardwareAccelerated) {
        this.hardwareAccelerated = hardwareAccelerated;
    }

    public boolean isHideTitleBar() {
        return hideTitleBar;
    }

    public void setHideTitleBar(boolean hideTitleBar) {
        this.hideTitleBar = hideTitleBar;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
