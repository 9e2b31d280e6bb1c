/*
 * Adds DataTracker to a shared map keyed by interface name, under path "/krtracker/tracker" in
 * group "krtracker", without overwriting an entry that is already there.
 */
package com.kr.android.krouter.routes;

import com.kr.android.common.data.DataTracker;
import com.kr.android.krouter.facade.enums.RouteType;
import com.kr.android.krouter.facade.model.RouteMeta;
import com.kr.android.krouter.facade.template.IProviderGroup;

import java.util.Map;

public class KRouter$$Providers$$data implements IProviderGroup {
  /**
   * Load provider route meta.
   *
   * @param providers the map of providers.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // If an earlier group already put IDataTracker, that entry keeps the plain key and DataTracker
    // is stored under a suffixed key, so load order decides what the plain name maps to.
    if(!providers.containsKey("com.kr.android.common.route.service.IDataTracker")){
      providers.put("com.kr.android.common.route.service.IDataTracker", RouteMeta.build(RouteType.PROVIDER, DataTracker.class, "/krtracker/tracker", "krtracker", null, -1, Integer.MIN_VALUE));
    } else {
      providers.put("com.kr.android.common.route.service.IDataTracker_d2fe1c62-d7a1-424c-9b75-693ede779f80", RouteMeta.build(RouteType.PROVIDER, DataTracker.class, "/krtracker/tracker", "krtracker", null, -1, Integer.MIN_VALUE));
    }
  }
}
