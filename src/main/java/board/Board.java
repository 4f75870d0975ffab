package board;

import com.rensalix.serializable.tile.Dimension;

/** A board of the given dimension (DimensionProviderSwitch case 0); nothing in the app reads it. */
public class Board {
    public final Dimension dimension;

    public Board(Dimension dimension) {
        this.dimension = dimension;
    }
}
