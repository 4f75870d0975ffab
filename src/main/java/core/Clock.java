package core;

/** A clock binding; nothing calls it yet. */
public interface Clock {
}
