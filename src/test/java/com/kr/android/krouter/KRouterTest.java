/*
 * Checks the uc provider table. After KRouter.init, navigating by AbstractChannelLogic yields a
 * single reused UCPluginLogic, and a type with no provider yields null. The generated loadInto
 * keeps a provider already stored under the interface's name and adds its own under that name plus
 * a fixed suffix.
 */
package com.kr.android.krouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kr.android.channel.uc.openapi.UCPluginLogic;
import com.kr.android.core.route.base.AbstractChannelLogic;
import com.kr.android.krouter.facade.enums.RouteType;
import com.kr.android.krouter.facade.model.RouteMeta;
import com.kr.android.krouter.launcher.KRouter;
import com.kr.android.krouter.routes.KRouter$$Providers$$uc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KRouterTest {
    @Test
    public void servesTheChannelOnceThroughItsGroup() {
        // Must run before navigation so that the providers are loaded.
        KRouter.init();
        AbstractChannelLogic channel = KRouter.getInstance().navigation(AbstractChannelLogic.class);
        assertTrue(channel instanceof UCPluginLogic);
        // The same instance comes back twice, so the provider is created once and reused.
        assertSame(channel, KRouter.getInstance().navigation(AbstractChannelLogic.class));
        // A type with no provider gives null rather than an exception.
        assertNull(KRouter.getInstance().navigation(Runnable.class));
    }

    @Test
    public void aTakenKeyKeepsItsProviderAndTheNewOneGoesUnderTheSuffixedKey() {
        String key = AbstractChannelLogic.class.getName();
        RouteMeta first = RouteMeta.build(RouteType.PROVIDER, Object.class, "/other/channel", "other", null, -1, 0);
        Map<String, RouteMeta> providers = new HashMap<>();
        providers.put(key, first);
        new KRouter$$Providers$$uc().loadInto(providers);
        assertSame(first, providers.get(key));
        // UCPluginLogic goes only under the suffixed key, leaving the first provider in place.
        assertEquals(UCPluginLogic.class, providers.get(key + "_ec43892f-e6a0-4996-9e34-d188dd4bf6d6").getDestination());
    }
}
