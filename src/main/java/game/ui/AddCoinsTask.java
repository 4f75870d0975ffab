/*
 * Adds an amount to a CoinWallet's balance on whichever thread runs it. It then saves the new
 * total under the "coin_balance" preference, flushes it and publishes a BalanceChangedEvent with
 * the old and new values.
 */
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
        // This check sits before the try, so a null wallet throws instead of being caught.
        Objects.requireNonNull(coinWallet);
        try
        {
            int prev = coinWallet.balance;
            // Example: a balance of 10 and an amount of 5 give 15, which is stored in the wallet
            // and then saved.
            int updated = coinWallet.balance = amount + prev;
            coinWallet.prefs.putInteger("coin_balance", updated);
            coinWallet.prefs.flush();
            coinWallet.balanceEvents.publish(new BalanceChangedEvent(prev, coinWallet.balance));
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
