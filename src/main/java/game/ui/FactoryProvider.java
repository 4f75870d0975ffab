package game.ui;

import com.badlogic.gdx.assets.AssetManager;

import app.solvotix.SolvotixView;
import game.CellHandler;
import javax.inject.Provider;
import scroll.ValueHolder;
import logging.ComponentRegistry;
import events.EventBus;

/**
 * id selects what get() builds. With 0 it returns a GameHudViewFactory holding the providers
 * themselves. Any other value builds a SolvotixView from the providers' current values, each cast
 * to the type its position requires, so callers must pass providers in that order.
 */
public final class FactoryProvider implements Provider {
  public final int id;

  public final Provider loggerFactoryProvider;

  public final Provider uiBuilderProvider;

  public final Provider assetsProvider;

  public final Provider textureCacheProvider;

  public final Provider eventBusProvider;

  public FactoryProvider(Provider loggerFactoryProvider, Provider uiBuilderProvider,
      Provider assetsProvider, Provider textureCacheProvider, Provider eventBusProvider,
      int id) {
    this.id = id;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.uiBuilderProvider = uiBuilderProvider;
    this.assetsProvider = assetsProvider;
    this.textureCacheProvider = textureCacheProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        return new GameHudViewFactory(loggerFactoryProvider,uiBuilderProvider,assetsProvider,textureCacheProvider,eventBusProvider);
      }
      default: {
        return new SolvotixView(((ValueHolder)loggerFactoryProvider.get()),(ComponentRegistry)uiBuilderProvider.get(),(EventBus)assetsProvider.get(),(CellHandler)textureCacheProvider.get(),(AssetManager)eventBusProvider.get());
      }
    }
  }
}
