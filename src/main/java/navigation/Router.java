package navigation;

/** Opens the platform's own screens (store, review, share sheet). */
public interface Router {
    void share();
}
