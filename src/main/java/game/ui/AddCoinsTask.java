package game.ui;

import game.events.BalanceChangedEvent;

import java.util.Objects;

/**
 * Adds coins to the wallet, stores the new balance and publishes the change.
 */
public final class AddCoinsTask implements Runnable
{

    public final CoinWallet coinWallet;
    public final int amount;

    @Override
    public final void run()
    {
        CoinWallet cw = coinWallet;
        int amt = amount;
        Objects.requireNonNull(cw);
        try
        {
            int prev = cw.balance;
            int updated = cw.balance = amt + prev;
            cw.prefs.putInteger("coin_balance", updated);
            cw.prefs.flush();
            cw.balanceEvents.publish(new BalanceChangedEvent(prev, cw.balance));
        }
        catch (RuntimeException e)
        {
            e.getMessage();
        }
    }

    public AddCoinsTask(CoinWallet coinWallet, int amount)
    {
        this.coinWallet = coinWallet;
        this.amount = amount;
    }
}
