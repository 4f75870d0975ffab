package kit;

/** A UI kit binding; nothing calls it. */
public interface UiKit {
}
