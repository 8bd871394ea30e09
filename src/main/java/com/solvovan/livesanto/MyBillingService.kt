/*
 * Manages one one-time in-app product through Google Play Billing for a single Activity. It
 * restores a stored flag from the default shared preferences, connects the billing client, checks
 * which purchases are already owned, and loads the product details that a purchase flow needs.
 * Construction runs getBuyInfo and then startConnection. Once setup succeeds, each owned purchase
 * goes to completePurchase; if none are owned, the stored flag is cleared and queryProduct fills
 * productDetails. New purchases arrive through purchasesUpdatedListener and also reach
 * completePurchase, which either consumes or acknowledges them depending on the stored name
 * preference.
 */
package com.solvovan.livesanto

import android.app.Activity
import android.content.ContentValues.TAG
import android.util.Log
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList

/**
 * The constructor is private, so instances are created only through getInstance.
 */
class MyBillingService private constructor(private val activity: Activity) {

    private var mBillingClient: BillingClient? = null
    /**
     * Holds the most recent purchase passed to completePurchase; consumePurchase reads its token.
     */
    private var lastPurchase: Purchase? = null
    private var productDetails : ProductDetails? = null
    /**
     * Mirrors the PREF_ISDONATE preference. It becomes true only after an acknowledgement returns
     * OK, and false when the owned-purchase query returns an empty list.
     */
    private var mIsDonate = false
    /**
     * Read from PREF_MY_NAME with the default "SANTO". The value "noads" switches completePurchase
     * from acknowledging to consuming.
     */
    private var mMyName: String? = null

    /**
     * Receives the results of launchBillingFlow. Only an OK code with a non-null list forwards
     * each purchase; cancellation and every other code are just logged.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if ((billingResult.responseCode == BillingResponseCode.OK)
            && purchases != null
        ) {
            for (purchase in purchases) {
                completePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
            Log.i(TAG, "onPurchasesUpdated: Purchase Canceled")
        } else {
            Log.i(TAG, "onPurchasesUpdated: Error")
        }
    }

    /**
     * getBuyInfo runs first so that mMyName is already set before any billing callback can reach
     * completePurchase.
     */
    init {
        getBuyInfo()
        startConnection()
    }

    private fun startConnection() {
        mBillingClient = BillingClient.newBuilder(activity)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()

        // Setup finishes asynchronously, so the purchase and product queries run only inside this
        // callback after an OK result.
        mBillingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases and or products here

                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        // Its result code is not inspected; the branch depends only on whether the
                        // returned list is empty.
                        mBillingClient!!.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
                        ) { result: BillingResult?, purchases: MutableList<Purchase> ->
                            if(purchases.isNotEmpty()){
                                for (purchase in purchases) {
                                    completePurchase(purchase)
                                }
                            }else {
                                // queryProduct is called only on this empty-list path, so
                                // productDetails stays null whenever some purchase is already
                                // owned.
                                mIsDonate = false
                                saveBuyInfo()
                                queryProduct()
                            }
                        }
                    }
                } else {
                    Log.i(TAG, "OnBillingSetupFinish failed")
                }
            }

            // A lost connection is only logged; startConnection is not called again here.
            override fun onBillingServiceDisconnected() {
                Log.i(TAG, "OnBillingSetupFinish connection lost")
            }
        })
    }

    private fun queryProduct() {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(SKU_DONATE)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                )
                .build()

        // Only the first returned product is kept. An empty list is logged and leaves
        // productDetails null.
        mBillingClient!!.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { billingResult,
            productDetailsList ->
            // process returned productDetailsList
            if(productDetailsList.isNotEmpty()) {
                productDetails = productDetailsList[0]
            }else
            {
                Log.i(TAG, "onProductDetailsResponse: No products")
            }
        }
    }

    /**
     * Requires productDetails to be non-null, meaning queryProduct's callback must have stored a
     * result first; otherwise the !! throws.
     */
    fun makePurchase() {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(productDetails!!)
                        .build()
                )
            )
            .build()

        mBillingClient!!.launchBillingFlow(activity, billingFlowParams)
    }


    private fun completePurchase(item: Purchase) {
        lastPurchase = item
        // Purchases in any state other than PURCHASED, such as pending ones, are still stored in
        // lastPurchase but trigger nothing else.
        if (item.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // the "noads" name consumes the purchase, otherwise it is acknowledged
            if (mMyName == "noads") {
                // Posts the toast to the main thread, whichever thread this method is called from.
                activity.runOnUiThread {
                    Toast.makeText(
                        activity,
                        "CONSUMING...",
                        Toast.LENGTH_LONG
                    ).show()
                }
                consumePurchase()
            } else {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(lastPurchase!!.purchaseToken)
                    .build()
                // Only an OK result sets the flag and persists it. Any other result leaves
                // mIsDonate unchanged and shows no message.
                mBillingClient!!.acknowledgePurchase(acknowledgePurchaseParams) { billingResult: BillingResult ->
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        mIsDonate = true
                        saveBuyInfo()
                        activity.runOnUiThread {
                            Toast.makeText(
                                activity,
                                "SUCCESSFULLY DONATED",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }

        }
    }

    /**
     * Needs lastPurchase set by completePurchase first.
     */
    fun consumePurchase() {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(lastPurchase!!.purchaseToken)
                .build()
        // Consuming a one-time product lets it be bought again. This listener only shows a toast
        // on OK and does not change mIsDonate.
        val listener = ConsumeResponseListener { billingResult: BillingResult, purchaseToken: String? ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                activity.runOnUiThread {
                    Toast.makeText(
                        activity,
                        "SUCCESSFULLY CONSUMED",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        mBillingClient!!.consumeAsync(consumeParams, listener)
    }

    /**
     * Ends the connection and clears the singleton, so the next getInstance builds a new service.
     * If the client is null, the old instance is kept.
     */
    fun destroy() {
        if (mBillingClient != null) {
            mBillingClient!!.endConnection()
            mInstance = null
        }
    }

    /**
     * apply stores the change in memory at once and writes it to disk in the background.
     */
    private fun saveBuyInfo() {
        val settings = PreferenceManager.getDefaultSharedPreferences(activity)
        val editor = settings.edit()
        editor.putBoolean(PREF_ISDONATE, mIsDonate)
        editor.apply()
    }

    private fun getBuyInfo() {
        val settings = PreferenceManager.getDefaultSharedPreferences(activity)
        mIsDonate = settings.getBoolean(PREF_ISDONATE, false)
        // The toast below appears only for the "noads" name and is posted to the UI thread because
        // init may run on any thread.
        mMyName = settings.getString(PREF_MY_NAME, "SANTO")

        if (mMyName == "noads") {
            activity.runOnUiThread {
                Toast.makeText(
                    activity,
                    "prefMyName = $mMyName",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    companion object {
        const val SKU_DONATE = "donate.live.santo"
        private const val PREF_ISDONATE = "prefIsDonate"
        private const val PREF_MY_NAME = "prefMyName"
        /**
         * The single shared service; it keeps a reference to the Activity it was first built with.
         */
        private var mInstance: MyBillingService? = null

        @JvmStatic
        fun getInstance(activity: Activity): MyBillingService {
            // Once an instance exists, the activity argument is ignored until destroy clears
            // mInstance.
            if (mInstance == null) {
                mInstance = MyBillingService(activity)
            }
            return mInstance!!
        }
    }
}
