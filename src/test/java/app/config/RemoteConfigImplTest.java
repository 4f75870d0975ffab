/*
 * Builds a RemoteConfigImpl on a fresh ComponentRegistry under Robolectric and, with no fetch
 * made, checks that each getter hands back the default the caller passes.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import logging.ComponentRegistry;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigImplTest {

    @Test
    public void returnsItsDefaultsWhenNothingWasFetched() {
        RemoteConfig config = new RemoteConfigImpl(new ComponentRegistry());

        assertTrue(config.getBoolean("banner_ads_enabled", true));
        assertFalse(config.getBoolean("banner_ads_enabled", false));
        // The same key read as a long gives the long default, so the key's name has no bearing on
        // the result here.
        assertEquals(30L, config.getLong("banner_ads_enabled", 30L));
    }
}
