/*
 * Writes a WebViewInfo with a null title and identifier into a Parcel, rewinds it, rebuilds the
 * object through CREATOR and checks every getter.
 */
package com.kr.android.core.webview.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewInfoTest {
    @Test
    public void aParcelRoundTripKeepsEveryFieldNullStringsIncluded() {
        Parcel parcel = Parcel.obtain();
        // Arguments follow the getters checked below: head visibility, orientation, title, URL,
        // identifier and other-params JSON.
        new WebViewInfo(1, 2, null, "https://example.org/help", null, "{\"a\":1}").writeToParcel(parcel, 0);
        // Reading starts at the current position, which is the end of the written data until
        // rewound.
        parcel.setDataPosition(0);
        WebViewInfo info = WebViewInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(1, info.getHeadVisibility());
        assertEquals(2, info.getOrientation());
        assertNull(info.getWebViewTitle());
        assertEquals("https://example.org/help", info.getUrl());
        assertNull(info.getIdentifier());
        assertEquals("{\"a\":1}", info.getOtherParamsJson());
    }
}
