// Stand-in for gdx-pay's Google Play Billing purchase manager (Play Billing exists only on a
// device). It answers as for a user who has paid nothing: a restore finds no purchase and a
// purchase is cancelled. Only a test's own call to addTestPurchase records a purchase, which the
// next restore then reports.
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;

import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.ArrayList;
import java.util.Date;

public class PurchaseManagerGoogleBilling implements PurchaseManager {
    final ArrayList<Transaction> purchases = new ArrayList<>();
    PurchaseObserver observer;

    public PurchaseManagerGoogleBilling(Activity activity) {
    }

    public void addTestPurchase(String identifier) {
        final Transaction transaction = new Transaction();

        transaction.setIdentifier(identifier);
        transaction.setStoreName(storeName());
        transaction.setPurchaseTime(new Date());
        purchases.add(transaction);
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
    }

    @Override
    public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        this.observer = observer;
        observer.handleInstall();
    }

    @Override
    public boolean installed() {
        return observer != null;
    }

    @Override
    public void dispose() {
        observer = null;
    }

    @Override
    public void purchase(String identifier) {
        observer.handlePurchaseCanceled();
    }

    @Override
    public void purchaseRestore() {
        observer.handleRestore(purchases.toArray(new Transaction[0]));
    }

    @Override
    public Information getInformation(String identifier) {
        return Information.UNAVAILABLE;
    }
}
