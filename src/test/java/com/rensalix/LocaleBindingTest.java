/*
 * Checks that the app's locale binding follows the JVM default locale each time it is read: a
 * supported language (Vietnamese) gives its language-only locale, and an unsupported one (Polish)
 * falls back to English.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;

import com.rensalix.application.AppComponents;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleBindingTest {

    @Test
    public void theAppTakesTheDeviceLanguageWhenItIsSupportedAndEnglishOtherwise() {
        final AppComponents app = (AppComponents) AndroidLauncherTest.launch().launchState.app;
        final Locale device = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("vi", "VN"));
            // The country is dropped and only the language is kept.
            assertEquals(new Locale("vi"), app.locale.get());
            Locale.setDefault(new Locale("pl", "PL"));
            assertEquals(Locale.ENGLISH, app.locale.get());
        } finally {
            // Restored in finally, so a failing assertion does not leave other tests on a changed
            // default locale.
            Locale.setDefault(device);
        }
    }
}
