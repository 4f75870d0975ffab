/*
 * Abstract screen panel whose subclasses supply a name, show hook and modality; resize by default
 * only revalidates.
 */
package game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class ScreenBase extends ui.Panel {
   public abstract void onShow();

   public abstract boolean isModal();

   @Override
   public String toString() {
      // For example, getName returning "Menu" gives "Screen Menu".
      StringBuilder builder = android.support.v4.media.StringHelpers.builderOf("Screen ");
      String name = this.getName();
      builder.append(name);
      return builder.toString();
   }

   public void resize(gb.Size size) {
      this.validate();
   }

   public abstract String getName();
}
