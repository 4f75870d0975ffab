package game.ui;

import javax.inject.Provider;
import logging.ComponentRegistry;
import core.Sessions;

public final class ConfigProvider implements Provider {
  public final Provider settingsProvider;

  public final Provider styleProvider;

  public final Provider cameraProvider;

  public ConfigProvider(Provider settingsProvider, Provider styleProvider, Provider cameraProvider) {
    this.settingsProvider = settingsProvider;
    this.styleProvider = styleProvider;
    this.cameraProvider = cameraProvider;
  }

  @Override
  public Object get() {
    // Resolves all three dependencies on every get() and builds a new StandardLayoutStrategy each
    // time. A provider that yields another type fails its cast here.
    var settings = (ComponentRegistry) this.settingsProvider.get();
    var style = (Palette) this.styleProvider.get();
    var camera = (Sessions) this.cameraProvider.get();
    return new MainMenu.StandardLayoutStrategy(settings, style, camera);
  }
}
