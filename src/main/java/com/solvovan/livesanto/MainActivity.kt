/*
 * Shows a single DONATE button that asks MyBillingService to buy. The service is fetched in
 * onCreate and destroyed in onDestroy, so the click handler relies on the instance those two calls
 * bracket.
 */
package com.solvovan.livesanto

import android.app.Activity
import android.os.Bundle
import android.widget.Button

/**
 * The launcher activity: starts MyBillingService and offers its donation.
 */
class MainActivity : Activity() {

    private lateinit var mBillingService: MyBillingService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBillingService = MyBillingService.getInstance(this)

        val donateButton = Button(this)
        donateButton.text = "DONATE"
        donateButton.setOnClickListener { mBillingService.makePurchase() }
        setContentView(donateButton)
    }

    override fun onDestroy() {
        mBillingService.destroy()
        super.onDestroy()
    }
}
