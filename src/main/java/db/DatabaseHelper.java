package db;

/** The database binding; nothing calls it. */
public interface DatabaseHelper {
}
