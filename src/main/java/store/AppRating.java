package store;

/** The store's rating page of the desktop builds; nothing calls it. */
public interface AppRating {
}
