package solvotix;

/** A game-info binding; nothing calls it yet. */
public interface SolvotixInfoView {
}
