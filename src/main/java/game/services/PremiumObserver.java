package game.services;

import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

/**
 * The store's answers: premium is active once the store reports the premium product bought or
 * restored; a cancelled purchase and the store's errors leave it as it is.
 */
public class PremiumObserver implements PurchaseObserver {
    public final Sessions premium;

    public PremiumObserver(Sessions premium) {
        this.premium = premium;
    }

    @Override
    public void handleInstall() {
    }

    @Override
    public void handleInstallError(Throwable e) {
    }

    @Override
    public void handleRestore(Transaction[] transactions) {
        for (Transaction transaction : transactions) {
            handlePurchase(transaction);
        }
    }

    @Override
    public void handleRestoreError(Throwable e) {
    }

    @Override
    public void handlePurchase(Transaction transaction) {
        if ("premium".equals(transaction.getIdentifier())) {
            premium.active = true;
        }
    }

    @Override
    public void handlePurchaseError(Throwable e) {
    }

    @Override
    public void handlePurchaseCanceled() {
    }
}
