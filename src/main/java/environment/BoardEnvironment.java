package environment;

/** A board binding; nothing calls it. */
public interface BoardEnvironment {
}
