package vc;

/** The clipboard binding; nothing calls it. */
public interface Clipboard {
}
