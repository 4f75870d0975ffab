package qf;

import platform.Platform;

import java.util.List;

/**
 * The items the store of a platform sells.
 */
public interface ItemProvider {
    List<Item> getItems(Platform platform);
}
