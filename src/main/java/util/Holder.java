package util;

/** A holder binding; nothing reads it yet. */
public class Holder<T> {
}
