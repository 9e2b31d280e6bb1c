/*
 * navigation maps the service's class name to a providers entry, loads that entry's group table on
 * first need, and prefers the group's route for the entry's path. It then makes the destination's
 * instance, or reuses the one it already made. init and navigation lock the same object, so a
 * lookup never sees half-loaded tables.
 */
package com.kr.android.krouter.launcher;

import com.kr.android.krouter.facade.model.RouteMeta;
import com.kr.android.krouter.facade.template.IProviderGroup;
import com.kr.android.krouter.facade.template.IRouteGroup;
import com.kr.android.krouter.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves the providers that the route tables of com.kr.android.krouter.routes register. The root
 * and providers tables are loaded at init, a group table the first time one of its routes is
 * needed, and each provider is made once and kept.
 */
public final class KRouter {
    private static final String ROUTES_PACKAGE = "com.kr.android.krouter.routes.";
    // The route tables, by class name, as a registration plug-in lists them.
    private static final String[] ROUTE_TABLES = {
            "KRouter$$Root$$uc",
            "KRouter$$Providers$$data",
            "KRouter$$Providers$$fingerprint",
            "KRouter$$Providers$$io",
            "KRouter$$Providers$$krouterapi",
            "KRouter$$Providers$$log",
            "KRouter$$Providers$$network",
            "KRouter$$Providers$$uc",
            "KRouter$$Providers$$zxing",
    };
    private static final KRouter INSTANCE = new KRouter();

    /**
     * Group tables not yet loaded; navigation removes an entry as it loads it, so each group loads
     * at most once per init.
     */
    private final Map<String, Class<? extends IRouteGroup>> groupsIndex = new HashMap<>();
    private final Map<String, RouteMeta> providersIndex = new HashMap<>();
    /**
     * Filled by the group tables as they load, keyed by path.
     */
    private final Map<String, RouteMeta> routes = new HashMap<>();
    /**
     * One instance per destination class, so two service types served by the same class get the
     * same object.
     */
    private final Map<Class<?>, Object> providers = new HashMap<>();

    private KRouter() {
    }

    public static KRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the root and providers tables anew.
     */
    public static void init() {
        synchronized (INSTANCE) {
            INSTANCE.groupsIndex.clear();
            INSTANCE.providersIndex.clear();
            INSTANCE.routes.clear();
            // Clearing the providers as well means a second init makes fresh instances on the next
            // lookups.
            INSTANCE.providers.clear();
            for (String table : ROUTE_TABLES) {
                Object loader = newInstance(ROUTES_PACKAGE + table);
                // Every table that is not a root must be a providers table, or the cast throws
                // ClassCastException.
                if (loader instanceof IRouteRoot) {
                    ((IRouteRoot) loader).loadInto(INSTANCE.groupsIndex);
                } else {
                    ((IProviderGroup) loader).loadInto(INSTANCE.providersIndex);
                }
            }
        }
    }

    /**
     * The provider registered for the service type, or null when none is.
     */
    public synchronized <T> T navigation(Class<T> service) {
        // Example: ILogger.class is looked up as "com.kr.android.common.route.service.ILogger";
        // the first call loads its group and makes the class, and later calls give the same
        // object.
        RouteMeta meta = providersIndex.get(service.getName());
        if (meta == null) {
            return null;
        }
        Class<? extends IRouteGroup> group = groupsIndex.remove(meta.getGroup());
        if (group != null) {
            ((IRouteGroup) newInstance(group.getName())).loadInto(routes);
        }
        RouteMeta route = routes.get(meta.getPath());
        // A path that no loaded group lists falls back to the providers entry, whose destination
        // is then made directly.
        if (route == null) {
            route = meta;
        }
        Object provider = providers.get(route.getDestination());
        if (provider == null) {
            provider = newInstance(route.getDestination().getName());
            providers.put(route.getDestination(), provider);
        }
        // The cast throws when the registered class does not implement the requested service.
        return service.cast(provider);
    }

    private static Object newInstance(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (ReflectiveOperationException e) {
            // Needs a public no-argument constructor; any reflective failure becomes this
            // unchecked exception, carrying the class name.
            throw new IllegalStateException("Cannot load route class " + className, e);
        }
    }
}
