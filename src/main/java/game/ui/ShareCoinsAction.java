package game.ui;

/**
 * Logs the share click and hands the coin reward to the scheduler.
 */
public final class ShareCoinsAction implements Runnable
{

    public final CoinWallet coinWallet;

    @Override
    public final void run()
    {
        CoinWallet wallet = coinWallet;
        wallet.analytics.track("ui_events", "earn_coin_share_clicked");
        wallet.purchases.schedule(0L, null, null, new AddCoinsPoster(wallet, 5));
    }

    public ShareCoinsAction(CoinWallet coinWallet, int variant) {
        this.coinWallet = coinWallet;
    }
}
