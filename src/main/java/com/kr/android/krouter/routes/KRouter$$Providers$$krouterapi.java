/*
 * Registers AutowiredServiceImpl and InterceptorServiceImpl as providers, under paths
 * "/krouter/service/autowired" and "/krouter/service/interceptor" in group "krouter". Each goes
 * under its service interface name unless that key is already taken, in which case a fixed
 * suffixed key is used instead.
 */
package com.kr.android.krouter.routes;

import com.kr.android.krouter.core.AutowiredServiceImpl;
import com.kr.android.krouter.core.InterceptorServiceImpl;
import com.kr.android.krouter.facade.enums.RouteType;
import com.kr.android.krouter.facade.model.RouteMeta;
import com.kr.android.krouter.facade.template.IProviderGroup;

import java.util.Map;

public class KRouter$$Providers$$krouterapi implements IProviderGroup {
  /**
   * Load provider route meta.
   *
   * @param providers the map of providers.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // An earlier entry for AutowiredService is left in place, so the plain name keeps mapping to
    // it rather than to AutowiredServiceImpl.
    if(!providers.containsKey("com.kr.android.krouter.facade.service.AutowiredService")){
      providers.put("com.kr.android.krouter.facade.service.AutowiredService", RouteMeta.build(RouteType.PROVIDER, AutowiredServiceImpl.class, "/krouter/service/autowired", "krouter", null, -1, Integer.MIN_VALUE));
    } else {
      providers.put("com.kr.android.krouter.facade.service.AutowiredService_50cd2cf2-ddba-4f0d-9ab2-a45a81e60bc6", RouteMeta.build(RouteType.PROVIDER, AutowiredServiceImpl.class, "/krouter/service/autowired", "krouter", null, -1, Integer.MIN_VALUE));
    }
    // The InterceptorService key is checked on its own, whatever happened to AutowiredService
    // above.
    if(!providers.containsKey("com.kr.android.krouter.facade.service.InterceptorService")){
      providers.put("com.kr.android.krouter.facade.service.InterceptorService", RouteMeta.build(RouteType.PROVIDER, InterceptorServiceImpl.class, "/krouter/service/interceptor", "krouter", null, -1, Integer.MIN_VALUE));
    } else {
      providers.put("com.kr.android.krouter.facade.service.InterceptorService_9a03cd84-27a7-4b26-9f30-55640e1285c9", RouteMeta.build(RouteType.PROVIDER, InterceptorServiceImpl.class, "/krouter/service/interceptor", "krouter", null, -1, Integer.MIN_VALUE));
    }
  }
}
