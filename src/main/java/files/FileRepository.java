package files;

/** A file binding; nothing calls it yet. */
public interface FileRepository {
}
