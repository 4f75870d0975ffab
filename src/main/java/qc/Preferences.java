package qc;

/** A preferences binding; nothing calls it yet. */
public interface Preferences {
}
