package solvotix;

/** A text binding; nothing calls it yet. */
public interface LocalizationBundle {
}
