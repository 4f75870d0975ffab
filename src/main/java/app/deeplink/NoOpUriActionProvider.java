/*
 * Returns a new NoOpUriAction on every get(); InstanceHolder offers one shared provider, created
 * when that holder class is first used.
 */
package app.deeplink;

import javax.inject.Provider;

public final class NoOpUriActionProvider implements Provider {

  @Override
  public Object get() {
    return new NoOpUriAction();
  }

  public static final class InstanceHolder {

    public static final NoOpUriActionProvider INSTANCE = new NoOpUriActionProvider();
  }
}
