/*
 * Adds UCPluginLogic as the provider for the AbstractChannelLogic key, using the same path
 * "/krchannel/uc" and group "krchannel" as the krchannel route group.
 */
package com.kr.android.krouter.routes;

import com.kr.android.channel.uc.openapi.UCPluginLogic;
import com.kr.android.krouter.facade.enums.RouteType;
import com.kr.android.krouter.facade.model.RouteMeta;
import com.kr.android.krouter.facade.template.IProviderGroup;

import java.util.Map;

public class KRouter$$Providers$$uc implements IProviderGroup {
  /**
   * Load provider route meta.
   *
   * @param providers the map of providers.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // A channel logic registered earlier under AbstractChannelLogic keeps the plain key, and
    // UCPluginLogic is then stored only under the suffixed key.
    if(!providers.containsKey("com.kr.android.core.route.base.AbstractChannelLogic")){
      providers.put("com.kr.android.core.route.base.AbstractChannelLogic", RouteMeta.build(RouteType.PROVIDER, UCPluginLogic.class, "/krchannel/uc", "krchannel", null, -1, Integer.MIN_VALUE));
    } else {
      providers.put("com.kr.android.core.route.base.AbstractChannelLogic_ec43892f-e6a0-4996-9e34-d188dd4bf6d6", RouteMeta.build(RouteType.PROVIDER, UCPluginLogic.class, "/krchannel/uc", "krchannel", null, -1, Integer.MIN_VALUE));
    }
  }
}
