package rules;

/** A switch that lets cell rules run or not. */
public interface CellProvider {
    boolean isEnabled();
}
