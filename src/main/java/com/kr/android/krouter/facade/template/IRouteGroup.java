/*
 * Loaded into KRouter's routes map once, at the group's first lookup.
 */
package com.kr.android.krouter.facade.template;

import com.kr.android.krouter.facade.model.RouteMeta;

import java.util.Map;

/**
 * The routes of one group, keyed by path.
 */
public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
