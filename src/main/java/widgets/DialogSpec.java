package widgets;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog to show: a title, a message and its options, one button each. The option list is read
 * as {@code options}, {@code buttons} and {@code entries}; all three are the same list.
 */
public class DialogSpec {
    public final String title;
    public final String message;
    public final List<Option> options = new ArrayList<>();
    public final List<Option> buttons = options;
    public final List<Option> entries = options;

    public DialogSpec(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public static class Option {
        public final String text;
        public final Runnable action;

        public Option(String text, Runnable action) {
            this.text = text;
            this.action = action;
        }
    }
}
