/*
 * A group's table is only named here; KRouter makes it later, by reflection.
 */
package com.kr.android.krouter.facade.template;

import java.util.Map;

/**
 * The group tables, keyed by group name.
 */
public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
