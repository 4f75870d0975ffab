package board;

import boardview.BoardView;
import data.BoardModel;
import events.Event;
import events.EventBus;
import scroll.ScrollPaneProvider;

/** The board presenter binding; nothing calls it. */
public class BoardPresenter<T> {
    public BoardPresenter(BoardModel model, BoardView<?, ?, ?> view, BoardController controller,
            ScrollPaneProvider<T> holder, EventBus<Event> events, BoardSettings settings) {
    }
}
