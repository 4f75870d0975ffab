/*
 * Holds a list of purchasable message entries, each with a text, a price and a set of kinds.
 * MessageKind maps each kind to a sound file name. An entry's formatKind puts the entry's text
 * before the extension for the kinds it includes.
 */
package game.ui;

import java.util.List;
import java.util.Set;

public class MessageSet
{

    public final List<MessageSet.MessageSetEntry> messages;

    public MessageSet(List<MessageSet.MessageSetEntry> messages)
    {
        this.messages = messages;
    }

    public enum MessageKind
    {
        ITEM_SELECTED("itemSelected"),
        BRAND_MUSIC("brandMusic"),
        SCORE("score"),
        NEW_HIGHSCORE("newHighscore"),
        ACTION("action"),
        CAPTURED("captured"),
        TAP_MENU("tapMenu"),
        NO_MOVE("noMove"),
        FAILED("failed"),
        WINNING("winning"),
        GAME_OVER("gameOver"),
        CHECK("check");

        public final String key;

        MessageKind(String key)
        {
            this.key = key;
        }

        public String getKey()
        {
            // Appends ".wav" to the key, so NEW_HIGHSCORE gives "newHighscore.wav".
            StringBuilder sb = new StringBuilder();
            sb.append(key);
            sb.append(".wav");
            return sb.toString();
        }
    }

    public static class MessageSetEntry implements LabelSource
    {

        public final String text;
        public final int price;
        public final Set<MessageKind> kinds;

        public MessageSetEntry(String text, int price, Set<MessageKind> kinds)
        {
            this.text = text;
            this.price = price;
            this.kinds = kinds;
        }

        public String formatKind(MessageKind kind)
        {
            // For an entry with text "2" that includes SCORE, the result is "score2.wav". A kind
            // not in the set gives the plain "score.wav". No key contains ".wav" beforehand, so
            // the replace matches only the suffix.
            return kinds.contains(kind)
                    ? kind.getKey().replace(".wav", text + ".wav")
                    : kind.getKey();
        }

        @Override
        public String getLabel()
        {
            return this.text;
        }

        @Override
        public int getPrice()
        {
            return price;
        }
    }
}
