package mapping;

import com.rensalix.serializable.tile.Cell;

/** Maps a cell of the view to the cell of the board it stands for (such as a flipped board). */
public interface CellMapper {
    Cell map(Cell cell);

    /** The mapper's options binding; nothing reads it. */
    class Options {
        public Options(boolean enabled) {
        }
    }
}
