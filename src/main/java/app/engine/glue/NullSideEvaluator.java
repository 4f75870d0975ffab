/*
 * A side evaluator that returns null for every side.
 */
package app.engine.glue;

import com.rensalix.serializable.side.GameSide;

public class NullSideEvaluator implements SideEvaluator {

  @Override
  public Integer evaluateSide(GameSide side) {
    return null;
  }
}
