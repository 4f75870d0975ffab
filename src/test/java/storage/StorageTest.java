/*
 * Checks that Storage objects opened with one name share a single SharedPreferences file: a value
 * flushed through one is read by a second Storage and straight from the platform preferences,
 * while a Storage with another name sees only the default.
 */
package storage;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void valuesFlushedThroughOneStorageAreReadBackByAnotherOnTheSameFile() {
        Context context = RuntimeEnvironment.getApplication();
        Storage first = new Storage(context, "wallet");
        first.getPreferences().putInteger("coin_balance", 25);
        first.getPreferences().flush();

        Storage second = new Storage(context, "wallet");

        assertEquals(25, second.getPreferences().getInteger("coin_balance", 0));
        assertEquals(25, context.getSharedPreferences("wallet", Context.MODE_PRIVATE).getInt("coin_balance", 0));
        // A different name opens a separate file, so the getter falls back to its default of 0.
        assertEquals(0, new Storage(context, "other").getPreferences().getInteger("coin_balance", 0));
    }
}
