package searchengine;

/** A hash table slot: flag (1 upper bound, 2 lower bound, 3 exact), depth, value, lock and move. */
public class HashEntry {

  public int flag;
  public int depth;
  public int value;
  public int lock;
  public int move;
}
