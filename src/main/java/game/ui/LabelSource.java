package game.ui;

/**
 * An item bought with coins: its label (the id it is owned and saved under) and its price.
 */
public abstract interface LabelSource {
   public abstract String getLabel();

   public abstract int getPrice();
}
