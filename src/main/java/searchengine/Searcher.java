package searchengine;

/**
 * Alpha-beta search of {@link #position} with a hash table, killer moves and history. The root
 * loop is the caller's; it sets nodeCount to 0 before each search, which starts the clock, and a
 * search running past the engine's time limit returns MATE at every level, so the caller
 * (negating it) never takes a move from an unfinished search.
 */
public class Searcher {

  public static final int HASH_ALPHA = 1;
  public static final int HASH_BETA = 2;
  public static final int HASH_PV = 3;
  public static final int LIMIT_DEPTH = 64;
  static final int NO_VALUE = Integer.MIN_VALUE;
  static final int[] CAPTURE_WEIGHT = {5, 1, 1, 3, 4, 3, 2};

  public final XiangqiEngine engine;
  public Position position;
  public int bestMove;
  public int hashMask = (1 << 16) - 1;
  public HashEntry[] hashTable = new HashEntry[hashMask + 1];
  public int[][] killers = new int[LIMIT_DEPTH][2];
  public int[] history = new int[4096];
  public int nodeCount;
  public long startMillis;
  public boolean stopped;

  public Searcher(XiangqiEngine engine) {
    this.engine = engine;
    this.position = engine.position;
    for (int i = 0; i <= hashMask; i++) {
      hashTable[i] = new HashEntry();
    }
  }

  /** Moves of the position in search order: the hash move, captures, killers, then by history. */
  public class MoveSorter {

    int[] moves = new int[Position.MAX_GEN_MOVES];
    int[] values = new int[Position.MAX_GEN_MOVES];
    int count;
    int index;

    public MoveSorter(int hashMove) {
      this(hashMove, false);
    }

    MoveSorter(int hashMove, boolean capturesOnly) {
      count = position.generateMoves(moves, capturesOnly);
      int[] killer = killers[Math.min(position.distance, LIMIT_DEPTH - 1)];
      for (int i = 0; i < count; i++) {
        int mv = moves[i];
        int captured = position.squares[mv >> 8];
        if (mv == hashMove) {
          values[i] = 1 << 30;
        } else if (captured > 0) {
          values[i] = (1 << 29) + (CAPTURE_WEIGHT[captured & 7] << 3) - CAPTURE_WEIGHT[position.squares[mv & 255] & 7];
        } else if (mv == killer[0]) {
          values[i] = 1 << 28;
        } else if (mv == killer[1]) {
          values[i] = (1 << 28) - 1;
        } else {
          values[i] = history[historyIndex(mv)];
        }
      }
    }

    /** The next move, or 0 when there is none left. */
    public int next() {
      if (index == count) {
        return 0;
      }
      int best = index;
      for (int i = index + 1; i < count; i++) {
        if (values[i] > values[best]) {
          best = i;
        }
      }
      int mv = moves[best];
      moves[best] = moves[index];
      values[best] = values[index];
      index++;
      return mv;
    }
  }

  /** By the moving piece (0..14) and the target square, so below 4096. */
  int historyIndex(int mv) {
    return ((position.squares[mv & 255] - 8) << 8) + (mv >> 8);
  }

  /** Credits the best move of the position (its piece still on the source square). */
  public void setBestMove(int mv, int depth) {
    if (mv == 0) {
      return;
    }
    history[historyIndex(mv)] += depth * depth;
    int[] killer = killers[Math.min(position.distance, LIMIT_DEPTH - 1)];
    if (killer[0] != mv) {
      killer[1] = killer[0];
      killer[0] = mv;
    }
  }

  public int searchFull(int alpha, int beta, int depth) {
    return search(alpha, beta, depth, true);
  }

  /** The null-window search, called with beta = alpha + 1. */
  public int searchCut(int alpha, int beta, int depth) {
    return search(alpha, beta, depth, false);
  }

  boolean timeUp() {
    if (nodeCount == 0) {
      startMillis = System.currentTimeMillis();
      stopped = false;
    }
    nodeCount++;
    if ((nodeCount & 1023) == 0 && System.currentTimeMillis() - startMillis > engine.timeLimitSeconds * 1000L) {
      stopped = true;
    }
    return stopped;
  }

  /** What a node returns without searching: time is up, a repetition, or too deep; else NO_VALUE. */
  int earlyValue() {
    if (timeUp()) {
      return Position.MATE;
    }
    int repetition = position.repetitionStatus(1);
    if (repetition > 0) {
      return position.repetitionValue(repetition);
    }
    return position.distance >= LIMIT_DEPTH - 1 ? position.evaluate() : NO_VALUE;
  }

  int search(int alpha, int beta, int depth, boolean pv) {
    if (depth <= 0) {
      return quiesce(alpha, beta);
    }
    int early = earlyValue();
    if (early != NO_VALUE) {
      return early;
    }
    HashEntry hash = hashTable[position.zobristKey & hashMask];
    int hashMove = 0;
    if (hash.lock == position.zobristLock) {
      hashMove = hash.move;
      if (!pv && hash.depth >= depth) {
        int value = hash.value > Position.WIN ? hash.value - position.distance
            : hash.value < -Position.WIN ? hash.value + position.distance : hash.value;
        if (hash.flag == HASH_PV || hash.flag == HASH_BETA && value >= beta || hash.flag == HASH_ALPHA && value <= alpha) {
          return value;
        }
      }
    }
    int flag = HASH_ALPHA;
    int best = -Position.MATE;
    int bestMv = 0;
    MoveSorter sorter = new MoveSorter(hashMove);
    int mv;
    while ((mv = sorter.next()) > 0) {
      if (!position.makeMove(mv)) {
        continue;
      }
      int newDepth = position.inCheck() ? depth : depth - 1;
      int value;
      if (best == -Position.MATE) {
        value = -search(-beta, -alpha, newDepth, pv);
      } else {
        value = -searchCut(-alpha - 1, -alpha, newDepth);
        if (pv && value > alpha && value < beta) {
          value = -searchFull(-beta, -alpha, newDepth);
        }
      }
      position.undoMakeMove();
      if (stopped) {
        return Position.MATE;
      }
      if (value > best) {
        best = value;
        if (value >= beta) {
          flag = HASH_BETA;
          bestMv = mv;
          break;
        }
        if (value > alpha) {
          alpha = value;
          flag = HASH_PV;
          bestMv = mv;
        }
      }
    }
    if (best == -Position.MATE) {
      return position.distance - Position.MATE;
    }
    if (hash.lock != position.zobristLock || hash.depth <= depth) {
      hash.flag = flag;
      hash.depth = depth;
      hash.value = best > Position.WIN ? best + position.distance
          : best < -Position.WIN ? best - position.distance : best;
      hash.lock = position.zobristLock;
      hash.move = bestMv;
    }
    setBestMove(bestMv, depth);
    return best;
  }

  /** Captures only (every move when in check) until the position is quiet. */
  int quiesce(int alpha, int beta) {
    int early = earlyValue();
    if (early != NO_VALUE) {
      return early;
    }
    boolean inCheck = position.inCheck();
    int best = -Position.MATE;
    if (!inCheck) {
      best = position.evaluate();
      if (best >= beta) {
        return best;
      }
      alpha = Math.max(alpha, best);
    }
    MoveSorter sorter = new MoveSorter(0, !inCheck);
    int mv;
    while ((mv = sorter.next()) > 0) {
      if (!position.makeMove(mv)) {
        continue;
      }
      int value = -quiesce(-beta, -alpha);
      position.undoMakeMove();
      if (stopped) {
        return Position.MATE;
      }
      if (value > best) {
        if (value >= beta) {
          return value;
        }
        best = value;
        alpha = Math.max(alpha, value);
      }
    }
    return best == -Position.MATE ? position.distance - Position.MATE : best;
  }
}
