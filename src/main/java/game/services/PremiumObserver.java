package game.services;

import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import events.AdsDisabledEvent;
import events.Event;
import events.EventBus;
import events.EventType;

/**
 * The store's answers: premium is active once the store reports the premium product bought or
 * restored, and the app's bus then hears that ads are off; a cancelled purchase and the store's
 * errors leave it as it is.
 */
public class PremiumObserver implements PurchaseObserver {
    public final Sessions premium;

    public final EventBus<Event> events;

    public PremiumObserver(Sessions premium, EventBus<Event> events) {
        this.premium = premium;
        this.events = events;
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
            events.post(new AdsDisabledEvent(EventType.NONE));
        }
    }

    @Override
    public void handlePurchaseError(Throwable e) {
    }

    @Override
    public void handlePurchaseCanceled() {
    }
}
