package searchengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/** Drives Position and Searcher the way NativeEnginePlayer.findMove does. */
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

  /** The search part of NativeEnginePlayer.findMove (no book). */
  static int think(XiangqiEngine engine, int maxDepth, int timeLimitSeconds) {
    engine.searchDepth = maxDepth;
    engine.timeLimitSeconds = timeLimitSeconds;
    Searcher searcher = engine.searcher;
    int timeLimitMillis = engine.timeLimitSeconds * 1000;
    for (int i = 0; i <= searcher.hashMask; i++) {
      searcher.hashTable[i].flag = 0;
      searcher.hashTable[i].depth = 0;
      searcher.hashTable[i].value = 0;
      searcher.hashTable[i].lock = 0;
      searcher.hashTable[i].move = 0;
    }
    for (int ply = 0; ply < 64; ply++) {
      searcher.killers[ply][1] = 0;
      searcher.killers[ply][0] = 0;
    }
    Arrays.fill(searcher.history, 0, 4096, 0);
    searcher.bestMove = 0;
    searcher.nodeCount = 0;
    searcher.position.distance = 0;
    long searchStart = System.currentTimeMillis();
    for (int depth = 1; depth <= maxDepth; depth++) {
      Searcher.MoveSorter sorter = searcher.new MoveSorter(searcher.bestMove);
      int best = -10000;
      for (int move = sorter.next(); move > 0; move = sorter.next()) {
        if (!searcher.position.makeMove(move)) {
          continue;
        }
        int newDepth = searcher.position.inCheck() ? depth : depth - 1;
        int value;
        if (best == -10000) {
          value = -searcher.searchFull(-10000, 10000, newDepth);
        } else {
          value = -searcher.searchCut(-best - 1, -best, newDepth);
          if (value > best) {
            value = -searcher.searchFull(-10000, -best, newDepth);
          }
        }
        searcher.position.undoMakeMove();
        if (value > best) {
          searcher.bestMove = move;
          if (value > -9800 && value < 9800) {
            best = (Position.random.nextInt() & 7) - (Position.random.nextInt() & 7) + value;
            if (best == searcher.position.drawValue()) {
              best--;
            }
            continue;
          }
          best = value;
        }
      }
      searcher.setBestMove(searcher.bestMove, depth);
      if ((int) (System.currentTimeMillis() - searchStart) > timeLimitMillis || best > 9800 || best < -9800) {
        break;
      }
      Searcher.MoveSorter others = searcher.new MoveSorter(searcher.bestMove);
      others.next();
      boolean othersLose = true;
      for (int move = others.next(); move > 0; move = others.next()) {
        if (!searcher.position.makeMove(move)) {
          continue;
        }
        int value = -searcher.searchCut(9799, 9800, searcher.position.inCheck() ? depth : depth - 1);
        searcher.position.undoMakeMove();
        if (value >= -9799) {
          othersLose = false;
          break;
        }
      }
      if (othersLose) {
        break;
      }
    }
    return searcher.bestMove;
  }

  @Test
  public void theStartPositionHasTheStandard44Moves() {
    XiangqiEngine engine = new XiangqiEngine();
    engine.position.reset();
    assertEquals(44, legalMoves(engine).size());
    // Red cannon (2,1) to (2,4) is 164 + (167 << 8), the map's example.
    assertTrue(engine.position.isLegalMove(164 + (167 << 8)));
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

  @Test
  public void theSearchFindsAMateInOne() {
    XiangqiEngine engine = engine(0,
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
    int move = think(engine, 4, 10);
    assertTrue(engine.position.makeMove(move));
    assertTrue(engine.position.inCheck());
    assertEquals(0, legalMoves(engine).size());
  }

  @Test
  public void aSingleLegalReplyIsPlayed() {
    XiangqiEngine engine = engine(0,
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
    assertEquals(square(0, 3) + (square(1, 4) << 8), think(engine, 5, 10));
  }

  @Test
  public void aDeepSearchReturnsALegalMoveNearItsTimeLimit() {
    XiangqiEngine engine = new XiangqiEngine();
    engine.position.reset();
    int limitMillis = 1000;
    long start = System.currentTimeMillis();
    int move = think(engine, 11, limitMillis / 1000);
    long spent = System.currentTimeMillis() - start;
    assertTrue(engine.position.isLegalMove(move));
    assertTrue("spent " + spent, spent >= limitMillis && spent < 2 * limitMillis);
  }
}
