package db;

/** The database binding; nothing calls it yet. */
public interface DatabaseHelper {
}
