/*
 * Holds six values (a header-visibility int, an orientation int, a title, a URL, an identifier and
 * a JSON string of extra parameters) and lets them cross process or component boundaries as an
 * Android Parcelable. writeToParcel writes two ints and then four strings. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so both sides must always change
 * together. The setters make the object mutable after construction.
 */
package com.kr.android.core.webview.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewInfo implements Parcelable {

    private int headVisibility;
    private int orientation;
    /**
     * The "" initializer is replaced by every constructor, so a null title passed in, or read from
     * a parcel, overrides it.
     */
    private String webViewTitle = "";
    private String url;
    private String identifier;
    private String otherParamsJson;

    public WebViewInfo(int headVisibility, int orientation, String webViewTitle, String url, String identifier, String otherParamsJson) {
        this.headVisibility = headVisibility;
        this.orientation = orientation;
        this.webViewTitle = webViewTitle;
        this.url = url;
        this.identifier = identifier;
        this.otherParamsJson = otherParamsJson;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field on
     * only one side would shift every later value.
     */
    protected WebViewInfo(Parcel in) {
        headVisibility = in.readInt();
        orientation = in.readInt();
        webViewTitle = in.readString();
        url = in.readString();
        identifier = in.readString();
        otherParamsJson = in.readString();
    }

    /**
     * Delegates with an empty identifier, so objects built here hold a non-null identifier until
     * setIdentifier changes it.
     */
    public WebViewInfo(int headVisibility, int orientation, String webViewTitle, String url, String otherParamsJson) {
        this(headVisibility, orientation, webViewTitle, url, "", otherParamsJson);
    }

    public int getHeadVisibility() {
        return headVisibility;
    }

    public void setHeadVisibility(int headVisibility) {
        this.headVisibility = headVisibility;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    public String getWebViewTitle() {
        return webViewTitle;
    }

    public void setWebViewTitle(String webViewTitle) {
        this.webViewTitle = webViewTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setOtherParamsJson(String otherParamsJson) {
        this.otherParamsJson = otherParamsJson;
    }

    public String getOtherParamsJson() {
        return otherParamsJson;
    }

    /**
     * Used by Android's Parcelable machinery to rebuild single instances and arrays when
     * unmarshalling.
     */
    public static final Creator<WebViewInfo> CREATOR = new Creator<WebViewInfo>() {
        @Override
        public WebViewInfo createFromParcel(Parcel in) {
            return new WebViewInfo(in);
        }

        @Override
        public WebViewInfo[] newArray(int size) {
            return new WebViewInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns zero because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(headVisibility);
        dest.writeInt(orientation);
        dest.writeString(webViewTitle);
        dest.writeString(url);
        dest.writeString(identifier);
        dest.writeString(otherParamsJson);
    }
}
