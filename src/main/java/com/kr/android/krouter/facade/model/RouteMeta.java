/*
 * An immutable route entry: KRouter uses its group and path to find the group table and the route,
 * and it instantiates its destination.
 */
package com.kr.android.krouter.facade.model;

import com.kr.android.krouter.facade.enums.RouteType;

import java.util.Map;

/**
 * One route: the class behind a path of a group. The router reads only these three; the type,
 * parameter types, priority and extra that the route tables give are not used by it.
 */
public class RouteMeta {
    /**
     * KRouter makes this class by reflection through a public no-argument constructor and keeps
     * one instance per class.
     */
    private final Class<?> destination;
    /**
     * The key into KRouter's routes map, looked up after the group is loaded.
     */
    private final String path;
    private final String group;

    private RouteMeta(Class<?> destination, String path, String group) {
        this.destination = destination;
        this.path = path;
        this.group = group;
    }

    public static RouteMeta build(RouteType type, Class<?> destination, String path, String group, Map<String, Integer> paramsType, int priority, int extra) {
        return new RouteMeta(destination, path, group);
    }

    public Class<?> getDestination() {
        return destination;
    }

    public String getPath() {
        return path;
    }

    public String getGroup() {
        return group;
    }
}
