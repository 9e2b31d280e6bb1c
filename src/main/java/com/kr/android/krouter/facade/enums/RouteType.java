/*
 * The kinds of route; PROVIDER is the only one, and RouteMeta.build ignores it.
 */
package com.kr.android.krouter.facade.enums;

public enum RouteType {
    PROVIDER
}
