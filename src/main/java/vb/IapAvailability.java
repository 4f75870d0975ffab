package vb;

/**
 * Whether in-app purchases can be bought and restored here.
 */
public interface IapAvailability {
    boolean isAvailable();
}
