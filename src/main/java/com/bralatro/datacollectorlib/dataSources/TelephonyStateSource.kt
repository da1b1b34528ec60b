/*
 * Builds a one-off TelephonyStateModel from the operator name, the SIM slot count and, when
 * READ_PHONE_STATE is granted, details of the active subscription chosen by the manager's
 * collectionSimId. The whole read sits in one try block, so a failure at any step returns the
 * model with only the fields set before it.
 */
package com.bralatro.datacollectorlib.dataSources

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SubscriptionManager

import com.bralatro.datacollectorlib.model.TelephonyStateModel
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager

import permissions.NoopSource
import com.bralatro.datacollectorlib.model.eSim

class TelephonyStateSource(private val mContext: Context) {

    fun getTelephonyStateSnapshot(): TelephonyStateModel {
        val stateModel = TelephonyStateModel()

        try {
            val manager =  BralatroTelephonyManager.getInstance(mContext)
            stateModel.networkOperatorName = manager.networkOperatorName
            val sdkInt = Build.VERSION.SDK_INT
            val subscriptionManager = mContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            // Maximum number of subscriptions that can be active at once, recorded even without
            // the phone-state permission.
            val simCount = subscriptionManager.activeSubscriptionInfoCountMax
            stateModel.simSlotCount = simCount

            // if required permission is granted
            if (NoopSource.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

                // get sim info
                val subInfo = subscriptionManager.getActiveSubscriptionInfo(manager.collectionSimId)

                // get sim country code
                val simCountryIso = subInfo.countryIso
                stateModel.simCountryIso = simCountryIso

                // get carrier name
                val carrierName = subInfo.carrierName
                stateModel.simCarrierName = carrierName

                // isEmbedded exists only from API 28; on older devices eSim keeps the model
                // default.
                if (sdkInt >= 28) {
                    val eSim = subInfo.isEmbedded
                    stateModel.eSim = eSim
                }
            }
        } catch (e: Exception) {
        }

        return stateModel
    }
}
