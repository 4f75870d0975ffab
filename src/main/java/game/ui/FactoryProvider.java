package game.ui;

import com.badlogic.gdx.assets.AssetManager;

import app.solvotix.SolvotixView;
import game.CellHandler;
import javax.inject.Provider;
import scroll.ValueHolder;
import logging.ComponentRegistry;
import events.EventBus;

/**
 * $id selects what get() builds. With 0 it returns a GameHudViewFactory holding the providers
 * themselves. Any other value builds a SolvotixView from the providers' current values, each cast
 * to the type its position requires, so callers must pass providers in that order.
 */
public final class FactoryProvider implements Provider {
  public final int $id;

  public final Provider loggerFactoryProvider;

  public final Provider skinProvider;

  public final Provider assetsProvider;

  public final Provider themeProvider;

  public final Provider eventBusProvider;

  public FactoryProvider(Provider loggerFactoryProvider, Provider skinProvider,
      Provider assetsProvider, Provider themeProvider, Provider eventBusProvider,
      int $id) {
    this.$id = $id;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.skinProvider = skinProvider;
    this.assetsProvider = assetsProvider;
    this.themeProvider = themeProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    switch ($id) {
      case 0: {
        return new GameHudViewFactory(loggerFactoryProvider,skinProvider,assetsProvider,themeProvider,eventBusProvider);
      }
      default: {
        return new SolvotixView(((ValueHolder)loggerFactoryProvider.get()),(ComponentRegistry)skinProvider.get(),(EventBus)assetsProvider.get(),(CellHandler)themeProvider.get(),(AssetManager)eventBusProvider.get());
      }
    }
  }
}
