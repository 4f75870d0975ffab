package ui;

/** The how-to-play pages; start opens the first. */
public interface HelpPanel {
    void start();
}
