package coordinate;

/** A coordinate binding; nothing calls it yet. */
public interface CoordinateSystem {
}
