package gameplay;

/**
 * The rules handed to the EngineController (GameEngineFactory). A type only: no file calls a
 * member of it.
 */
public interface GameRules {
}
