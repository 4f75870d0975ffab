package solvotix;

/** A game setup binding; nothing calls it yet. */
public interface SolvotixSetup {
}
