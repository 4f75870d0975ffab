/*
 * Tests a coordinate against a cell rule after mapping it, and a guard flag and a rule switch can
 * each reject it first.
 */
package app.engine.filter;

import com.rensalix.serializable.tile.Cell;

import mapping.CellMapper;

import rules.BooleanFlag;
import rules.CellEvaluator;
import rules.CellProvider;

/**
 * Order matters: a set guard rejects before any mapping, and a switched-off rule rejects after
 * mapping but before the rule runs.
 */
public class CellRulePredicate implements CellPredicate {
  public final CellEvaluator<Cell> rule;
  public final CellMapper mapper;
  public final BooleanFlag guard;
  public final CellProvider ruleSwitch;

  public CellRulePredicate(
      CellProvider ruleSwitch,
      CellEvaluator<Cell> rule,
      CellMapper mapper,
      BooleanFlag guard) {
    this.mapper = mapper;
    this.ruleSwitch = ruleSwitch;
    this.rule = rule;
    this.guard = guard;
  }

  @Override
  public boolean apply(Object coordinate) {
    // Any argument that is not a Cell throws ClassCastException.
    Cell cell = (Cell) coordinate;
    boolean shouldSkip = guard.isSet();
    if (shouldSkip) return false;

    // The rule sees the mapped cell, never the one that was passed in.
    cell = mapper.map(cell);
    boolean shouldApply = ruleSwitch.isEnabled();
    if (!shouldApply) return false;

    return rule.matches(cell);
  }

  @Override
  public boolean test(Object coordinate) {
    return apply(coordinate);
  }
}
