// Stand-in for the Amazon Appstore purchase manager (gdx-pay's PurchaseManagerAndroidAmazon): the
// same unpaid answers as the Google Play stand-in, under the Amazon store name.
package amazon;

import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;

public class AmazonPurchaseManager extends PurchaseManagerGoogleBilling {
    public AmazonPurchaseManager() {
        super(null);
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_AMAZON;
    }
}
