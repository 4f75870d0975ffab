/*
 * Holds the five providers that supply TutorialScreen's @Provided arguments, each null-checked
 * once in the constructor. checkNotNull throws a NullPointerException that names the argument
 * index, from 1 for the logger registry to 5 for the locale. Otherwise it returns its argument, so
 * the check can wrap an expression inline.
 */
package game.ui;

import com.badlogic.gdx.assets.AssetManager;

import java.util.Locale;

import javax.inject.Provider;
import game.services.Sessions;
import logging.ComponentRegistry;
import game.builder.UiBuilder;

public final class TutorialScreenFactory {
  public final Provider<ComponentRegistry> loggerFactory;
  public final Provider<AssetManager> assetsProvider;
  public final Provider<UiBuilder> uiBuilderProvider;
  public final Provider<Sessions> premiumProvider;
  public final Provider<Locale> localeProvider;

  public TutorialScreenFactory(
      Provider<ComponentRegistry> loggerFactory,
      Provider<AssetManager> assetsProvider,
      Provider<UiBuilder> uiBuilderProvider,
      Provider<Sessions> premiumProvider,
      Provider<Locale> localeProvider) {
    // Checking here makes a null provider fail when the factory is built, not later when it is
    // used.
    this.loggerFactory = checkNotNull(loggerFactory, 1);
    this.assetsProvider = checkNotNull(assetsProvider, 2);
    this.uiBuilderProvider = checkNotNull(uiBuilderProvider, 3);
    this.premiumProvider = checkNotNull(premiumProvider, 4);
    this.localeProvider = checkNotNull(localeProvider, 5);
  }

  /**
   * Returns the instance unchanged; checkNotNull(null, 4) throws with "Argument index: 4", the
   * Sessions provider.
   */
  public static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return instance;
  }
}
