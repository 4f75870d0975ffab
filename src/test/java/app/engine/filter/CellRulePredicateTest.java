/*
 * Builds CellRulePredicate from two boolean suppliers, a cell rule and a cell mapper, and checks
 * through test and apply when the rule decides the answer.
 */
package app.engine.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rensalix.serializable.tile.Cell;

import org.junit.Test;

public class CellRulePredicateTest {
    @Test
    public void theRuleSeesTheMappedCellUnlessTheGuardIsSetOrTheTimerIsOff() {
        // The mapper flips the board; the rule accepts only the red general's cell.
        CellRulePredicate open = new CellRulePredicate(() -> true, cell -> cell.equals(Cell.of(0, 4)),
                cell -> Cell.of(9 - cell.getRow(), 8 - cell.getColumn()), () -> false);
        // The mapper sends (9,4) to (9-9, 8-4) = (0,4), the one cell the rule accepts.
        assertTrue(open.test(Cell.of(9, 4)));
        // (0,4) maps to (9,4), which the rule refuses.
        assertFalse(open.test(Cell.of(0, 4)));
        // With the last supplier true the answer is false even though the rule accepts every cell.
        assertFalse(new CellRulePredicate(() -> true, cell -> true, cell -> cell, () -> true).apply(Cell.of(0, 4)));
        // With the first supplier false the answer is also false.
        assertFalse(new CellRulePredicate(() -> false, cell -> true, cell -> cell, () -> false).apply(Cell.of(0, 4)));
    }
}
