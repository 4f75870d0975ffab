/*
 * Runs a main-menu click. Action 0 starts a normal game when the menu's state is 1, starts a free
 * game when it is 2, and does nothing for any other state. Any other action value saves the menu's
 * preferences.
 */
package game.ui;

public final class ClickDispatcher implements Runnable
{
    /**
     * Defines what needs to be done.
     */
    public final int action;
    public final MainMenu target;

    public ClickDispatcher(MainMenu target, int action)
    {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (action)
        {
            case 0:
                if (target.state == 1)
                {
                    target.navigator.startGame();
                }
                else if (target.state == 2)
                {
                    target.navigator.startFreeGame();
                }

                break;
            default:
                this.target.preferences.save();
                break;
        }
    }
}
