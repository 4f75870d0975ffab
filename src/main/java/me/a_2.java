package me;

/** The app's provider type: one value of T on each {@link #get()}. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
