package searchengine;

import java.util.Arrays;

public class Util {

  /** The index of key in the sorted a[from..to), or a negative number when it is absent. */
  public static int binarySearch(int key, int[] a, int from, int to) {
    return Arrays.binarySearch(a, from, to, key);
  }
}
