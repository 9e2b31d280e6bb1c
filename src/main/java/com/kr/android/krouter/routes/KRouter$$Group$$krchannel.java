/*
 * Registers the single path "/krchannel/uc" of group "krchannel" into a caller's path-to-metadata
 * map, pointing it at UCPluginLogic as a PROVIDER route.
 */
package com.kr.android.krouter.routes;

import com.kr.android.channel.uc.openapi.UCPluginLogic;
import com.kr.android.krouter.facade.enums.RouteType;
import com.kr.android.krouter.facade.model.RouteMeta;
import com.kr.android.krouter.facade.template.IRouteGroup;

import java.util.Map;

public class KRouter$$Group$$krchannel implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas Route meta
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is a plain put, so loading a second time replaces the entry.
    atlas.put("/krchannel/uc", RouteMeta.build(RouteType.PROVIDER, UCPluginLogic.class, "/krchannel/uc", "krchannel", null, -1, Integer.MIN_VALUE));
  }
}
