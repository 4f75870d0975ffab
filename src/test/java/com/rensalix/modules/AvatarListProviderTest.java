/*
 * Builds the MessageSet from an AvatarListProvider and checks what formatKind maps each message
 * kind to for the sets at indices 0, 1 and 2. A set's own recording replaces only the kinds it
 * announces. Every sound file name, for every set and kind, must exist as a file under
 * src/main/assets.
 */
package com.rensalix.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import game.ui.MessageSet;
import game.ui.MessageSet.MessageKind;
import game.ui.MessageSet.MessageSetEntry;

import java.io.File;

import org.junit.Test;

public class AvatarListProviderTest {

    static MessageSet soundSets() {
        // A fresh provider and module on each call, with 0 passed as it stands.
        return (MessageSet) new AvatarListProvider(new AppModule(), 0).get();
    }

    /** A set's own recordings replace the kinds it announces; other kinds keep the common sound. */
    @Test
    public void aSoundSetNamesItsOwnRecordingsOnlyForTheKindsItAnnounces() {
        MessageSetEntry vietnamese = soundSets().messages.get(2);
        MessageSetEntry english = soundSets().messages.get(1);
        MessageSetEntry none = soundSets().messages.get(0);

        assertEquals("capturedVi.wav", vietnamese.formatKind(MessageKind.CAPTURED));
        assertEquals("action.wav", vietnamese.formatKind(MessageKind.ACTION));
        assertEquals("checkEn.wav", english.formatKind(MessageKind.CHECK));
        assertEquals("captured.wav", english.formatKind(MessageKind.CAPTURED));
        assertEquals("check.wav", none.formatKind(MessageKind.CHECK));
    }

    /** Every sound any set can ask for is an asset. */
    @Test
    public void everySoundKeyOfEverySetIsAnAsset() {
        for (MessageSetEntry set : soundSets().messages) {
            for (MessageKind kind : MessageKind.values()) {
                String key = set.formatKind(kind);
                // The path is relative to the working directory, so the test must run from the
                // module root. The key is the failure message, naming any missing file.
                assertTrue(key, new File("src/main/assets", key).isFile());
            }
        }
    }
}
