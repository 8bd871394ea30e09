/*
 * Stand-in for Google Play Billing (com.android.billingclient.api) and the Play store behind it,
 * which can't be had here: only the members that MyBillingService calls, working from what their
 * builders are given. Listeners are called at once, on the calling thread. The store answers
 * unpaid: a billing flow is cancelled unless test code sets PlayStore.paid.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import java.util.UUID

/** The store's side: the purchases held for the account, one place for the whole process. */
object PlayStore {
    /** Set by tests alone; then a billing flow buys instead of being cancelled. */
    var paid = false
    val purchases = mutableListOf<Purchase>()
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    private var ready = false

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    class Builder {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases(params: PendingPurchasesParams) = this
        fun build() = BillingClient(listener)
    }

    /** A client that endConnection has ended answers SERVICE_DISCONNECTED to everything. */
    private fun result(code: Int) =
        BillingResult(if (ready) code else BillingResponseCode.SERVICE_DISCONNECTED)

    fun startConnection(listener: BillingClientStateListener) {
        ready = true
        listener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    fun endConnection() {
        ready = false
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val purchases = if (ready) PlayStore.purchases.filter { it.productType == params.productType } else listOf()
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases.toMutableList())
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // Every requested product gets details here, even an ID the store does not sell, whereas
        // Google Play leaves out products not set up for the app.
        val details = if (ready) params.productList.map { ProductDetails(it.productId, it.productType) } else listOf()
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), details)
    }

    /** Reports the outcome to the PurchasesUpdatedListener and returns it. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!ready || !PlayStore.paid) {
            return result(BillingResponseCode.USER_CANCELED).also { listener?.onPurchasesUpdated(it, null) }
        }
        val details = params.productDetailsParamsList.map { it.productDetails }
        val purchase = Purchase(
            details.map { it.productId }, details[0].productType,
            UUID.randomUUID().toString(), Purchase.PurchaseState.PURCHASED
        )
        PlayStore.purchases += purchase
        return result(BillingResponseCode.OK).also { listener?.onPurchasesUpdated(it, mutableListOf(purchase)) }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val held = PlayStore.purchases.any { it.purchaseToken == params.purchaseToken }
        val code = if (held) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        listener.onAcknowledgePurchaseResponse(result(code))
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val consumed = ready && PlayStore.purchases.removeAll { it.purchaseToken == params.purchaseToken }
        val code = if (consumed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        listener.onConsumeResponse(result(code), params.purchaseToken)
    }

    companion object {
        /**
         * The context is ignored here, while the real client uses it to bind to the Play Store
         * billing service.
         */
        fun newBuilder(context: Context) = Builder()
    }
}

class BillingResult(val responseCode: Int)

/**
 * Built straight from its fields here, while the library's Purchase is built from the order's JSON
 * and signature.
 */
class Purchase(
    val products: List<String>,
    val productType: String,
    val purchaseToken: String,
    val purchaseState: Int
) {
    object PurchaseState {
        const val PURCHASED = 1
    }
}

class ProductDetails(val productId: String, val productType: String)

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    /**
     * This stub never calls onBillingServiceDisconnected, which Google Play Billing calls when the
     * connection to the service drops.
     */
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

/* Each params class below is its own builder: newBuilder() gives a new one, build() gives it back. */

class PendingPurchasesParams {
    fun enableOneTimeProducts() = this
    fun build() = this

    companion object {
        fun newBuilder() = PendingPurchasesParams()
    }
}

class QueryPurchasesParams {
    var productType = ""
        private set

    fun setProductType(productType: String) = apply { this.productType = productType }
    fun build() = this

    companion object {
        fun newBuilder() = QueryPurchasesParams()
    }
}

class QueryProductDetailsParams {
    var productList = listOf<Product>()
        private set

    fun setProductList(productList: List<Product>) = apply { this.productList = productList }
    fun build() = this

    class Product {
        var productId = ""
            private set
        var productType = ""
            private set

        fun setProductId(productId: String) = apply { this.productId = productId }
        fun setProductType(productType: String) = apply { this.productType = productType }
        fun build() = this

        companion object {
            fun newBuilder() = Product()
        }
    }

    companion object {
        fun newBuilder() = QueryProductDetailsParams()
    }
}

class BillingFlowParams {
    var productDetailsParamsList = listOf<ProductDetailsParams>()
        private set

    fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { productDetailsParamsList = list }
    fun build() = this

    class ProductDetailsParams {
        lateinit var productDetails: ProductDetails
            private set

        fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
        fun build() = this

        companion object {
            fun newBuilder() = ProductDetailsParams()
        }
    }

    companion object {
        fun newBuilder() = BillingFlowParams()
    }
}

class AcknowledgePurchaseParams {
    var purchaseToken = ""
        private set

    fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }
    fun build() = this

    companion object {
        fun newBuilder() = AcknowledgePurchaseParams()
    }
}

class ConsumeParams {
    var purchaseToken = ""
        private set

    fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }
    fun build() = this

    companion object {
        fun newBuilder() = ConsumeParams()
    }
}
