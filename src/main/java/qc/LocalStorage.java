package qc;

/** A storage binding; nothing calls it yet. */
public interface LocalStorage {
}
