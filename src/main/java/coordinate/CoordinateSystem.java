package coordinate;

/** A coordinate binding; nothing calls it. */
public interface CoordinateSystem {
}
