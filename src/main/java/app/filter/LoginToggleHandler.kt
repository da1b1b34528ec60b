/*
 * Handles the biometric switch (type 0) and the PIN switch (any other type). When the cached flag
 * is off it starts setup; otherwise it turns the flag off and removes the stored secrets.
 */
package app.filter

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.bralatro.surveyor.network.internet.speedtest.R

class LoginToggleHandler(
	private val preferenceCache: LoginPreferences,
	private val sharedPreferences: SharedPreferences,
	private val context: Context,
	private val type: Int,
) : (Boolean, Context) -> Unit {
	override fun invoke(enabled: Boolean, localContext: Context) {
		when (type) {
			0 -> if (!preferenceCache.biometricEnabled.value) {
				preferenceCache.showSetup(localContext, localContext.inspect(), sharedPreferences)
			} else {
				sharedPreferences.edit {
					putBoolean(
						this@LoginToggleHandler.context.getString(R.string.biometric_login_enabled_key),
						false
					)
				}
				// The password is removed from a second store obtained through the constructor
				// context, separate from sharedPreferences.
				this@LoginToggleHandler.context.setSharedPreferenceEditor().edit {
					remove(this@LoginToggleHandler.context.getString(R.string.quick_sign_in_password_key))
				}
			}
			else -> {
				if (!preferenceCache.pinEnabled.value) {
					preferenceCache.showSetup(localContext, localContext.inspect(), sharedPreferences)
				} else {
					sharedPreferences.edit {
						putBoolean(this@LoginToggleHandler.context.getString(R.string.pin_login_enabled_key), false)
					}
					// Disabling PIN login also drops the quick sign-in password, just as disabling
					// biometrics does.
					this@LoginToggleHandler.context.setSharedPreferenceEditor().edit {
						remove(this@LoginToggleHandler.context.getString(R.string.pin_setup_code))
						remove(this@LoginToggleHandler.context.getString(R.string.quick_sign_in_password_key))
					}
				}
			}
		}
	}
}
