package k5;

/** Unchecked exception for a move the engine made that the rules refuse. */
public class InvalidMoveException extends RuntimeException {
    public InvalidMoveException(String message) {
        super(message);
    }
}
