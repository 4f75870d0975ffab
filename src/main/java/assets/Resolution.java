package assets;

/** A resolution binding; nothing calls it yet. */
public interface Resolution {
}
