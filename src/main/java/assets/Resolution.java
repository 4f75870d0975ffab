package assets;

/** A resolution binding; nothing calls it. */
public interface Resolution {
}
