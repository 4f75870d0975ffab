package solvotix;

/** A game-info binding; nothing calls it. */
public interface SolvotixInfoView {
}
