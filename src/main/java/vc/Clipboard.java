package vc;

/** The clipboard binding; nothing calls it yet. */
public interface Clipboard {
}
