/*
 * Encodes one single-player state (a 10 by 9 board, human on the first side, hard level, two
 * moves) with StateMapper's encoder and StateConverter's short and full encoders, and compares the
 * JSON texts.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

import org.junit.Test;

public class StateConverterTest {

    @Test
    public void aGameStateEncodesToItsJsonFormsWithItsSettingsAndMoves() {
        // The moves go in as bytes 64 and 67 and come out as the plain numbers [64,67].
        TwoPlayerBoardGameState state = new TwoPlayerBoardGameState<>(Dimension.of(10, 9),
                TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.HARD, null),
                Arrays.asList((byte) 64, (byte) 67), null, null);
        // This settings fragment holds exactly one closing brace, so the replace below turns its
        // end into ,"timeConstraints":null,"state":null} for the full form.
        String settings = "\"gameSettings\":{\"type\":\"ONE_PLAYER\",\"humanSide\":\"FIRST\",\"difficulty\":\"HARD\"}";

        assertEquals("{\"dimension\":{\"rows\":10,\"columns\":9}," + settings + ",\"moves\":[64,67]}",
                StateMapper.STATE_ENCODER.apply(state));
        // The short converter must match the mapper's text character for character.
        assertEquals(StateMapper.STATE_ENCODER.apply(state), StateConverter.STATE_ENCODER.apply(state));
        // The full encoder also writes the null fields: timeConstraints and state inside the
        // settings, extraMovesInfo and timeProfile at the top.
        assertEquals("{\"dimension\":{\"rows\":10,\"columns\":9},"
                        + settings.replace("}", ",\"timeConstraints\":null,\"state\":null}")
                        + ",\"moves\":[64,67],\"extraMovesInfo\":null,\"timeProfile\":null}",
                StateConverter.STATE_FULL_ENCODER.apply(state));
    }
}
