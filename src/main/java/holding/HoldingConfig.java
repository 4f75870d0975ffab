package holding;

/** A binding passed through to the index holder; nothing calls it. */
public interface HoldingConfig {
}
