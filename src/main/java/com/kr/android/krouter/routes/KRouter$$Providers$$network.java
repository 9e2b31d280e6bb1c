/*
 * Adds HttpService as the INetService provider, with path "/krnetwork/http" in group "krnetwork",
 * to the shared provider map.
 */
package com.kr.android.krouter.routes;

import com.kr.android.common.network.HttpService;
import com.kr.android.krouter.facade.enums.RouteType;
import com.kr.android.krouter.facade.model.RouteMeta;
import com.kr.android.krouter.facade.template.IProviderGroup;

import java.util.Map;

public class KRouter$$Providers$$network implements IProviderGroup {
  /**
   * Load provider route meta.
   *
   * @param providers the map of providers.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // containsKey is the guard: the first group to load claims the plain key and later ones land
    // under suffixed keys. A null map throws NullPointerException here.
    if(!providers.containsKey("com.kr.android.common.route.service.INetService")){
      providers.put("com.kr.android.common.route.service.INetService", RouteMeta.build(RouteType.PROVIDER, HttpService.class, "/krnetwork/http", "krnetwork", null, -1, Integer.MIN_VALUE));
    } else {
      providers.put("com.kr.android.common.route.service.INetService_451917b3-f1cc-40e4-9de9-fe6f867ff6a2", RouteMeta.build(RouteType.PROVIDER, HttpService.class, "/krnetwork/http", "krnetwork", null, -1, Integer.MIN_VALUE));
    }
  }
}
