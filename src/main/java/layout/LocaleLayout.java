package layout;

/** The menu width that the texts of a language need. */
public interface LocaleLayout {
    int width();
}
