/*
 * Supplies a new NullSideEvaluator on each get call; the holder class keeps one shared provider
 * instance.
 */
package app.engine.glue;

import javax.inject.Provider;

public final class NullSideEvaluatorProvider implements Provider {

  public static final class SingletonHolder {
    public static final NullSideEvaluatorProvider instance = new NullSideEvaluatorProvider();
  }

  @Override
  public Object get() {
    return new NullSideEvaluator();
  }

}
