/*
 * Builds an AvatarSet from avatar lists of any Avatar subtype and passes each argument to the base
 * in order.
 */
package lobby;

import java.util.List;

import game.ui.AvatarSet;

/** The avatar lists AvatarListProvider builds: an {@link AvatarSet}. */
public class AvatarSettings extends AvatarSet {

    public AvatarSettings(List<? extends AvatarSet.Avatar> humanAvatars, String defaultPlayer1, String defaultPlayer2,
                          List<? extends AvatarSet.Avatar> computerAvatars, String defaultComputer) {
        // Unchecked casts let lists of this file's Avatar fit the base constructor's
        // List<AvatarSet.Avatar>; the same list objects are passed on.
        super((List<AvatarSet.Avatar>) humanAvatars, defaultPlayer1, defaultPlayer2,
              (List<AvatarSet.Avatar>) computerAvatars, defaultComputer);
    }

    public static class Avatar extends AvatarSet.Avatar {

        public Avatar(String fileName, int price) {
            super(fileName, price);
        }
    }
}
