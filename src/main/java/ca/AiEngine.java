package ca;

/** The computer's engine as the game controller is handed it; nothing calls it. */
public interface AiEngine {
}
