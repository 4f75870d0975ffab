package game.ui;

/**
 * A keyed store of page numbers, with explicit load and save steps.
 */
public interface PageStore {
    int getCount();

    boolean contains(String key);

    void clear();

    boolean add(String key, int pageNumber);

    void load();

    void save();
}
