package options;

/** The settings presets. */
public enum Presets {
    DEFAULT
}
