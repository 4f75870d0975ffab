/*
 * Immutable holder for one boolean value set at construction.
 */
package game.ui;

public final class BoolFlag {
   public final boolean value;

   public BoolFlag(boolean value) {
      this.value = value;
   }
}
