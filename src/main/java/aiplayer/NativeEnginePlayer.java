/*
 * Chooses a move for the side to play by loading the game into the player's Xiangqi engine, taking
 * a weighted opening-book pick when one fits, and otherwise running an iterative-deepening search.
 * findMove first rebuilds the engine position through movesFromStart and replays the returned
 * moves, then consults the book, then searches, then converts the engine's square pair into cells.
 * The result is checked against the game validator, and any minimum move time is waited out. The
 * injected engine must be an XiangqiEngine, and its searcher, hash table and position carry the
 * state between these steps.
 */
package aiplayer;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.google.common.base.Throwables;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

import board.PieceBoard;

import game.GameContext;

import geometry.Dimensions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import k5.InvalidMoveException;

import logging.ComponentRegistry;
import logging.Logger;

import players.EngineConfig;
import players.MovePlayer;

import searchengine.HashEntry;
import searchengine.Position;
import searchengine.Searcher;
import searchengine.Util;
import searchengine.XiangqiEngine;

import settings.SettingsProvider;

import timing.Clock;

import app.solvotix.SolvotixBoardState;
import app.solvotix.SolvotixGame;


@AutoFactory
public class NativeEnginePlayer implements MovePlayer {

  /**
   * Static, so it is shared by every player in the process; the first constructor to run sets it.
   */
  public static boolean engineLoaded;
  public final EngineConfig options;
  public final Clock clock;
  public final Logger log;
  public final NativeEngine engine;
  public final SolvotixGame moveValidator;

  public NativeEnginePlayer(
      @Provided ComponentRegistry logger, @Provided Clock clock, @Provided SolvotixGame moveValidator,
      @Provided SettingsProvider settings, @Provided NativeEngine.NativeEngineFactory engine,
      EngineConfig options) {
    this.log = logger.getLogger(NativeEnginePlayer.class);
    this.clock = clock;
    this.options = options;
    this.moveValidator = moveValidator;

    // Each player gets its own engine from the factory; findMove casts it to XiangqiEngine, so
    // another implementation fails there with ClassCastException.
    this.engine = engine.create();
    // Done only once per process, for the first player created.
    if (!engineLoaded) {
      settings.get();
      engineLoaded = true;
    }
  }

  @Override
  public PieceMove findMove(GameContext game, GameSide side, TimeProfile timer) {
    // The context must be a SolvotixBoardState, or the cast throws.
    SolvotixBoardState gameState = (SolvotixBoardState) game;
    long time = clock.timeForMove(side, timer);
    int searchDepth = options.searchDepth;

    long startTime = System.currentTimeMillis();
    log.debug("Getting native slot");
    log.debug("Native slot = %d", 0);
    ((XiangqiEngine) engine).searchDepth = searchDepth;
    log.debug("Finished init engine");
    ((XiangqiEngine) engine).position.reset();
    log.debug("Finished init game");
    // movesFromStart has already set up the position, either from the board as it stands or reset
    // to the start; only in the second case are there moves to encode and replay here.
    for (SolvotixPieceMove move : movesFromStart(gameState, side, ((XiangqiEngine) engine).position)) {
      ((XiangqiEngine) engine).position.makeMove(Dimensions.encodeMove(move));
    }
    // The cast binds to time before the division: 4500 ms gives 4 s, and 800 ms gives 0, which is
    // raised to 1.
    int timeLimit = Math.max(1, (int) time / 1000);
    log.debug("Get Move with searchDepth = %d, timeLimitSec=%d", searchDepth, timeLimit);
    ((XiangqiEngine) engine).timeLimitSeconds = timeLimit;
    log.debug("Set search time %d", timeLimit);

    XiangqiEngine solvotixEngine = (XiangqiEngine) engine;
    Searcher searcher = solvotixEngine.searcher;
    int maxDepth = solvotixEngine.searchDepth;
    // Converting back to milliseconds drops the sub-second part of the budget, so 4500 ms becomes
    // 4000.
    int timeLimitMillis = solvotixEngine.timeLimitSeconds * 1000;
    Position position = searcher.position;

    // Opening book lookup; when the position is not found, the mirrored position is tried.
    int bookMove;
    bookLookup: {
      if (Position.bookSize != 0) {
        // The shifted lock is searched in the sorted bookLocks; a negative index is taken as not
        // found.
        int lock = position.zobristLock >>> 1;
        int index = Util.binarySearch(lock, Position.bookLocks, 0, Position.bookSize);
        boolean mirrored;
        if (index < 0) {
          Position mirror = new Position();
          mirror.clearBoard();
          // Every positive byte on the 256-square board is a piece and is copied to its mirror
          // square; the side is flipped too, so the mirror lock reflects who moves.
          for (int square = 0; square < 256; square++) {
            byte piece = position.squares[square];
            if (piece > 0) {
              mirror.addPiece(Position.mirrorSquare(square), piece, false);
            }
          }
          if (position.sideToMove == 1) {
            mirror.changeSide();
          }
          lock = mirror.zobristLock >>> 1;
          index = Util.binarySearch(lock, Position.bookLocks, 0, Position.bookSize);
          mirrored = true;
        } else {
          mirrored = false;
        }
        if (index >= 0) {
          // Steps back past earlier entries with the same lock, leaving index one before the first
          // match so entry starts on it.
          while (--index >= 0 && Position.bookLocks[index] == lock) {}
          int[] moves = new int[Position.MAX_GEN_MOVES];
          int[] values = new int[Position.MAX_GEN_MOVES];
          int entry = index + 1;
          int count = 0;
          int totalValue = 0;
          while (true) {
            if (entry < Position.bookSize && Position.bookLocks[entry] == lock) {
              // The low byte is the from square and the next byte the to square; a hit on the
              // mirror maps both squares back to this position.
              int move = Position.bookMoves[entry] & 0xffff;
              if (mirrored) {
                int from = Position.mirrorSquare(move & 0xff);
                move = (Position.mirrorSquare(move >> 8) << 8) + from;
              }
              // Book moves that are illegal here are skipped and carry no weight.
              if (!position.isLegalMove(move)) {
                entry++;
                continue;
              }
              moves[count] = move;
              values[count] = Position.bookValues[entry];
              totalValue += values[count];
              // Collection stops at MAX_GEN_MOVES or at the end of the run of matching locks; both
              // fall through to the pick.
              if (++count != Position.MAX_GEN_MOVES) {
                entry++;
                continue;
              }
            }
            // No legal book move, or weights summing to zero, leaves bookMove at 0 and goes to the
            // search.
            if (totalValue == 0) {
              break;
            }
            // Pick a book move at random, weighted by its value.
            int pick = Math.abs(Position.random.nextInt()) % totalValue;
            int choice;
            // With values {3, 1} and total 4, picks 0 to 2 end on the first move; pick 3 gives
            // 3-3=0, then 0-1=-1, so the second move.
            for (choice = 0; choice < count; choice++) {
              pick -= values[choice];
              if (pick < 0) {
                break;
              }
            }
            bookMove = moves[choice];
            break bookLookup;
          }
        }
      }
      bookMove = 0;
    }
    // This hands the book move to the search block, where it is read back as the result if kept.
    searcher.bestMove = bookMove;

    int bestMove;
    search: {
      if (bookMove > 0) {
        searcher.position.makeMove(bookMove);
        // The book move is kept only when repetitionStatus(3) reports 0 after playing it; either
        // way it is undone before going on.
        if (searcher.position.repetitionStatus(3) == 0) {
          searcher.position.undoMakeMove();
          bestMove = searcher.bestMove;
          break search;
        }
        searcher.position.undoMakeMove();
      }
      // Every one of the hashMask+1 entries, the killer slots and the 4096 history counters are
      // cleared, so scores from earlier calls do not steer this search.
      for (int i = 0; i <= searcher.hashMask; i++) {
        HashEntry hashEntry = searcher.hashTable[i];
        hashEntry.flag = 0;
        hashEntry.depth = 0;
        hashEntry.value = 0;
        hashEntry.lock = 0;
        hashEntry.move = 0;
      }
      for (int ply = 0; ply < Searcher.LIMIT_DEPTH; ply++) {
        searcher.killers[ply][1] = 0;
        searcher.killers[ply][0] = 0;
      }
      for (int i = 0; i < 4096; i++) {
        searcher.history[i] = 0;
      }
      searcher.bestMove = 0;
      searcher.nodeCount = 0;
      searcher.position.distance = 0;
      long searchStart = System.currentTimeMillis();
      // Iterative deepening at the root.
      for (int depth = 1; depth <= maxDepth; depth++) {
        // The sorter is seeded with the previous depth's best move.
        Searcher.MoveSorter sorter = searcher.new MoveSorter(searcher.bestMove);
        // -MATE means no legal move has been scored yet at this depth.
        int best = -Position.MATE;
        while (true) {
          int move = sorter.next();
          if (move <= 0) {
            break;
          }
          // A move that makeMove rejects is skipped without calling undoMakeMove.
          if (!searcher.position.makeMove(move)) {
            continue;
          }
          int newDepth;
          // If the side now to move is in check, the depth is not reduced for this move.
          if (searcher.position.inCheck()) {
            newDepth = depth;
          } else {
            newDepth = depth - 1;
          }
          int value;
          // The first legal move gets the full window; later moves get a null window at -best and
          // are re-searched with (-MATE, -best) only when they beat best.
          if (best == -Position.MATE) {
            value = -searcher.searchFull(-Position.MATE, Position.MATE, newDepth);
          } else {
            int negatedBest = -best;
            value = -searcher.searchCut(negatedBest - 1, negatedBest, newDepth);
            if (value > best) {
              value = -searcher.searchFull(-Position.MATE, negatedBest, newDepth);
            }
          }
          searcher.position.undoMakeMove();
          if (value > best) {
            searcher.bestMove = move;
            if (value > -Position.WIN && value < Position.WIN) {
              // Adds the difference of two values in 0..7, so -7..7: a score of 30 becomes
              // something in 23..37, and a result equal to drawValue is lowered by one. Scores at
              // or beyond WIN are kept exact.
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
        // Deepening stops when the time budget is spent or best lies beyond WIN in either
        // direction.
        if ((int) (System.currentTimeMillis() - searchStart) > timeLimitMillis || best > Position.WIN || best < -Position.WIN) {
          break;
        }
        // Stop early when every move other than the best one loses.
        Searcher.MoveSorter others = searcher.new MoveSorter(searcher.bestMove);
        // The first move from the sorter is passed over as the best move.
        others.next();
        boolean othersLose;
        while (true) {
          int move = others.next();
          if (move <= 0) {
            othersLose = true;
            break;
          }
          if (!searcher.position.makeMove(move)) {
            continue;
          }
          // The window 9799..9800 only tells whether the reply reaches 9800; a negated value below
          // -9799 counts the move as lost.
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
      bestMove = searcher.bestMove;
    }

    // Squares are on a 16-wide board offset by 3: from 0x33 (51) gives 51/16-3=0, so row 9-0=9,
    // and 51%16-3=0, so Cell.of(9, 0).
    int from = bestMove & 0xff;
    Cell source = Cell.of(9 - (from / 16 - 3), from % 16 - 3);
    int to = bestMove >> 8;
    SolvotixPieceMove move = SolvotixPieceMove.of(source, Cell.of(9 - (to / 16 - 3), to % 16 - 3));
    log.debug("Generate move %s", move);

    // A move the game validator rejects throws InvalidMoveException instead of being returned.
    if (!moveValidator.isValidMove(move)) {
      throw new InvalidMoveException("Engine make an invalid move " + move);
    }
    long timeSpent = System.currentTimeMillis() - startTime;
    // With a minimum of 1000 ms and 300 ms spent, the thread sleeps 700 ms; a slower search adds
    // no wait.
    if (options.minMoveMillis.isPresent()) {
      long remainingWait = options.minMoveMillis.get().longValue() - timeSpent;
      if (remainingWait > 0L) {
        try {
          Thread.sleep(remainingWait);
        } catch(InterruptedException ex) {
          // InterruptedException is checked, so throwIfUnchecked passes it through, and it is
          // wrapped in a RuntimeException.
          Throwables.throwIfUnchecked(ex);
          throw new RuntimeException(ex);
        }
      }
    }
    return move;
  }

  /** The engine's piece type for each kind of SolvotixPieceType, in the enum's order. */
  static final int[] ENGINE_TYPES = {Position.CHARIOT, Position.HORSE, Position.ELEPHANT, Position.ADVISOR,
      Position.KING, Position.CANNON, Position.SOLDIER};

  /**
   * The moves to replay on the start position. A game that did not begin there (one loaded from a
   * deep link) has moves that do not lead from the start to its board: then the position is set
   * from the board as it stands, with side to move, and there is nothing to replay.
   */
  static List<SolvotixPieceMove> movesFromStart(SolvotixBoardState game, GameSide side, Position position) {
    List<SolvotixPieceMove> moves = (List<SolvotixPieceMove>) game.getMoves();
    Position start = new Position();
    start.reset();
    boolean fromStart = true;
    for (SolvotixPieceMove move : moves) {
      // Once one move is illegal or rejected, fromStart stays false and && skips makeMove for the
      // rest of the list.
      fromStart = fromStart && start.isLegalMove(Dimensions.encodeMove(move)) && start.makeMove(Dimensions.encodeMove(move));
    }
    // The engine board is rebuilt from the game's board cells.
    position.clearBoard();
    PieceBoard<SolvotixPieceType> board = game.state.getBoard();
    for (Cell cell : board.getDimension()) {
      SolvotixPieceType piece = board.getPiece(cell);
      if (piece != null) {
        // A piece code is the color, 8 for the first side and 16 for the second, plus the engine
        // type picked by the id modulo KINDS.
        int color = piece.getSide() == GameSide.FIRST ? 8 : 16;
        position.addPiece(Dimensions.square(cell), color + ENGINE_TYPES[piece.getId() % SolvotixPieceType.KINDS], false);
      }
    }
    // The position starts with the first side to move, so it is flipped when the second side is to
    // play.
    if (side == GameSide.SECOND) {
      position.changeSide();
    }
    // Only when the replay reproduced every square and the side to move is the position reset, so
    // the caller can replay the moves onto it.
    if (fromStart && Arrays.equals(start.squares, position.squares) && start.sideToMove == position.sideToMove) {
      position.reset();
      return moves;
    }
    return Collections.emptyList();
  }
}
