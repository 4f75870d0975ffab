package game.ui;

/**
 * Implementations supply a display label together with an int index.
 */
public abstract interface LabelSource {
   public abstract String getLabel();

   public abstract int getIndex();
}
