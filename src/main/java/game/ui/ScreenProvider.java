package game.ui;

import javax.inject.Provider;

/**
 * Shared through InstanceHolder. Every get() call builds a fresh DefaultScreen.
 */
public final class ScreenProvider implements Provider {
  public static final class InstanceHolder {
    public static final ScreenProvider INSTANCE = new ScreenProvider();
  }

  @Override
  public Object get() {
    return new DefaultScreen();
  }
}
