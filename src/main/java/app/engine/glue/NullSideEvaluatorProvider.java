package app.engine.glue;

import me.a_2;

/**
 * Each call to get builds a new evaluator, even through the shared holder instance.
 */
public final class NullSideEvaluatorProvider implements a_2 {

  public static final class SingletonHolder {
    public static final NullSideEvaluatorProvider instance = new NullSideEvaluatorProvider();
  }

  @Override
  public Object get() {
    return new NullSideEvaluator();
  }

}
