package config;

/** A board configuration binding; nothing reads it. */
public class BoardConfig {
    public BoardConfig(boolean first, int second, int third, int fourth, boolean fifth) {
    }
}
