package solvotix;

/** A callback binding of the client configuration; nothing calls it. */
public interface AsyncCallback {
}
