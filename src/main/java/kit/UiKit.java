package kit;

/** A UI kit binding; nothing calls it yet. */
public interface UiKit {
}
