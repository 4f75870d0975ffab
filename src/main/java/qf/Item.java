package qf;

/**
 * An item the store sells, by its store identifier.
 */
public class Item {
    public final String identifier;

    public Item(String identifier) {
        this.identifier = identifier;
    }
}
