package solvotix;

/** A text binding; nothing calls it. */
public interface LocalizationBundle {
}
