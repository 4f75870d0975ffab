/*
 * Builds a fresh service on every get() by taking one dependency from the wrapped provider and
 * passing it to the constructor that kind selects.
 */
package app.config;

import android.app.Activity;

import com.rensalix.serializable.tile.Dimension;

import dispatch.EventDispatcher;

import javax.inject.Provider;
import ui.ScreenModel;
import ui.ScreenPresenter;

import navigation.MenuItem;

import logging.ComponentRegistry;

import events.EventBus;

import app.solvotix.SolvotixMoveDecoder;

/**
 * Creates one of several services from the provided dependency, chosen by kind.
 */
public final class ServiceFactory implements Provider {

  public final Provider provider;

  /**
   * 0 builds RemoteConfigImpl, 1 EventDispatcher, 2 ScreenPresenter, 3 SolvotixMoveDecoder; any
   * other value, negatives included, builds MenuItem.
   */
  public final int kind;

  public ServiceFactory(Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The provider's result is cast to the type each branch expects, so a provider that does not
    // match kind fails with ClassCastException.
    switch (this.kind) {
      case 0: {
        ComponentRegistry loggerFactory = (ComponentRegistry) this.provider.get();
        return new RemoteConfigImpl(
            loggerFactory);
      }
      case 1: {
        EventBus eventBus = (EventBus) this.provider.get();
        return new EventDispatcher(eventBus);
      }
      case 2: {
        ScreenModel screenModel = (ScreenModel) this.provider.get();
        return new ScreenPresenter(screenModel);
      }
      case 3: {
        Dimension dimension = (Dimension) this.provider.get();
        return new SolvotixMoveDecoder(dimension);
      }
      default: {
        Activity activity = (Activity) this.provider.get();
        return new MenuItem(
            activity);
      }
    }
  }
}
