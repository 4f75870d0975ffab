package game.ui;

/**
 * Logs the share click and shares the game, with the coin reward to add once it is shared.
 */
public final class ShareCoinsAction implements Runnable
{

    public final CoinWallet coinWallet;

    @Override
    public final void run()
    {
        coinWallet.analytics.track("ui_events", "earn_coin_share_clicked");
        coinWallet.sharer.share(0L, null, null, new AddCoinsPoster(coinWallet, 5));
    }

    public ShareCoinsAction(CoinWallet coinWallet, int amount) {
        this.coinWallet = coinWallet;
    }
}
