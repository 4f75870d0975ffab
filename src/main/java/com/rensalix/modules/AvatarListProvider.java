/*
 * Builds fixed configuration objects on demand, chosen by the index given at construction. Index 0
 * yields announcement settings for eleven language entries, index 1 a new EventSource, and any
 * other index the player and AI avatar settings. Every call to get() constructs fresh objects, so
 * two calls never share an instance. Each branch first requires module to be non-null, though
 * module is not otherwise read.
 */
package com.rensalix.modules;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Objects;

import event.EventSource;
import javax.inject.Provider;
import lobby.AnnouncementSettings;
import lobby.AvatarSettings;

public final class AvatarListProvider implements Provider {
    // Selects which binding get() serves.
    public final int index;
    /**
     * Checked for null on every get() call; a null module makes each branch throw
     * NullPointerException before anything is built.
     */
    public final AppModule module;

    public AvatarListProvider(AppModule module, int index) {
        this.index = index;
        this.module = module;
    }

    @Override
    public Object get() {
        // Only 0 and 1 are matched explicitly; 2, negative values and any other number all reach
        // the avatar branch.
        switch (index) {
            case 0:
                {
                    Objects.requireNonNull(module);
                    ImmutableSet emptySet = ImmutableSet.of();
                    // Entry with an empty code and an empty type set; like every entry in this
                    // list, it passes 0 as the middle argument.
                    AnnouncementSettings.Language noLanguage = new AnnouncementSettings.Language("", 0, emptySet);
                    AnnouncementSettings.AnnouncementType check = AnnouncementSettings.AnnouncementType.CHECK;
                    ImmutableSet englishTypes = ImmutableSet.of(check);
                    AnnouncementSettings.Language english = new AnnouncementSettings.Language("En", 0, englishTypes);
                    // Vi is the only entry given three announcement types; the nine other coded
                    // entries each get their own set holding just CHECK.
                    ImmutableSet<AnnouncementSettings.AnnouncementType> vietnameseTypes = ImmutableSet.of(check,
                            AnnouncementSettings.AnnouncementType.CAPTURED, AnnouncementSettings.AnnouncementType.NO_MOVE);
                    AnnouncementSettings.Language vietnamese = new AnnouncementSettings.Language("Vi", 0, vietnameseTypes);
                    ImmutableSet japaneseTypes = ImmutableSet.of(check);
                    AnnouncementSettings.Language japanese = new AnnouncementSettings.Language("Ja", 0, japaneseTypes);
                    ImmutableSet chineseTypes = ImmutableSet.of(check);
                    AnnouncementSettings.Language chinese = new AnnouncementSettings.Language("Zh", 0, chineseTypes);
                    ImmutableSet koreanTypes = ImmutableSet.of(check);
                    AnnouncementSettings.Language korean = new AnnouncementSettings.Language("Ko", 0, koreanTypes);
                    ImmutableSet frenchTypes = ImmutableSet.of(check);
                    AnnouncementSettings.Language french = new AnnouncementSettings.Language("Fr", 0, frenchTypes);
                    ImmutableSet spanishTypes = ImmutableSet.of(check);
                    AnnouncementSettings.Language spanish = new AnnouncementSettings.Language("Es", 0, spanishTypes);
                    ImmutableSet portugueseTypes = ImmutableSet.of(check);
                    AnnouncementSettings.Language portuguese = new AnnouncementSettings.Language("Pt", 0, portugueseTypes);
                    ImmutableSet russianTypes = ImmutableSet.of(check);
                    AnnouncementSettings.Language russian = new AnnouncementSettings.Language("Ru", 0, russianTypes);
                    ImmutableSet germanTypes = ImmutableSet.of(check);
                    AnnouncementSettings.Language german = new AnnouncementSettings.Language("De", 0, germanTypes);
                    // The list keeps this order: the empty-code entry at position 0, En at 1, Vi
                    // at 2, and so on to De at 10, eleven entries in all.
                    ImmutableList<AnnouncementSettings.Language> languages = ImmutableList.of(noLanguage, english, vietnamese, japanese,
                            chinese, korean, french, spanish, portuguese, russian, german);
                    return new AnnouncementSettings(languages);
                }
            case 1:
                {
                    Objects.requireNonNull(module);
                    return new EventSource<>();
                }
            default:
                {
                    Objects.requireNonNull(module);
                    // Guava's ImmutableList.of takes twelve fixed elements plus a trailing varargs
                    // array, so this list holds 18 avatars in the order written: eleven with 0 as
                    // the second argument, then playerAvatarFace1 through playerAvatarFace7 with
                    // 5.
                    ImmutableList playerAvatars = ImmutableList.of(new AvatarSettings.Avatar("humanAvatar", 0), new AvatarSettings.Avatar("humanAvatar2", 0),
                            new AvatarSettings.Avatar("playerAvatarRobot", 0), new AvatarSettings.Avatar("playerAvatarPanda", 0),
                            new AvatarSettings.Avatar("playerAvatarPolar", 0), new AvatarSettings.Avatar("playerAvatarPandaBamboo", 0),
                            new AvatarSettings.Avatar("playerAvatarRedGeneral", 0), new AvatarSettings.Avatar("playerAvatarBlackGeneral", 0),
                            new AvatarSettings.Avatar("playerAvatarCake", 0), new AvatarSettings.Avatar("playerAvatarGuitar", 0),
                            new AvatarSettings.Avatar("playerAvatarCoffee", 0), new AvatarSettings.Avatar("playerAvatarFace1", 5),
                            new AvatarSettings.Avatar[]{new AvatarSettings.Avatar("playerAvatarFace2", 5), new AvatarSettings.Avatar("playerAvatarFace3", 5),
                            new AvatarSettings.Avatar("playerAvatarFace4", 5), new AvatarSettings.Avatar("playerAvatarFace5", 5),
                            new AvatarSettings.Avatar("playerAvatarFace6", 5), new AvatarSettings.Avatar("playerAvatarFace7", 5)});
                    ImmutableList aiAvatars = ImmutableList.of(new AvatarSettings.Avatar("AIAvatar", 0), new AvatarSettings.Avatar("AIAvatarKnight", 0),
                            new AvatarSettings.Avatar("AIAvatarZodiac", 0));
                    // The three string arguments repeat avatar names from the lists above:
                    // playerAvatarPanda and playerAvatarPolar from the player list, and AIAvatar
                    // from the three-entry AI list.
                    return new AvatarSettings(playerAvatars, "playerAvatarPanda", "playerAvatarPolar", aiAvatars, "AIAvatar");
                }
        }
    }
}
