/*
 * Adapts announcement settings to the message-set base. Each language's announcement types are
 * turned into message kinds by enum name before being passed up.
 */
package lobby;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import game.ui.MessageSet;

/** The sound sets: languages whose own recordings announce some kinds of sound. */
public class AnnouncementSettings extends MessageSet {

    public AnnouncementSettings(List<? extends MessageSetEntry> languages) {
        super((List<MessageSetEntry>) languages);
    }

    public enum AnnouncementType {
        CHECK, CAPTURED, NO_MOVE
    }

    public static class Language extends MessageSetEntry {

        public Language(String code, int count, Set<AnnouncementType> types) {
            super(code, count, kinds(types));
        }

        /**
         * The mapping goes by constant name, so valueOf throws IllegalArgumentException for a type
         * with no same-named MessageKind. An empty set gives an empty EnumSet.
         */
        static Set<MessageKind> kinds(Set<AnnouncementType> types) {
            Set<MessageKind> kinds = EnumSet.noneOf(MessageKind.class);
            for (AnnouncementType type : types) kinds.add(MessageKind.valueOf(type.name()));
            return kinds;
        }
    }
}
