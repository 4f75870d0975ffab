package core;

/** A clock binding; nothing calls it. */
public interface Clock {
}
