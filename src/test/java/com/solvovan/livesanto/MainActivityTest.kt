/*
 * Robolectric tests that drive MyBillingService only through MainActivity and the billing stub.
 * Each test launches the app from its manifest launch intent, may click DONATE, and then checks
 * default shared preferences, toasts and log lines. PlayStore is one object for the whole process,
 * so clearStore resets it before each test and close destroys the activity after it. Tests set
 * PlayStore.paid or preload purchases before launch, because the stub answers on the calling
 * thread and start-up work is already done when setup() returns.
 */
package com.solvovan.livesanto

import android.view.ViewGroup
import android.widget.Button
import androidx.preference.PreferenceManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The jobs of MyBillingService, each through MainActivity as Android starts it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The assertions read the keys prefIsDonate and prefMyName from these default shared
     * preferences.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    private lateinit var app: ActivityController<MainActivity>

    @Before
    fun clearStore() {
        PlayStore.paid = false
        PlayStore.purchases.clear()
    }

    /** Destroying the activity also clears MyBillingService's instance for the next test. */
    @After
    fun close() {
        app.destroy()
    }

    /** Starts the app the way the launcher does, from the manifest's MAIN / LAUNCHER activity. */
    private fun launch() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // setup() carries the activity through create, start and resume, so onCreate has built the
        // service and the button by the time launch returns.
        app = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    private fun clickDonate() {
        // The button is the only child of the content frame because onCreate hands it straight to
        // setContentView.
        val donate = app.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as Button
        assertEquals("DONATE", donate.text)
        donate.performClick()
    }

    private fun logged(message: String) =
        ShadowLog.getLogsForTag("ContentValues").any { it.msg == message }

    @Test
    fun start() {
        launch()
        assertEquals(false, prefs.all["prefIsDonate"])

        // With PlayStore.paid false the stub reports USER_CANCELED, so the donation flag must stay
        // false after the click.
        clickDonate()
        assertTrue(logged("onPurchasesUpdated: Purchase Canceled"))
        assertEquals(false, prefs.all["prefIsDonate"])
    }

    @Test
    fun donate() {
        PlayStore.paid = true
        launch()
        clickDonate()
        assertEquals(true, prefs.all["prefIsDonate"])
        assertEquals("SUCCESSFULLY DONATED", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun restore() {
        // A purchase held before launch is what the start-up query finds, so the flag is set and
        // the toast shown without any click.
        PlayStore.purchases += Purchase(
            listOf(MyBillingService.SKU_DONATE), BillingClient.ProductType.INAPP, "token",
            Purchase.PurchaseState.PURCHASED
        )
        launch()
        assertEquals(true, prefs.all["prefIsDonate"])
        assertEquals("SUCCESSFULLY DONATED", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noadsConsumesInsteadOfAcknowledging() {
        // The name is written before launch because the toast checked below shows it is read at
        // start-up.
        prefs.edit().putString("prefMyName", "noads").commit()
        PlayStore.paid = true
        launch()
        assertTrue(ShadowToast.showedToast("prefMyName = noads"))

        clickDonate()
        assertTrue(ShadowToast.showedToast("CONSUMING..."))
        assertEquals("SUCCESSFULLY CONSUMED", ShadowToast.getTextOfLatestToast())
        // The stub removes a consumed purchase from PlayStore, so an empty list proves the bought
        // donation was consumed rather than kept.
        assertTrue(PlayStore.purchases.isEmpty())
        assertEquals(false, prefs.all["prefIsDonate"])
    }

    @Test
    fun consume() {
        PlayStore.paid = true
        launch()
        clickDonate()
        MyBillingService.getInstance(app.get()).consumePurchase()
        assertEquals("SUCCESSFULLY CONSUMED", ShadowToast.getTextOfLatestToast())
        assertTrue(PlayStore.purchases.isEmpty())
    }

    @Test
    fun destroyEndsTheService() {
        launch()
        val service = MyBillingService.getInstance(app.get())
        // The test expects destroy to end the billing connection, after which the stub turns every
        // result into SERVICE_DISCONNECTED, which is logged as an error.
        app.destroy()
        service.makePurchase()
        assertTrue(logged("onPurchasesUpdated: Error"))

        launch()
        // A new launch must build a fresh service rather than reuse the destroyed one.
        assertNotSame(service, MyBillingService.getInstance(app.get()))
    }
}
