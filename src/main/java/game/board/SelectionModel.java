package game.board;

import grid.GridSize;

/** What the main screen's preview adds to the board. */
public final class SelectionModel {
    /** The rows and columns the preview adds to the board's own. */
    public static final class SelectionInfo {
        public final GridSize extra;

        public SelectionInfo(GridSize extra) {
            this.extra = extra;
        }

        /** The form the solvotix module gives (ScaleProvider: 1, 1); whole rows and columns count. */
        public SelectionInfo(float rows, float columns) {
            this(new GridSize((int) rows, (int) columns));
        }
    }
}
