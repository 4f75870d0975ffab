/*
 * Returns one of six values chosen by caseId, each derived from the single wrapped provider. Four
 * cases pass the provider's value through after null checks. Case 3 builds a Toggle from the
 * factory's bundle, and case 4 builds a TutorialSlidesFactory with a generated list of slide
 * names. The provider is called before the module check in every case.
 */
package com.rensalix.application;

import java.util.ArrayList;
import java.util.Objects;

import game.ui.TutorialScreenFactory;
import javax.inject.Provider;

/**
 * The implementation of provider classes that is needed by Dagger library.
 * Those classes are generated during build time.
 */
public final class SwitchProviderList
    implements Provider {
  public final int caseId;
  public final SolvotixModule module;
  /**
   * Its value type depends on caseId: ThemeSource, SolvotixSetup, Strings, ToggleFactory,
   * TutorialScreenFactory, or ScreenConfig.
   */
  public final Provider provider;

  @SuppressWarnings(value = {"unchecked", "rawtypes"})
  @Override
  public Object get() {
    // Loop counter for case 4, declared before the switch but read only in that case.
    int slide = 1;
    switch(caseId) {
      case 0:
        {
        theme.ThemeSource themeSource = (theme.ThemeSource) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(themeSource, "Cannot return null from a non-@Nullable @Provides method");
        return themeSource;
        }
      case 1:
        {
        solvotix.SolvotixSetup setup = (solvotix.SolvotixSetup) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(setup, "Cannot return null from a non-@Nullable @Provides method");
        return setup;
        }
      case 2:
        {
        localization.Strings strings = (localization.Strings) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(strings, "Cannot return null from a non-@Nullable @Provides method");
        return strings;
        }
      case 3:
        {
        screen.ToggleFactory toggleFactory = (screen.ToggleFactory) provider.get();
        Objects.requireNonNull(module);
        // The bundle comes from the toggle factory's own provider, not from this class's provider.
        solvotix.LocalizationBundle bundle = toggleFactory.bundleProvider.get();
        // checkNotNull runs on the bundle before the bundle is handed to the Toggle.
        screen.ToggleFactory.checkNotNull(bundle, 1);
        return new screen.Toggle(bundle, false);
        }
      case 4:
        {
        TutorialScreenFactory screenFactory = (TutorialScreenFactory) provider.get();
        Objects.requireNonNull(module);
        ArrayList list = new ArrayList<>();
        // Counts 1 to 8 inclusive, giving eight names from Slide1.jpeg through Slide8.jpeg.
        for (; slide <= 8; slide++) {
          list.add("Slide" + slide + ".jpeg");
        }
        // A new name list and a new factory are built on every call.
        return new TutorialSlidesFactory(screenFactory, list);
        }
      // Covers caseId values above 4 and negative ones, returning the ScreenConfig unchanged after
      // the null checks.
      default:
        {
        screen.ScreenConfig screenConfig = (screen.ScreenConfig) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(screenConfig, "Cannot return null from a non-@Nullable @Provides method");
        return screenConfig;
        }
      }
  }

  public SwitchProviderList(SolvotixModule module, Provider provider, int caseId) {
    this.caseId = caseId;
    this.module = module;
    this.provider = provider;
  }
}
