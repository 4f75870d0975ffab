/*
 * Immutable holder for one int index, set at construction.
 */
package game.ui;

public final class IndexHolder
{

    public final int index;

    public IndexHolder(int index)
    {
        this.index = index;
    }
}
