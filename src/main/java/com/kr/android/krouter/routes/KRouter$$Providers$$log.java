package com.kr.android.krouter.routes;

import com.kr.android.common.log.LogUtil;
import com.kr.android.krouter.facade.enums.RouteType;
import com.kr.android.krouter.facade.model.RouteMeta;
import com.kr.android.krouter.facade.template.IProviderGroup;

import java.util.Map;

public class KRouter$$Providers$$log implements IProviderGroup {
  /**
   * Load provider route meta.
   *
   * @param providers the map of providers.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // LogUtil takes the plain interface name only when nothing holds it yet. Otherwise it is added
    // under a suffixed key.
    if(!providers.containsKey("com.kr.android.common.route.service.ILogger")){
      providers.put("com.kr.android.common.route.service.ILogger", RouteMeta.build(RouteType.PROVIDER, LogUtil.class, "/krlog/logger", "krlog", null, -1, Integer.MIN_VALUE));
    } else {
      providers.put("com.kr.android.common.route.service.ILogger_0bd2b9cb-b6a9-45d2-b72f-42eb26af0d29", RouteMeta.build(RouteType.PROVIDER, LogUtil.class, "/krlog/logger", "krlog", null, -1, Integer.MIN_VALUE));
    }
  }
}
