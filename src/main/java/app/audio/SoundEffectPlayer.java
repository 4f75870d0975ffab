/*
 * Turns event-bus messages into sound playback. The constructor subscribes the player to the bus,
 * and each event then yields at most one sound key. A type listed in SOUNDS gives a kind, which
 * the currently selected sound set formats into a key. PLAY_SOUND carries its own key, and
 * MATCH_RESULT picks a win or game-over key. Any other type gives no key and plays nothing. A key
 * is played only while the audio settings have sound enabled.
 */
package app.audio;

import com.google.common.collect.ImmutableMap;
import com.rensalix.application.MessagePredicate;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.Map;

import events.Event;
import events.EventBus;
import events.EventListener;
import events.EventType;
import events.MatchResultEvent;
import events.Message;
import events.Notification;
import events.SoundEvent;
import events.Subscription;

import logging.ComponentRegistry;
import logging.Logger;

import audio.AudioSettings;

import game.ui.MessageSet;
import game.ui.MessageSet.MessageKind;
import game.ui.MessageSet.MessageSetEntry;
import game.ui.SoundSetChooserConfig;

/**
 * Plays a sound for game events.
 *
 */
public final class SoundEffectPlayer implements EventListener {

    /**
     * Event types mapped to a sound kind. Several types share a kind, such as the three NO_MOVE
     * events. Types missing here fall through to the switch below.
     */
    public static final Map<EventType, MessageKind> SOUNDS =

        new ImmutableMap.Builder<EventType, MessageKind>()
            .put(EventType.CELL_SELECTED, MessageKind.ITEM_SELECTED)
            .put(EventType.INVALID_CELL_SELECTED, MessageKind.NO_MOVE)
            .put(EventType.INVALID_MOVE, MessageKind.NO_MOVE)
            .put(EventType.NULL_MOVE_MADE, MessageKind.NO_MOVE)
            .put(EventType.SURRENDER_FAILED, MessageKind.FAILED)
            .put(EventType.SPLASH_SCREEN, MessageKind.BRAND_MUSIC)
            .put(EventType.SCORING, MessageKind.SCORE)
            .put(EventType.PROMOTION, MessageKind.NEW_HIGHSCORE)
            .put(EventType.NEW_HIGH_SCORE, MessageKind.NEW_HIGHSCORE)
            .put(EventType.MOVE_MADE, MessageKind.ACTION)
            .put(EventType.NO_MOVEMENT_BASED_MOVE_MADE, MessageKind.ITEM_SELECTED)
            .put(EventType.PIECES_CAPTURED, MessageKind.CAPTURED)
            .put(EventType.UI_CLICK, MessageKind.TAP_MENU)
            .put(EventType.UI_CLICK_DISABLED, MessageKind.FAILED)
            .put(EventType.CHECKED, MessageKind.CHECK)
            .buildOrThrow();

    public final Logger log;

    /**
     * Read on every event, so turning sound off takes effect with the next event.
     */
    public final AudioSettings preferences;

    public final EventBus<Message> eventBus;

    public final SoundManager sounds;

    /**
     * Its selected entry is read on every event, so choosing another sound set changes the sounds
     * of the events that follow.
     */
    public final SoundSetChooserConfig settings;

    public final MessageSet soundKeys;

    public SoundEffectPlayer(
        ComponentRegistry registry,
        AudioSettings preferences,
        EventBus<Message> eventBus,
        SoundManager sounds,
        SoundSetChooserConfig settings,
        MessageSet soundKeys) {

        this.log         = registry.getLogger(SoundEffectPlayer.class);
        this.preferences = preferences;
        this.eventBus    = eventBus;
        this.sounds      = sounds;
        this.settings    = settings;
        this.soundKeys   = soundKeys;

        // Every field is assigned before subscribing, so an event delivered at once still finds
        // log, preferences and sounds set.
        eventBus.subscribe(
            new Subscription<Message>(MessagePredicate.INSTANCE, this));
    }

    @Override
    public void onEvent(Notification message) {

        EventType type;

        String soundKey = null;

        // Every notification reaching this listener is assumed to be an Event; any other
        // notification would throw ClassCastException here.
        type = ((Event) message).getType();

        if (SOUNDS.containsKey(type)) {

            // The selection is cast to MessageSetEntry; when no set is selected it is null and
            // mapped types play nothing.
            MessageSetEntry soundSet = (MessageSetEntry) this.settings.selected;

            // For example, a MOVE_MADE event maps to ACTION, and the key is whatever the selected
            // set's formatKind returns for ACTION.
            if (soundSet != null) soundKey = soundSet.formatKind(SOUNDS.get(type));
        } else {

            // Event types without an entry in SOUNDS.
            switch (type) {

                case PLAY_SOUND:
                    // The event's key is used as given, without going through the selected sound
                    // set.
                    soundKey = ((SoundEvent) message).soundKey;
                    break;

                // This type must arrive as a MatchResultEvent.
                case MATCH_RESULT: {

                    MatchResultEvent matchResult = (MatchResultEvent) message;

                    TwoPlayerBoardGameSettings gameSettings = matchResult.settings;
                    GameSide winner =                      matchResult.result.winner;

                    // WINNING is chosen only when there is a winner, it is human and its opponent
                    // is not. A human beating the computer gets WINNING. A computer win, a win
                    // between two humans or a null winner gets GAME_OVER. Both keys come from
                    // getKey and not from the selected set.
                    soundKey = (winner != null && gameSettings.isHuman(winner) && !gameSettings.isHuman(winner.opponent()))
                        ? MessageKind.WINNING.getKey()
                        : MessageKind.GAME_OVER.getKey();

                    break;
                }

            }

        }

        // The preference is checked before play, so disabled sound never reaches the manager. A
        // failed playback is logged, not thrown.
        if (soundKey != null && preferences.isSoundEnabled() && !sounds.play(soundKey))
            log.warn("Failed to play sound %s", soundKey);
    }

}
