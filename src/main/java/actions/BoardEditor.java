package actions;

/**
 * The board editor.
 */
public final class BoardEditor {
    private BoardEditor() {
    }

    /**
     * Whether the new-game menu offers the board editor.
     */
    public static final class MenuFlags {
        public final boolean enabled;

        public MenuFlags(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
