/*
 * Checks that pressing done on the first-run guide closes it and starts the main screen; the
 * callback is called directly with null, so no view is needed.
 */
package com.velmemex.main.activity;

import static org.junit.Assert.assertTrue;

import com.velmemex.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first-run guide ends on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void doneOnTheLastPageOpensTheMainScreen() {
        AppHost.server();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.onDonePressed(null);
        assertTrue(guide.isFinishing());
        AppHost.follow(MainActivity.class);
    }
}
