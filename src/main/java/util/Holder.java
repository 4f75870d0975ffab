package util;

/** A holder binding; nothing reads it. */
public class Holder<T> {
}
