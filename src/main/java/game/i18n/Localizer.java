package game.i18n;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * Text in the user's language. A bundle is read from the assets (board_common.properties and its
 * locale variants) when first asked for; a key the bundle lacks comes back as it is, since the
 * keys are the English text.
 */
public class Localizer {

    public final Locale locale;

    public final Map<String, I18NBundle> bundles = new HashMap<>();

    public Localizer(Locale locale) {
        this.locale = locale;
    }

    public synchronized String translate(String bundle, String key) {
        I18NBundle texts = bundles.get(bundle);
        if (texts == null) {
            texts = I18NBundle.createBundle(Gdx.files.internal(bundle), locale);
            bundles.put(bundle, texts);
        }
        try {
            return texts.get(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    public Locale getLocale() {
        return locale;
    }
}
