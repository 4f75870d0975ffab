/*
 * Its constructor accepts a model, view, controller, value holder, event bus and settings but
 * keeps none of them, so instances carry no state.
 */
package board;

import boardview.BoardView;
import data.BoardModel;
import events.Event;
import events.EventBus;
import scroll.ValueHolder;

/** The board presenter binding; nothing calls it. */
public class BoardPresenter<T> {
    public BoardPresenter(BoardModel model, BoardView<?, ?, ?> view, BoardController controller,
            ValueHolder<T> holder, EventBus<Event> events, BoardSettings settings) {
    }
}
