/*
 * Keys must be fully qualified type names, as KRouter.navigation looks them up with Class.getName.
 */
package com.kr.android.krouter.facade.template;

import com.kr.android.krouter.facade.model.RouteMeta;

import java.util.Map;

/**
 * The providers, keyed by the name of the type they serve.
 */
public interface IProviderGroup {
    void loadInto(Map<String, RouteMeta> providers);
}
