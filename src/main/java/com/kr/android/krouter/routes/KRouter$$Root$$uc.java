/*
 * Maps the group name "krchannel" to KRouter$$Group$$krchannel, whose loadInto adds the
 * "/krchannel/uc" route.
 */
package com.kr.android.krouter.routes;

import com.kr.android.krouter.facade.template.IRouteGroup;
import com.kr.android.krouter.facade.template.IRouteRoot;

import java.util.Map;

public class KRouter$$Root$$uc implements IRouteRoot {
  /**
   * Load routes to input
   *
   * @param routes input
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key matches the first path segment of "/krchannel/uc".
    routes.put("krchannel", KRouter$$Group$$krchannel.class);
  }
}
