package game.ui;

/**
 * Logs the click and hands the coin reward to the ad host, which runs it once the ad is watched.
 */
public final class WatchAdAction implements Runnable {
    public final CoinWallet coinWallet;
    public final int amount;

    public WatchAdAction(CoinWallet coinWallet, int amount) {
        this.coinWallet = coinWallet;
        this.amount = amount;
    }

    @Override
    public void run() {
        coinWallet.analytics.track("ui_events", "earn_coin_ad_clicked");
        coinWallet.adHost.get().post(new AddCoinsPoster(coinWallet, amount));
    }
}
