/*
 * Checks that after the application starts, the VM policy matches a freshly built empty one by
 * their text. So the death-on-file-Uri penalty that TestAppApplication sets has been cleared
 * again.
 */
package com.velmemex.educationapp;

import static org.junit.Assert.assertEquals;

import android.os.StrictMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The application's start, as the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Test
    public void theModuleInitsLiftTheFileUriCheckThatThePlatformSets() {
        assertEquals(new StrictMode.VmPolicy.Builder().build().toString(), StrictMode.getVmPolicy().toString());
    }
}
