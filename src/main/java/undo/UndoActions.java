package undo;

/** The desktop menu bar's undo action. */
public enum UndoActions {
    UNDO
}
