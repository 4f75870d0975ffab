package qc;

/** A preferences binding; nothing calls it. */
public interface Preferences {
}
