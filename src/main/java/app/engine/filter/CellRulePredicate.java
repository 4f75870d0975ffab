package app.engine.filter;

import com.rensalix.serializable.tile.Cell;

import mapping.CellMapper;

import rules.BooleanFlag;
import rules.CellEvaluator;
import rules.CellProvider;

/**
 * Order matters: a set guard rejects before any mapping, and a disabled timer rejects after
 * mapping but before the rule runs.
 */
public class CellRulePredicate implements CellPredicate {
  public final CellEvaluator<Cell> rule;
  public final CellMapper mapper;
  public final BooleanFlag guard;
  public final CellProvider timer;

  public CellRulePredicate(
      CellProvider timer,
      CellEvaluator<Cell> rule,
      CellMapper mapper,
      BooleanFlag guard) {
    this.mapper = mapper;
    this.timer = timer;
    this.rule = rule;
    this.guard = guard;
  }

  @Override
  public boolean apply(Object coordinate) {
    Cell cell = (Cell) coordinate;
    boolean shouldSkip = guard.isSet();
    if (shouldSkip) return false;

    cell = mapper.map(cell);
    boolean shouldApply = timer.isEnabled();
    if (!shouldApply) return false;

    return rule.matches(cell);
  }

  @Override
  public boolean test(Object coordinate) {
    return apply(coordinate);
  }
}
