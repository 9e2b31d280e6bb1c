/*
 * Adds KRZxingHandler as the IScanner provider, with path "/krscan/scanner" in group "krscan", to
 * the shared provider map.
 */
package com.kr.android.krouter.routes;

import com.kr.android.common.zxing.KRZxingHandler;
import com.kr.android.krouter.facade.enums.RouteType;
import com.kr.android.krouter.facade.model.RouteMeta;
import com.kr.android.krouter.facade.template.IProviderGroup;

import java.util.Map;

public class KRouter$$Providers$$zxing implements IProviderGroup {
  /**
   * Load provider route meta.
   *
   * @param providers the map of providers.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // An existing IScanner entry keeps the plain key and KRZxingHandler goes under the suffixed
    // key. All other arguments are the same in both branches.
    if(!providers.containsKey("com.kr.android.common.route.service.IScanner")){
      providers.put("com.kr.android.common.route.service.IScanner", RouteMeta.build(RouteType.PROVIDER, KRZxingHandler.class, "/krscan/scanner", "krscan", null, -1, Integer.MIN_VALUE));
    } else {
      providers.put("com.kr.android.common.route.service.IScanner_aa835639-564c-47d0-8ba5-261d16f7eb9b", RouteMeta.build(RouteType.PROVIDER, KRZxingHandler.class, "/krscan/scanner", "krscan", null, -1, Integer.MIN_VALUE));
    }
  }
}
