package solvotix;

/** A callback binding of the client configuration; nothing calls it yet. */
public interface AsyncCallback {
}
