/*
 * Turns a style or layout name into its id in the app's own package through
 * Resources.getIdentifier, which gives 0 when no such resource exists.
 */
package com.kr.android.base.tool;

import android.content.Context;

/**
 * Looks resources up by name in the app's package, so that no R is needed for them.
 */
public class ResourcesUtils {
    public static int getStyleId(Context context, String name) {
        return getId(context, name, "style");
    }

    public static int getLayoutId(Context context, String name) {
        return getId(context, name, "layout");
    }

    private static int getId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
