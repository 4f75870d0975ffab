package qc;

/** A storage binding; nothing calls it. */
public interface LocalStorage {
}
