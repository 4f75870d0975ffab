/*
 * Wires the game screen's logic by hand and plays it through taps: a Match of the Solvotix rules,
 * a StateCodec encoding it, a ChangeNotifier that posts to a recording EventBus and saves to a
 * PreferenceStore, an AiRunner with an inline player, a GameLoader and a BoardController. Each tap
 * calls controller.select on one cell; the tests then read the board, move list and side to move
 * from match, the events in posted, the stored bytes or a WinCounter. The fields are declared in
 * build order because each later one takes earlier ones.
 */
package logic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.solvotix.BoardSetup;
import app.solvotix.SolvotixGameImpl;
import app.solvotix.SolvotixGameStateImpl;
import app.solvotix.SolvotixPieceSideResolver;

import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import control.BoardController;
import events.Event;
import events.EventBus;
import events.EventType;
import logging.Logger;
import persistence.ObjectStore;
import persistence.PreferenceStore;
import scroll.ValueHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game screen's logic, built as the screen's context builds it: a match, its loader with the
 * autosave, the board controller that takes the taps, the computer player and undo.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLogicTest {
    /**
     * The person plays GameSide.FIRST, so the computer answers as SECOND and the turn comes back
     * to FIRST after each exchange.
     */
    static final TwoPlayerBoardGameSettings ONE_PLAYER =
            TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.values()[0], TimeConstraints.TIME_10);

    static final TwoPlayerBoardGameSettings TWO_PLAYER = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_10);

    final Match match = new Match(() -> new SolvotixGameImpl(new BoardSetup(), new SolvotixGameStateImpl(),
            new SolvotixPieceSideResolver(), null));

    /**
     * Every event posted on the bus, in posting order; the result test reads its last entry.
     */
    final List<Event> posted = new ArrayList<>();

    /**
     * Overrides post only to record; super.post still delivers the event to whatever listens on
     * this bus.
     */
    final EventBus<Event> events = new EventBus<Event>() {
        @Override
        public void post(Event item) {
            posted.add(item);
            super.post(item);
        }
    };

    final StateCodec codec = new StateCodec(match);

    /**
     * Robolectric's application gives a real SharedPreferences file named game, so bytes written
     * through storage can be read back within the same test.
     */
    final PreferenceStore storage = new PreferenceStore(new AndroidPreferences(
            RuntimeEnvironment.getApplication().getSharedPreferences("game", Context.MODE_PRIVATE)));

    final ChangeNotifier notifier = new ChangeNotifier(events, codec, storage);

    /** The computer plays the first legal move it finds, at once. */
    final AiRunner ai = new AiRunner(match, (game, side) -> {
        // Scans every from cell for a piece of the side to move, then every to cell in the same
        // order, and returns the first pair isValidMove accepts, or null if none; the scheduler
        // after it runs each task at once and ignores the delay, so the reply is played within the
        // tap.
        for (Cell from : game.getBoard().getDimension()) {
            SolvotixPieceType piece = game.getBoard().getPiece(from);
            if (piece != null && piece.getSide() == side) {
                for (Cell to : game.getBoard().getDimension()) {
                    if (game.isValidMove(SolvotixPieceMove.of(from, to))) {
                        return SolvotixPieceMove.of(from, to);
                    }
                }
            }
        }
        return null;
    }, (task, delay) -> task.run(), notifier);

    /**
     * The autosave ObjectStore shares the codec and storage with the notifier; the autosave test
     * reads its serializer and storage directly.
     */
    final GameLoader loader = new GameLoader(match, new ValueHolder<>(), codec,
            new ObjectStore<>(codec, storage, new Logger("autosave")), ai, new Logger("loader"));

    final BoardController<Cell> controller = new BoardController<>(match, ai, notifier);

    /**
     * Every tap passes 0 and two false flags; tests vary only the cell.
     */
    void tap(int row, int column) {
        controller.select(Cell.of(row, column), 0, false, false);
    }

    SolvotixPieceType pieceAt(int row, int column) {
        return match.game.rules.getBoard().getPiece(Cell.of(row, column));
    }

    @Test
    public void tappingAPieceThenACellPlaysTheMoveAndTheComputerReplies() {
        loader.startNewGame(ONE_PLAYER, null, null, false);

        // The red soldier on (3,4) steps to (4,4); with the computer's reply that makes two moves
        // and returns the turn to FIRST.
        tap(3, 4);
        tap(4, 4);

        assertNull(pieceAt(3, 4));
        assertEquals(SolvotixPieceType.RED_SOLDIER, pieceAt(4, 4));
        assertEquals(2, match.game.moves().size());
        assertEquals(GameSide.FIRST, match.sideToMove());
        assertTrue(posted.stream().anyMatch(e -> e instanceof events.BoardChangedEvent));
    }

    @Test
    public void twoPlayerGameAlternatesSidesAndOnlyTheSideToMoveCanPick() {
        loader.startNewGame(TWO_PLAYER, null, null, false);

        // The second tap on (4,4) comes when SECOND is to move, so picking the red soldier is
        // refused and the tap on (5,4) plays nothing; the count stays at 1.
        tap(3, 4);
        tap(4, 4);
        tap(4, 4);
        tap(5, 4);

        assertEquals(SolvotixPieceType.RED_SOLDIER, pieceAt(4, 4));
        assertEquals(1, match.game.moves().size());
        assertEquals(GameSide.SECOND, match.sideToMove());

        tap(6, 4);
        tap(5, 4);

        assertEquals(SolvotixPieceType.BLACK_SOLDIER, pieceAt(5, 4));
        assertEquals(GameSide.FIRST, match.sideToMove());
    }

    @Test
    public void anIllegalSecondTapPlaysNothingAndDropsThePick() {
        loader.startNewGame(TWO_PLAYER, null, null, false);

        // A soldier cannot go two rows, so the tap on (5,4) plays nothing and controller.selected
        // falls back to null.
        tap(3, 4);
        tap(5, 4);

        assertTrue(match.game.moves().isEmpty());
        assertNull(controller.selected);
        assertEquals(SolvotixPieceType.RED_SOLDIER, pieceAt(3, 4));
    }

    @Test
    public void undoTakesBackTheLastMoveAndTheTurn() {
        loader.startNewGame(TWO_PLAYER, null, null, false);
        tap(3, 4);
        tap(4, 4);
        tap(6, 4);
        tap(5, 4);

        // Two moves were played, so undo succeeds twice, and the third call returns false with the
        // soldier back on (3,4).
        assertTrue(match.undo());

        assertEquals(1, match.game.moves().size());
        assertEquals(SolvotixPieceType.BLACK_SOLDIER, pieceAt(6, 4));
        assertEquals(GameSide.SECOND, match.sideToMove());
        assertTrue(match.undo());
        assertFalse(match.undo());
        assertEquals(SolvotixPieceType.RED_SOLDIER, pieceAt(3, 4));
    }

    @Test
    public void aSavedGameLoadsBackWithItsSettingsAndPosition() {
        loader.startNewGame(TWO_PLAYER, null, null, false);
        tap(3, 4);
        tap(4, 4);
        tap(7, 1);
        tap(7, 4);
        // Encodes the two-move game; the following one-player start replaces it, so the load must
        // restore both its settings and its moves.
        byte[] saved = codec.encode();

        loader.startNewGame(ONE_PLAYER, null, null, false);
        assertTrue(loader.loadState(codec.decode(saved), null, false, 0));

        assertEquals(TWO_PLAYER.getType(), match.settings.getType());
        assertEquals(Arrays.asList(SolvotixPieceMove.of(Cell.of(3, 4), Cell.of(4, 4)),
                SolvotixPieceMove.of(Cell.of(7, 1), Cell.of(7, 4))), match.game.moves());
        assertEquals(SolvotixPieceType.BLACK_CANNON, pieceAt(7, 4));
        // The store under the key autosave ends up byte for byte equal to the encoding taken
        // before the restart.
        assertArrayEquals(saved, storage.load("autosave"));
    }

    @Test
    public void aReplayStopsAtTheMoveIndexAndAStateWithAnIllegalMoveIsRefused() {
        // The bytes 31 and 40 are the same ones the autosave holds after the move from (3,4) to
        // (4,4), as the autosave test shows.
        TwoPlayerBoardGameState<Cell, com.rensalix.serializable.tile.Dimension, SolvotixPieceMove> replay =
                new TwoPlayerBoardGameState<>(com.rensalix.serializable.tile.Dimension.of(10, 9), TWO_PLAYER,
                        Arrays.asList((byte) 31, (byte) 40, (byte) 58, (byte) 49), null, null);
        // Loaded with index 1, only the first of the two listed moves is applied.
        assertTrue(loader.loadState(replay, null, true, 1));
        assertEquals(1, match.game.moves().size());

        TwoPlayerBoardGameState<Cell, com.rensalix.serializable.tile.Dimension, SolvotixPieceMove> illegal =
                new TwoPlayerBoardGameState<>(com.rensalix.serializable.tile.Dimension.of(10, 9), ONE_PLAYER,
                        Arrays.asList((byte) 31, (byte) 49), null, null);
        // A refused state leaves the match as it was, still one move under the TWO_PLAYER
        // settings, and bytes that hold no game decode to null.
        assertFalse(loader.loadState(illegal, null, false, 0));
        assertEquals(1, match.game.moves().size());
        assertEquals(TWO_PLAYER.getType(), match.settings.getType());
        assertNull(codec.decode("not a game".getBytes()));
    }

    @Test
    public void theAutosaveHoldsEveryMoveAndReadsBackAsTheGame() {
        loader.startNewGame(ONE_PLAYER, null, null, false);
        tap(3, 4);
        tap(4, 4);
        match.undo();
        // After the computer's reply and one undo, notifyChanged writes the autosave, which then
        // holds only the player's move, bytes 31 and 40.
        notifier.notifyChanged();

        TwoPlayerBoardGameState state = loader.autosaveStore.serializer
                .deserialize(loader.autosaveStore.storage.load("autosave"));

        assertEquals(Arrays.asList((byte) 31, (byte) 40), state.getMoves());
    }

    /** The red chariot on 7,1 mates by going to 9,1. */
    void mateInOne(TwoPlayerBoardGameSettings settings) {
        loader.startNewGame(settings, null, null, false);
        // Rows go top first, so the first string is row 9 with g on (9,4) and the third is row 7,
        // whose C stands on (7,1).
        match.game.rules.load(new String[] {"....g....", "C........", ".C.......", ".........", ".........",
                ".........", ".........", ".........", ".........", "...G....."}, GameSide.FIRST);
        tap(7, 1);
        tap(9, 1);
    }

    @Test
    public void aMoveThatCapturesAndChecksPostsBoth() {
        loader.startNewGame(TWO_PLAYER, null, null, false);
        match.game.rules.load(new String[] {"....g....", ".........", ".........", ".........", "....s...C",
                ".........", ".........", ".........", ".........", "...G....."}, GameSide.FIRST);
        // The chariot on (5,8) slides along row 5 to (5,4), taking the soldier there and facing g
        // on (9,4) up the open file, so both capture and check events must appear.
        tap(5, 8);
        tap(5, 4);
        assertTrue(posted.stream().map(Event::getType).collect(java.util.stream.Collectors.toList())
                .containsAll(Arrays.asList(EventType.PIECES_CAPTURED, EventType.CHECKED)));
    }

    @Test
    public void aMatingMovePostsTheResultWhichCountsAWinOnlyForAPersonOverTheComputer() {
        // Made before either game so it can see both results: a two-player mate leaves the count
        // at 0, and the one-player mate raises it to 1.
        stats.WinCounter wins = new stats.WinCounter(storage.preferences, "You", events);
        mateInOne(TWO_PLAYER);
        // The result is the last event the mating move posts, hence the cast on the final entry.
        events.MatchResultEvent result = (events.MatchResultEvent) posted.get(posted.size() - 1);
        assertEquals(GameSide.FIRST, result.result.winner);
        assertEquals(0, wins.count(stats.StatCategory.WINS));

        mateInOne(ONE_PLAYER);
        assertEquals(1, wins.count(stats.StatCategory.WINS));
        assertTrue(match.isFinished());
        // Only the mating move is counted, since the finished game gives the computer no reply.
        assertEquals(1, match.game.moves().size());
    }
}
