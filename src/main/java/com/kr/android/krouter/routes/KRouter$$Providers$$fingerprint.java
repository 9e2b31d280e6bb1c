/*
 * Adds FingerprintGeeTest as the provider for the IFingerprint<T> key, with path
 * "/krfingerprint/geetest" in group "krfingerprint", without overwriting an earlier holder of that
 * key.
 */
package com.kr.android.krouter.routes;

import com.kr.android.common.fingerprint.FingerprintGeeTest;
import com.kr.android.krouter.facade.enums.RouteType;
import com.kr.android.krouter.facade.model.RouteMeta;
import com.kr.android.krouter.facade.template.IProviderGroup;

import java.util.Map;

public class KRouter$$Providers$$fingerprint implements IProviderGroup {
  /**
   * Load provider route meta.
   *
   * @param providers the map of providers.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key holds the literal text "<T>", so a lookup must use that exact string. If an entry
    // already exists, it keeps the plain key and this one goes under the suffixed key.
    if(!providers.containsKey("com.kr.android.common.route.service.IFingerprint<T>")){
      providers.put("com.kr.android.common.route.service.IFingerprint<T>", RouteMeta.build(RouteType.PROVIDER, FingerprintGeeTest.class, "/krfingerprint/geetest", "krfingerprint", null, -1, Integer.MIN_VALUE));
    } else {
      providers.put("com.kr.android.common.route.service.IFingerprint<T>_0fc5d7c1-4359-4be5-ae72-98a46269e9bb", RouteMeta.build(RouteType.PROVIDER, FingerprintGeeTest.class, "/krfingerprint/geetest", "krfingerprint", null, -1, Integer.MIN_VALUE));
    }
  }
}
