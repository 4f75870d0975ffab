package environment;

/** A board binding; nothing calls it yet. */
public interface BoardEnvironment {
}
