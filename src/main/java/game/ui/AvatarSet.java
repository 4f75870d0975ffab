package game.ui;

import java.util.List;

/**
 * The avatars people and the computer can pick from, with the names each seat starts with.
 */
public class AvatarSet {
    public final List<Avatar> humanAvatars;
    public final String defaultPlayer1;
    public final String defaultPlayer2;
    public final List<Avatar> computerAvatars;
    public final String defaultComputer;

    public AvatarSet(List<Avatar> humanAvatars, String defaultPlayer1, String defaultPlayer2,
                     List<Avatar> computerAvatars, String defaultComputer) {
        this.humanAvatars = humanAvatars;
        this.defaultPlayer1 = defaultPlayer1;
        this.defaultPlayer2 = defaultPlayer2;
        this.computerAvatars = computerAvatars;
        this.defaultComputer = defaultComputer;
    }

    /** An avatar image (fileName + ".png") and its price in coins. */
    public static class Avatar implements LabelSource {
        public final String fileName;
        public final int price;

        public Avatar(String fileName, int price) {
            this.fileName = fileName;
            this.price = price;
        }

        @Override
        public String getLabel() {
            return fileName;
        }

        @Override
        public int getPrice() {
            return price;
        }
    }
}
