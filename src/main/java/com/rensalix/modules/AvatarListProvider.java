package com.rensalix.modules;

import a7.c1_2;
import a7.i0_2;
import a7.j1_2;

import java.util.Objects;

import event.EventSource;
import lobby.AnnouncementSettings;
import lobby.AvatarSettings;

/**
 * Index 0 builds AnnouncementSettings, 1 a new EventSource, and any other value AvatarSettings.
 * Every call builds fresh objects.
 */
public final class AvatarListProvider implements me.a_2 {
    // Selects which binding get() serves.
    public final int index;
    public final AppModule module;

    public AvatarListProvider(AppModule module, int index) {
        this.index = index;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                {
                    Objects.requireNonNull(module);
                    int setConstant = i0_2.o_2;
                    c1_2 emptySet = c1_2.v;
                    // The first language has an empty name and no announcement types, and it stays
                    // at the head of the list.
                    AnnouncementSettings.Language noLanguage = new AnnouncementSettings.Language("", 0, emptySet);
                    AnnouncementSettings.AnnouncementType check = AnnouncementSettings.AnnouncementType.CHECK;
                    j1_2 englishTypes = new j1_2<>(check);
                    AnnouncementSettings.Language english = new AnnouncementSettings.Language("En", 0, englishTypes);
                    // Only Vietnamese announces CAPTURED and NO_MOVE as well as CHECK; every other
                    // language announces CHECK alone.
                    i0_2<AnnouncementSettings.AnnouncementType> vietnameseTypes = i0_2.q(3, 3, check,
                            AnnouncementSettings.AnnouncementType.CAPTURED, AnnouncementSettings.AnnouncementType.NO_MOVE);
                    AnnouncementSettings.Language vietnamese = new AnnouncementSettings.Language("Vi", 0, vietnameseTypes);
                    j1_2 japaneseTypes = new j1_2<>(check);
                    AnnouncementSettings.Language japanese = new AnnouncementSettings.Language("Ja", 0, japaneseTypes);
                    j1_2 chineseTypes = new j1_2<>(check);
                    AnnouncementSettings.Language chinese = new AnnouncementSettings.Language("Zh", 0, chineseTypes);
                    j1_2 koreanTypes = new j1_2<>(check);
                    AnnouncementSettings.Language korean = new AnnouncementSettings.Language("Ko", 0, koreanTypes);
                    j1_2 frenchTypes = new j1_2<>(check);
                    AnnouncementSettings.Language french = new AnnouncementSettings.Language("Fr", 0, frenchTypes);
                    j1_2 spanishTypes = new j1_2<>(check);
                    AnnouncementSettings.Language spanish = new AnnouncementSettings.Language("Es", 0, spanishTypes);
                    j1_2 portugueseTypes = new j1_2<>(check);
                    AnnouncementSettings.Language portuguese = new AnnouncementSettings.Language("Pt", 0, portugueseTypes);
                    j1_2 russianTypes = new j1_2<>(check);
                    AnnouncementSettings.Language russian = new AnnouncementSettings.Language("Ru", 0, russianTypes);
                    j1_2 germanTypes = new j1_2<>(check);
                    AnnouncementSettings.Language german = new AnnouncementSettings.Language("De", 0, germanTypes);
                    int listConstant = a7.z_2.o;
                    // Eleven languages are passed, kept in this order.
                    a7.z_2<AnnouncementSettings.Language> languages = a7.z_2.r(noLanguage, english, vietnamese, japanese,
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
                    // Eighteen player avatars: twelve passed directly, then six in the trailing
                    // array. The face avatars carry 5 where all the others carry 0.
                    a7.z_2 playerAvatars = a7.z_2.A(new AvatarSettings.Avatar("humanAvatar", 0), new AvatarSettings.Avatar("humanAvatar2", 0),
                            new AvatarSettings.Avatar("playerAvatarRobot", 0), new AvatarSettings.Avatar("playerAvatarPanda", 0),
                            new AvatarSettings.Avatar("playerAvatarPolar", 0), new AvatarSettings.Avatar("playerAvatarPandaBamboo", 0),
                            new AvatarSettings.Avatar("playerAvatarRedGeneral", 0), new AvatarSettings.Avatar("playerAvatarBlackGeneral", 0),
                            new AvatarSettings.Avatar("playerAvatarCake", 0), new AvatarSettings.Avatar("playerAvatarGuitar", 0),
                            new AvatarSettings.Avatar("playerAvatarCoffee", 0), new AvatarSettings.Avatar("playerAvatarFace1", 5),
                            new AvatarSettings.Avatar[]{new AvatarSettings.Avatar("playerAvatarFace2", 5), new AvatarSettings.Avatar("playerAvatarFace3", 5),
                            new AvatarSettings.Avatar("playerAvatarFace4", 5), new AvatarSettings.Avatar("playerAvatarFace5", 5),
                            new AvatarSettings.Avatar("playerAvatarFace6", 5), new AvatarSettings.Avatar("playerAvatarFace7", 5)});
                    // Three AI avatars, listed in this order.
                    a7.z_2 aiAvatars = a7.z_2.y(new AvatarSettings.Avatar("AIAvatar", 0), new AvatarSettings.Avatar("AIAvatarKnight", 0),
                            new AvatarSettings.Avatar("AIAvatarZodiac", 0));
                    // The default names match entries in the lists above: two player avatars, then
                    // one AI avatar.
                    return new AvatarSettings(playerAvatars, "playerAvatarPanda", "playerAvatarPolar", aiAvatars, "AIAvatar");
                }
        }
    }
}
