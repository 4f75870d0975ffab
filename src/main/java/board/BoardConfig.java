package board;

/** The board image binding; nothing reads it. */
public class BoardConfig {
    public BoardConfig(Object first, String image, Object third, boolean fourth, boolean fifth) {
    }
}
