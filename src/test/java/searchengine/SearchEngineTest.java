package searchengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import aiplayer.NativeEnginePlayer;
import aiplayer.NativeEnginePlayerFactory;

import app.solvotix.BoardSetupProvider;
import app.solvotix.GameFactory;
import app.solvotix.SolvotixBoardState;
import app.solvotix.SolvotixGame;
import app.solvotix.SolvotixGameImpl;
import app.solvotix.SolvotixGameStateImpl;
import app.solvotix.SolvotixPieceSideResolverProvider;

import com.rensalix.application.XiangqiEngineFactory;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import geometry.Dimensions;

import logging.ComponentRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import players.EngineConfig;

import timing.Clock;

/** The engine's rules, and NativeEnginePlayer.findMove searching with them (it logs through android.util.Log). */
@RunWith(RobolectricTestRunner.class)
public class SearchEngineTest {

  static final String PIECES = "GAEHCNS";

  /** Rows top (black's back rank, game row 9) first, in the game's layout letters. */
  static XiangqiEngine engine(int sideToMove, String... rows) {
    XiangqiEngine engine = new XiangqiEngine();
    Position position = engine.position;
    position.clearBoard();
    for (int row = 0; row < 10; row++) {
      for (int col = 0; col < 9; col++) {
        char letter = rows[9 - row].charAt(col);
        if (letter != '.') {
          int type = PIECES.indexOf(Character.toUpperCase(letter));
          position.addPiece(square(row, col), (Character.isUpperCase(letter) ? 8 : 16) + type, false);
        }
      }
    }
    if (sideToMove == 1) {
      position.changeSide();
    }
    return engine;
  }

  static int square(int row, int col) {
    return (12 - row) * 16 + col + 3;
  }

  static String cell(int sq) {
    return (9 - (sq / 16 - 3)) + "," + (sq % 16 - 3);
  }

  /** The moves the root loop of findMove plays: the sorter's moves that makeMove accepts. */
  static Set<Integer> legalMoves(XiangqiEngine engine) {
    Set<Integer> moves = new HashSet<>();
    Searcher.MoveSorter sorter = engine.searcher.new MoveSorter(0);
    for (int move = sorter.next(); move > 0; move = sorter.next()) {
      if (engine.position.makeMove(move)) {
        engine.position.undoMakeMove();
        moves.add(move);
        assertTrue(engine.position.isLegalMove(move));
      } else {
        assertTrue(!engine.position.isLegalMove(move));
      }
    }
    return moves;
  }

  static Set<String> targets(XiangqiEngine engine, int row, int col) {
    Set<String> cells = new TreeSet<>();
    for (int move : legalMoves(engine)) {
      if ((move & 0xff) == square(row, col)) {
        cells.add(cell(move >> 8));
      }
    }
    return cells;
  }

  static Set<String> cells(String... cells) {
    return new TreeSet<>(Arrays.asList(cells));
  }

  @Test
  public void theStartPositionHasTheStandard44Moves() {
    XiangqiEngine engine = new XiangqiEngine();
    engine.position.reset();
    assertEquals(44, legalMoves(engine).size());
    // Red cannon (2,1) to (2,4) is 164 + (167 << 8), the map's example.
    assertTrue(engine.position.isLegalMove(164 + (167 << 8)));
    assertEquals(164 + (167 << 8), Dimensions.encodeMove(SolvotixPieceMove.of(Cell.of(2, 1), Cell.of(2, 4))));
  }

  @Test
  public void eachPieceKeepsItsAreaAndIsBlockedAsTheRulesSay() {
    XiangqiEngine engine = engine(0,
        "...g.....",
        "..c......",
        ".........",
        "S.s......",
        ".........",
        "......E..",
        ".......S.",
        ".HN......",
        "....A....",
        "....G....");
    assertEquals(cells("0,3", "0,5", "2,3", "2,5"), targets(engine, 1, 4));
    // Eye (3,7) is taken, and (6,4), (6,8) are over the river.
    assertEquals(cells("2,4"), targets(engine, 4, 6));
    // The leg (2,2) to the right is taken; the left ones lead off the board.
    assertEquals(cells("4,0", "4,2", "0,0", "0,2"), targets(engine, 2, 1));
    // Slides until a piece; captures only over exactly one screen, (6,2), and not over its own horse.
    assertEquals(cells("3,2", "4,2", "5,2", "8,2", "1,2", "0,2", "2,3", "2,4", "2,5", "2,6", "2,7", "2,8"),
        targets(engine, 2, 2));
    assertEquals(cells("4,7"), targets(engine, 3, 7));
    assertEquals(cells("7,0", "6,1"), targets(engine, 6, 0));
    assertEquals(25, legalMoves(engine).size());
  }

  @Test
  public void generalsMayNotFaceEachOtherOnAnOpenFile() {
    XiangqiEngine engine = engine(0,
        "....g....",
        ".........",
        ".........",
        ".........",
        ".........",
        ".........",
        ".........",
        ".........",
        ".........",
        "...G.....");
    // (0,4) would face the black general over an open file; (0,2) is outside the palace.
    assertEquals(cells("1,3"), targets(engine, 0, 3));
    XiangqiEngine pinned = engine(0,
        "....g....",
        ".........",
        ".........",
        ".........",
        "....H....",
        ".........",
        ".........",
        ".........",
        ".........",
        "....G....");
    // The horse is all that stands between the generals, so it may not leave the file.
    assertEquals(cells(), targets(pinned, 5, 4));
  }

  @Test
  public void aSideInCheckMayOnlyAnswerIt() {
    XiangqiEngine engine = engine(0,
        "....g....",
        ".........",
        ".........",
        ".........",
        ".........",
        "....c....",
        "S........",
        ".....H...",
        ".........",
        "...AGA...");
    assertTrue(engine.position.inCheck());
    Set<Integer> expected = new HashSet<>(Arrays.asList(
        square(0, 3) + (square(1, 4) << 8), square(0, 5) + (square(1, 4) << 8), square(2, 5) + (square(4, 4) << 8)));
    assertEquals(expected, legalMoves(engine));
  }

  @Test
  public void aRepeatedPositionIsSeenAndPerpetualCheckLoses() {
    XiangqiEngine engine = engine(0,
        "....g....",
        ".........",
        ".........",
        ".........",
        "C........",
        ".........",
        ".........",
        ".........",
        ".........",
        ".....G...");
    int[][] moves = {{5, 0, 5, 4}, {9, 4, 9, 3}, {5, 4, 5, 3}, {9, 3, 9, 4}, {5, 3, 5, 4}};
    for (int[] move : moves) {
      assertEquals(0, engine.position.repetitionStatus(1));
      assertTrue(engine.position.makeMove(square(move[0], move[1]) + (square(move[2], move[3]) << 8)));
    }
    // Black to move where it was four moves ago, and every red move of the cycle gave check: red
    // checks perpetually, which counts as a win for black.
    assertEquals(5, engine.position.repetitionStatus(1));
    assertEquals(0, engine.position.repetitionStatus(2));
    assertEquals(Position.BAN, engine.position.repetitionValue(5));
  }

  /** A game built as the app builds it, and a player for it with the given depth. */
  static SolvotixGame game() {
    return (SolvotixGame) new GameFactory(BoardSetupProvider.BoardSetupProviderHolder.INSTANCE,
        () -> new SolvotixGameStateImpl(), SolvotixPieceSideResolverProvider.PieceSideResolverProviderHolder.INSTANCE,
        () -> new ComponentRegistry(), 1).get();
  }

  /** Such a game loaded from rows (top first), as a deep link loads it. */
  static SolvotixGame loaded(GameSide sideToMove, String... rows) {
    SolvotixGame game = game();
    game.load(rows, sideToMove);
    return game;
  }

  static NativeEnginePlayer player(SolvotixGame game, int searchDepth) {
    return new NativeEnginePlayerFactory(() -> new ComponentRegistry(), () -> new Clock(), () -> game,
        () -> () -> "files", () -> new XiangqiEngineFactory(new XiangqiEngine()))
        .create(new EngineConfig(searchDepth, null));
  }

  /** Thirty seconds left: the clock gives a thirtieth, so the engine may think one second. */
  static final TimeProfile ONE_SECOND = new TwoPlayerImmutableTimeProfile(30000, 30000);

  static SolvotixPieceMove findMove(SolvotixGame game, int searchDepth, GameSide side) {
    return (SolvotixPieceMove) player(game, searchDepth).findMove(new SolvotixBoardState(new ComponentRegistry(), game),
        side, ONE_SECOND);
  }

  @Test
  public void everyDifficultyPlaysAMoveTheRulesAccept() {
    SolvotixGame game = game();
    GameSide side = GameSide.FIRST;
    for (AIDifficulty difficulty : AIDifficulty.values()) {
      // AIDifficultySettings.searchDepth; each move is played, so later levels replay a game.
      SolvotixPieceMove move = findMove(game, AIDifficulty.get(difficulty, 2, 2, 5, 7, 9, 11), side);
      assertTrue(difficulty + " " + move, game.isValidMove(move));
      game.applyMove(move);
      side = side.opponent();
    }
  }

  @Test
  public void theSearchFindsAMateInOne() {
    SolvotixGame game = loaded(GameSide.FIRST,
        "...aga...",
        "C........",
        ".........",
        ".........",
        "..H......",
        ".........",
        ".........",
        ".........",
        ".........",
        "...G.....");
    game.applyMove(findMove(game, 4, GameSide.FIRST));
    assertEquals(GameSide.FIRST, ((SolvotixGameImpl) game).getWinner());
  }

  @Test
  public void aSingleLegalReplyIsPlayed() {
    SolvotixGame game = loaded(GameSide.FIRST,
        "....g....",
        ".........",
        ".........",
        ".........",
        ".....c...",
        "....c....",
        ".........",
        ".........",
        ".........",
        "...AG....");
    assertEquals(SolvotixPieceMove.of(Cell.of(0, 3), Cell.of(1, 4)), findMove(game, 5, GameSide.FIRST));
  }

  @Test
  public void aLoadedGameIsSearchedOnItsOwnBoard() {
    SolvotixGame game = loaded(GameSide.FIRST,
        "...g.....",
        ".........",
        ".........",
        ".........",
        ".........",
        "..h......",
        "........S",
        ".........",
        "c........",
        "...AGA...");
    // A move the start position also allows, so only the board tells the two games apart.
    game.applyMove(SolvotixPieceMove.of(Cell.of(3, 8), Cell.of(4, 8)));
    game.applyMove(findMove(game, 4, GameSide.SECOND));
    assertEquals(GameSide.SECOND, ((SolvotixGameImpl) game).getWinner());
  }

  @Test
  public void aDeepSearchEndsNearItsTimeLimit() {
    SolvotixGame game = game();
    long limitMillis = new Clock().timeForMove(GameSide.FIRST, ONE_SECOND);
    long start = System.currentTimeMillis();
    SolvotixPieceMove move = findMove(game, 11, GameSide.FIRST);
    long spent = System.currentTimeMillis() - start;
    assertTrue(game.isValidMove(move));
    assertTrue("spent " + spent, spent >= limitMillis && spent < 2 * limitMillis);
  }
}
