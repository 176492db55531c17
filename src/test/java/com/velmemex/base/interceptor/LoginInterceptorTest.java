/*
 * Checks that LoginInterceptor lets a guest with no saved login through on every route ARouter
 * knows. The generated route tables are loaded the way ARouter loads them: root classes fill a
 * group map, and each group class then fills the route map. The interceptor runs once per route,
 * and the test records whether it called onContinue.
 */
package com.velmemex.base.interceptor;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.velmemex.host.ShadowARouterClassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The interceptor ARouter runs on every navigation. */
@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest {

    @Test
    public void everyRouteOfTheTablesPassesAGuest() throws Exception {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // Lists the classes in ARouter's generated routes package. Only the $$Root$$ classes map
        // group names to group classes.
        for (String table : ShadowARouterClassUtils.getFileNameByPackageName(null, "com.alibaba.android.arouter.routes")) {
            if (table.contains("$$Root$$")) {
                ((IRouteRoot) Class.forName(table).getConstructor().newInstance()).loadInto(groups);
            }
        }
        Map<String, RouteMeta> routes = new HashMap<>();
        for (Class<? extends IRouteGroup> group : groups.values()) {
            group.getConstructor().newInstance().loadInto(routes);
        }
        // Guards against an empty or partial table, since an empty route map would let the loop
        // below pass with nothing checked.
        assertTrue(routes.containsKey("/base/BuyClass") && routes.containsKey("/main/Login") && routes.size() > 20);
        for (RouteMeta route : routes.values()) {
            Postcard postcard = new Postcard(route.getPath(), route.getGroup());
            postcard.setExtra(route.getExtra());
            // A one-element array lets the anonymous callback set a flag that is read after
            // process returns, so a callback made later would be missed.
            boolean[] passed = {false};
            new LoginInterceptor().process(postcard, new InterceptorCallback() {
                @Override
                public void onContinue(Postcard card) {
                    passed[0] = true;
                }

                @Override
                public void onInterrupt(Throwable exception) {
                }
            });
            // The route's path is the failure message, so a failure names the route that was
            // stopped.
            assertTrue(route.getPath(), passed[0]);
        }
    }
}
