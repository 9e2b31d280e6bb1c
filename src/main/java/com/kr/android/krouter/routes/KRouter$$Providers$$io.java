/*
 * Adds three preference handlers to the shared provider map, one each for Boolean, Integer and
 * String values, all in group "krsp" with paths "/krsp/boolean", "/krsp/integer" and
 * "/krsp/string". The keys differ only in their type-argument text, so the three never collide
 * with each other. Each check-then-put runs on its own, so one handler can take its plain key
 * while another falls back to its suffixed key.
 */
package com.kr.android.krouter.routes;

import com.kr.android.common.io.sp.SharedPreferenceBooleanHandler;
import com.kr.android.common.io.sp.SharedPreferenceIntegerHandler;
import com.kr.android.common.io.sp.SharedPreferenceStringHandler;
import com.kr.android.krouter.facade.enums.RouteType;
import com.kr.android.krouter.facade.model.RouteMeta;
import com.kr.android.krouter.facade.template.IProviderGroup;

import java.util.Map;

public class KRouter$$Providers$$io implements IProviderGroup {
  /**
   * Load provider route meta.
   *
   * @param providers the map of providers.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Example: if the map already holds the Boolean key from an earlier group,
    // SharedPreferenceBooleanHandler is stored under the suffixed key, and the earlier entry still
    // answers lookups by the plain name.
    if(!providers.containsKey("com.kr.android.common.route.service.io.ISharedPreference<java.lang.Boolean>")){
      providers.put("com.kr.android.common.route.service.io.ISharedPreference<java.lang.Boolean>", RouteMeta.build(RouteType.PROVIDER, SharedPreferenceBooleanHandler.class, "/krsp/boolean", "krsp", null, -1, Integer.MIN_VALUE));
    } else {
      providers.put("com.kr.android.common.route.service.io.ISharedPreference<java.lang.Boolean>_6ccccf87-398b-407d-9264-f18917f6f0e2", RouteMeta.build(RouteType.PROVIDER, SharedPreferenceBooleanHandler.class, "/krsp/boolean", "krsp", null, -1, Integer.MIN_VALUE));
    }
    // This check runs after the Boolean step, but the keys are distinct, so that step never
    // changes the outcome here.
    if(!providers.containsKey("com.kr.android.common.route.service.io.ISharedPreference<java.lang.Integer>")){
      providers.put("com.kr.android.common.route.service.io.ISharedPreference<java.lang.Integer>", RouteMeta.build(RouteType.PROVIDER, SharedPreferenceIntegerHandler.class, "/krsp/integer", "krsp", null, -1, Integer.MIN_VALUE));
    } else {
      providers.put("com.kr.android.common.route.service.io.ISharedPreference<java.lang.Integer>_057c9fc5-fc07-483c-b6dd-dd391c72ce4b", RouteMeta.build(RouteType.PROVIDER, SharedPreferenceIntegerHandler.class, "/krsp/integer", "krsp", null, -1, Integer.MIN_VALUE));
    }
    // A repeated call on the same map finds the plain key taken and writes the suffixed key again,
    // replacing its previous value.
    if(!providers.containsKey("com.kr.android.common.route.service.io.ISharedPreference<java.lang.String>")){
      providers.put("com.kr.android.common.route.service.io.ISharedPreference<java.lang.String>", RouteMeta.build(RouteType.PROVIDER, SharedPreferenceStringHandler.class, "/krsp/string", "krsp", null, -1, Integer.MIN_VALUE));
    } else {
      providers.put("com.kr.android.common.route.service.io.ISharedPreference<java.lang.String>_a732350b-6d1b-44ec-b94a-e143de51bcda", RouteMeta.build(RouteType.PROVIDER, SharedPreferenceStringHandler.class, "/krsp/string", "krsp", null, -1, Integer.MIN_VALUE));
    }
  }
}
