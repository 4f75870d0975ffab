package files;

/** A file binding; nothing calls it. */
public interface FileRepository {
}
