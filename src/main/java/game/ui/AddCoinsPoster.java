package game.ui;

/**
 * Runs an AddCoinsTask for the given amount on the wallet's executor.
 */
public final class AddCoinsPoster implements Runnable
{

    public final CoinWallet coinWallet;
    public final int amount;

    @Override
    public final void run()
    {
        coinWallet.executor.execute(new AddCoinsTask(coinWallet, amount));
    }

    public AddCoinsPoster(CoinWallet coinWallet, int amount)
    {
        this.coinWallet = coinWallet;
        this.amount = amount;
    }
}
