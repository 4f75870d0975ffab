package game.ui;

public final class ClickDispatcher implements Runnable
{
    /**
     * Defines what needs to be done.
     */
    public final int action;
    public final MainMenu target;

    public ClickDispatcher(MainMenu target, int squareIndex)
    {
        this.action = squareIndex;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (action)
        {
            case 0:
                MainMenu tc = this.target;
                if (tc.state == 1)
                {
                    tc.scrollPane.startGame();
                }
                else if (tc.state == 2)
                {
                    tc.scrollPane.startFreeGame();
                }

                break;
            default:
                this.target.preferences.save();
                break;
        }
    }
}
