package searchengine;

import java.util.Random;

/**
 * The board on a 16x16 mailbox: files x = 3..11, ranks y = 3..12, square = y * 16 + x. Rank 3 is
 * black's back rank (game row 9) and rank 12 red's (game row 0). A move is from + (to << 8), 0 is
 * none. A piece is 8 + type for red and 16 + type for black. sideToMove is 0 for red, 1 for black.
 */
public class Position {

  public static final int KING = 0;
  public static final int ADVISOR = 1;
  public static final int ELEPHANT = 2;
  public static final int HORSE = 3;
  public static final int CHARIOT = 4;
  public static final int CANNON = 5;
  public static final int SOLDIER = 6;

  /** Mate is 10000 minus the ply; beyond WIN a score is a mate; BAN is a perpetual check loss. */
  public static final int MATE = 10000;
  public static final int WIN = 9800;
  public static final int BAN = 9700;
  public static final int DRAW = 20;
  public static final int ADVANCE = 3;
  public static final int MAX_GEN_MOVES = 128;
  public static final int MAX_MOVE_NUM = 4096;

  /** The opening book; none is loaded, so bookSize stays 0. */
  public static int bookSize = 0;
  public static int[] bookLocks = new int[0];
  public static int[] bookMoves = new int[0];
  public static int[] bookValues = new int[0];
  public static Random random = new Random();

  static final int[] KING_DELTA = {-16, -1, 1, 16};
  static final int[] ADVISOR_DELTA = {-17, -15, 15, 17};
  /** Horse targets for each leg of KING_DELTA. */
  static final int[][] HORSE_DELTA = {{-33, -31}, {-18, 14}, {-14, 18}, {31, 33}};
  /** Squares a horse checks the king from, for each diagonal leg of ADVISOR_DELTA (leg next to the king). */
  static final int[][] HORSE_CHECK_DELTA = {{-33, -18}, {-31, -14}, {14, 31}, {18, 33}};
  static final int[] BACK_RANK = {CHARIOT, HORSE, ELEPHANT, ADVISOR, KING, ADVISOR, ELEPHANT, HORSE, CHARIOT};

  static final int[][] ZOBRIST_KEY = new int[24][256];
  static final int[][] ZOBRIST_LOCK = new int[24][256];
  static final int SIDE_KEY;
  static final int SIDE_LOCK;
  /** Piece values by type and square, seen from red; a black piece reads the square 254 - sq. */
  static final int[][] PIECE_VALUE = new int[7][256];

  static {
    Random keys = new Random(0x5eed);
    for (int pc = 0; pc < 24; pc++) {
      for (int sq = 0; sq < 256; sq++) {
        ZOBRIST_KEY[pc][sq] = keys.nextInt();
        ZOBRIST_LOCK[pc][sq] = keys.nextInt();
      }
    }
    SIDE_KEY = keys.nextInt();
    SIDE_LOCK = keys.nextInt();
    for (int sq = 0; sq < 256; sq++) {
      if (!inBoard(sq)) {
        continue;
      }
      int row = 12 - (sq >> 4);
      int x = sq & 15;
      int central = Math.abs(x - 7);
      PIECE_VALUE[ADVISOR][sq] = 20;
      PIECE_VALUE[ELEPHANT][sq] = 20;
      PIECE_VALUE[HORSE][sq] = 40 + (central <= 2 ? 4 : 0) + (row >= 4 && row <= 7 ? 4 : 0) - (central == 4 ? 4 : 0);
      PIECE_VALUE[CHARIOT][sq] = 90 + (row >= 5 ? 3 : 0);
      PIECE_VALUE[CANNON][sq] = 45 + (central == 0 ? 4 : 0);
      PIECE_VALUE[SOLDIER][sq] = row <= 4 ? 10 : row == 9 ? 12 : 20 + (central <= 2 ? 4 : 0) + (row >= 6 && row <= 8 ? 4 : 0);
    }
  }

  public byte[] squares = new byte[256];
  public int sideToMove;
  public int zobristKey;
  public int zobristLock;
  public int redValue;
  public int blackValue;
  public int distance;
  public int moveNum = 1;
  public int[] moveList = new int[MAX_MOVE_NUM];
  public int[] capturedList = new int[MAX_MOVE_NUM];
  public int[] keyList = new int[MAX_MOVE_NUM];
  public boolean[] checkList = new boolean[MAX_MOVE_NUM];

  public static boolean inBoard(int sq) {
    int x = sq & 15;
    int y = sq >> 4;
    return x >= 3 && x <= 11 && y >= 3 && y <= 12;
  }

  public static boolean inPalace(int sq) {
    int x = sq & 15;
    int y = sq >> 4;
    return x >= 6 && x <= 8 && (y >= 3 && y <= 5 || y >= 10 && y <= 12);
  }

  /** The file mirror: x becomes 14 - x. */
  public static int mirrorSquare(int sq) {
    return (sq & 0xf0) + 14 - (sq & 15);
  }

  static int forward(int side) {
    return side == 0 ? -16 : 16;
  }

  /** Red's half has the 0x80 bit (ranks 8..12). */
  static boolean crossedRiver(int sq, int side) {
    return (sq & 0x80) == (side << 7);
  }

  public void clearBoard() {
    squares = new byte[256];
    sideToMove = 0;
    zobristKey = 0;
    zobristLock = 0;
    redValue = 0;
    blackValue = 0;
    distance = 0;
    moveNum = 1;
    moveList[0] = 0;
    capturedList[0] = 0;
    checkList[0] = false;
  }

  public void reset() {
    clearBoard();
    for (int x = 3; x <= 11; x++) {
      addPiece(12 * 16 + x, 8 + BACK_RANK[x - 3], false);
      addPiece(3 * 16 + x, 16 + BACK_RANK[x - 3], false);
    }
    for (int x = 4; x <= 10; x += 6) {
      addPiece(10 * 16 + x, 8 + CANNON, false);
      addPiece(5 * 16 + x, 16 + CANNON, false);
    }
    for (int x = 3; x <= 11; x += 2) {
      addPiece(9 * 16 + x, 8 + SOLDIER, false);
      addPiece(6 * 16 + x, 16 + SOLDIER, false);
    }
  }

  /** Puts piece on sq, or takes it off when remove is true, keeping the keys and values. */
  public void addPiece(int sq, int piece, boolean remove) {
    squares[sq] = (byte) (remove ? 0 : piece);
    int sign = remove ? -1 : 1;
    if (piece < 16) {
      redValue += sign * PIECE_VALUE[piece - 8][sq];
    } else {
      blackValue += sign * PIECE_VALUE[piece - 16][254 - sq];
    }
    zobristKey ^= ZOBRIST_KEY[piece][sq];
    zobristLock ^= ZOBRIST_LOCK[piece][sq];
  }

  public void changeSide() {
    sideToMove = 1 - sideToMove;
    zobristKey ^= SIDE_KEY;
    zobristLock ^= SIDE_LOCK;
  }

  int movePiece(int mv) {
    int src = mv & 255;
    int dst = mv >> 8;
    int captured = squares[dst];
    if (captured > 0) {
      addPiece(dst, captured, true);
    }
    int piece = squares[src];
    addPiece(src, piece, true);
    addPiece(dst, piece, false);
    return captured;
  }

  void undoMovePiece(int mv, int captured) {
    int src = mv & 255;
    int dst = mv >> 8;
    int piece = squares[dst];
    addPiece(dst, piece, true);
    addPiece(src, piece, false);
    if (captured > 0) {
      addPiece(dst, captured, false);
    }
  }

  /** Plays mv; when it leaves the mover's general attacked it is taken back and false returned. */
  public boolean makeMove(int mv) {
    int key = zobristKey;
    int captured = movePiece(mv);
    if (checked()) {
      undoMovePiece(mv, captured);
      return false;
    }
    changeSide();
    keyList[moveNum] = key;
    moveList[moveNum] = mv;
    capturedList[moveNum] = captured;
    checkList[moveNum] = checked();
    moveNum++;
    distance++;
    return true;
  }

  public void undoMakeMove() {
    distance--;
    moveNum--;
    changeSide();
    undoMovePiece(moveList[moveNum], capturedList[moveNum]);
  }

  /** Pseudo-legal moves of the side to move (captures only when asked); returns their count. */
  public int generateMoves(int[] moves, boolean capturesOnly) {
    int self = 8 + (sideToMove << 3);
    int opponent = 16 - (sideToMove << 3);
    int count = 0;
    for (int src = 0; src < 256; src++) {
      int piece = squares[src];
      if ((piece & self) == 0) {
        continue;
      }
      switch (piece - self) {
        case KING:
        case ADVISOR:
          int[] deltas = piece - self == KING ? KING_DELTA : ADVISOR_DELTA;
          for (int delta : deltas) {
            int dst = src + delta;
            if (inPalace(dst) && canTake(squares[dst], self, capturesOnly)) {
              moves[count++] = src + (dst << 8);
            }
          }
          break;
        case ELEPHANT:
          for (int delta : ADVISOR_DELTA) {
            int dst = src + 2 * delta;
            if (inBoard(dst) && ((src ^ dst) & 0x80) == 0 && squares[src + delta] == 0
                && canTake(squares[dst], self, capturesOnly)) {
              moves[count++] = src + (dst << 8);
            }
          }
          break;
        case HORSE:
          for (int i = 0; i < 4; i++) {
            if (squares[src + KING_DELTA[i]] != 0) {
              continue;
            }
            for (int delta : HORSE_DELTA[i]) {
              int dst = src + delta;
              if (inBoard(dst) && canTake(squares[dst], self, capturesOnly)) {
                moves[count++] = src + (dst << 8);
              }
            }
          }
          break;
        case CHARIOT:
        case CANNON:
          for (int delta : KING_DELTA) {
            int dst = src + delta;
            while (inBoard(dst) && squares[dst] == 0) {
              if (!capturesOnly) {
                moves[count++] = src + (dst << 8);
              }
              dst += delta;
            }
            if (piece - self == CANNON) {
              dst += delta;
              while (inBoard(dst) && squares[dst] == 0) {
                dst += delta;
              }
            }
            if (inBoard(dst) && (squares[dst] & opponent) != 0) {
              moves[count++] = src + (dst << 8);
            }
          }
          break;
        default:
          int dst = src + forward(sideToMove);
          if (inBoard(dst) && canTake(squares[dst], self, capturesOnly)) {
            moves[count++] = src + (dst << 8);
          }
          if (crossedRiver(src, sideToMove)) {
            for (int delta = -1; delta <= 1; delta += 2) {
              if (inBoard(src + delta) && canTake(squares[src + delta], self, capturesOnly)) {
                moves[count++] = src + ((src + delta) << 8);
              }
            }
          }
      }
    }
    return count;
  }

  static boolean canTake(int target, int self, boolean capturesOnly) {
    return (target & self) == 0 && (!capturesOnly || target != 0);
  }

  /** Whether the general of the side to move is attacked, counting generals facing on a file. */
  public boolean checked() {
    int self = 8 + (sideToMove << 3);
    int opponent = 16 - (sideToMove << 3);
    for (int sq = 0; sq < 256; sq++) {
      if (squares[sq] != self + KING) {
        continue;
      }
      if (squares[sq + forward(sideToMove)] == opponent + SOLDIER
          || squares[sq - 1] == opponent + SOLDIER || squares[sq + 1] == opponent + SOLDIER) {
        return true;
      }
      for (int i = 0; i < 4; i++) {
        if (squares[sq + ADVISOR_DELTA[i]] != 0) {
          continue;
        }
        for (int delta : HORSE_CHECK_DELTA[i]) {
          if (squares[sq + delta] == opponent + HORSE) {
            return true;
          }
        }
      }
      for (int delta : KING_DELTA) {
        int dst = sq + delta;
        while (inBoard(dst) && squares[dst] == 0) {
          dst += delta;
        }
        if (!inBoard(dst)) {
          continue;
        }
        if (squares[dst] == opponent + CHARIOT || squares[dst] == opponent + KING) {
          return true;
        }
        dst += delta;
        while (inBoard(dst) && squares[dst] == 0) {
          dst += delta;
        }
        if (inBoard(dst) && squares[dst] == opponent + CANNON) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  public boolean inCheck() {
    return checked();
  }

  /** Pseudo-legal and not leaving the mover's general attacked. */
  public boolean isLegalMove(int mv) {
    int[] moves = new int[MAX_GEN_MOVES];
    int count = generateMoves(moves, false);
    for (int i = 0; i < count; i++) {
      if (moves[i] == mv) {
        if (!makeMove(mv)) {
          return false;
        }
        undoMakeMove();
        return true;
      }
    }
    return false;
  }

  /** Score for the side to move, with a small bonus for having the move. */
  public int evaluate() {
    return (sideToMove == 0 ? redValue - blackValue : blackValue - redValue) + ADVANCE;
  }

  /**
   * 0 when the position has not occurred recur times since the last capture with this side to
   * move; otherwise 1, plus 2 when every move of the side to move in the cycle checked, plus 4 when
   * every move of the other side did.
   */
  public int repetitionStatus(int recur) {
    boolean ownMove = false;
    boolean ownChecks = true;
    boolean otherChecks = true;
    int index = moveNum - 1;
    while (moveList[index] > 0 && capturedList[index] == 0) {
      if (ownMove) {
        ownChecks = ownChecks && checkList[index];
        if (keyList[index] == zobristKey) {
          recur--;
          if (recur == 0) {
            return 1 + (ownChecks ? 2 : 0) + (otherChecks ? 4 : 0);
          }
        }
      } else {
        otherChecks = otherChecks && checkList[index];
      }
      ownMove = !ownMove;
      index--;
    }
    return 0;
  }

  /** The value of a repetition for the side to move: perpetual check loses, else a draw. */
  public int repetitionValue(int status) {
    int value = ((status & 2) == 0 ? 0 : -BAN) + ((status & 4) == 0 ? 0 : BAN);
    return value == 0 ? drawValue() : value;
  }

  public int drawValue() {
    return (distance & 1) == 0 ? -DRAW : DRAW;
  }
}
