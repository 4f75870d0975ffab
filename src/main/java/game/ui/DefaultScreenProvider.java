/*
 * Returns a fresh DefaultScreen on every get(); InstanceHolder.INSTANCE provides one shared
 * provider object, created when the holder class is first used.
 */
package game.ui;

import javax.inject.Provider;

public final class DefaultScreenProvider implements Provider {
  public static final class InstanceHolder {
    public static final DefaultScreenProvider INSTANCE = new DefaultScreenProvider();
  }

  @Override
  public Object get() {
    return new DefaultScreen();
  }
}
