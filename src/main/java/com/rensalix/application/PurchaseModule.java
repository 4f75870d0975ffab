/*
 * Holds an Activity and a PurchaseManager; the providers here null-check an instance but never
 * read either field.
 */
package com.rensalix.application;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManager;

public class PurchaseModule {
    public final Activity activity;
    public final PurchaseManager purchaseManager;

    public PurchaseModule(Activity activity, PurchaseManager purchaseManager) {
        this.activity = activity;
        this.purchaseManager = purchaseManager;
    }
}
