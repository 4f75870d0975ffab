package solvotix;

/** A game setup binding; nothing calls it. */
public interface SolvotixSetup {
}
