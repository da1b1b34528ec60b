/*
 * Checks the add-site form held in the view model and either saves a new SiteDetails record or
 * resets the form. invoke wraps onSuccess in a NavActionLambda with index 7 and passes it, along
 * with the captured coordinates, to validateAndSave. That method writes five boolean check results
 * into the view model and then reads them back. When all five are true it fills a SiteDetails
 * record, hands a submit coroutine to fc.b1_2.K and calls the wrapped callback; otherwise it hands
 * a reset coroutine to fc.b1_2.K.
 */
package app.addsite.ui

import survey.db.SiteDetails
import app.navigation.NavActionLambda
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import com.bralatro.timesyncapi.BralatroTime
import java.util.regex.Pattern
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.j

/**
 * Validates the add-site form and saves the site when every check passes.
 */
class SiteAddSubmitAction(
    @JvmField val viewModel: SiteAddDetailsScreenViewModel,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val onSuccess: () -> Any?
) : Lambda<Any?>(0), () -> Any? {
    public override fun invoke(): Any {
        val onSaved = NavActionLambda(onSuccess, 7)
        validateAndSave(viewModel, latitude, longitude, onSaved)
        return Unit
    }

    private fun validateAndSave(
        model: SiteAddDetailsScreenViewModel,
        latitude: Double,
        longitude: Double,
        onSaved: NavActionLambda
    ) {
        // Each check flag is stored as true when its check passes; for this one, that means the
        // siteNameError text is not blank.
        model.siteNameBlank.j(!(model.siteNameError.value as CharSequence).isBlank())
        // A name passes only if it is non-blank and made entirely of ASCII letters and digits.
        // "Site1" passes, "Site 1" fails on the space, and a blank name skips the regex and yields
        // false.
        val nameFormatValid = if (!(model.siteName.value as CharSequence).isBlank()) {
            val patternToCompileAndMatch = "[a-zA-Z\\d]+"
            Pattern.compile(patternToCompileAndMatch).matcher(model.siteName.value as String).matches()
        } else {
            false
        }
        model.siteNameFormatValid.j(nameFormatValid)
        model.prNumberBlank.j(!(model.prNumberError.value as CharSequence).isBlank())
        model.siteAddressBlank.j(!(model.siteAddressError.value as CharSequence).isBlank())
        // This flag is true when at least one technology is selected.
        model.siteTechnologyEmpty.j(!(model.siteTech.value as Collection<*>).isEmpty())
        // The flags are read back from their values after being set, and all five must be true for
        // the record to be built.
        if ((model.siteNameBlank.value as Boolean) && (model.siteNameFormatValid.value as Boolean) &&
            (model.prNumberBlank.value as Boolean) && (model.siteAddressBlank.value as Boolean) &&
            (model.siteTechnologyEmpty.value as Boolean)
        ) {
            val details = SiteDetails()
            details.siteName = model.siteName.value as String
            // The timestamp comes from BralatroTime, not the system clock.
            details.timestamp = BralatroTime.currentTimeMillis()
            details.isNew = true
            // displayName, prNumber and siteAddress are taken from the fields named ...Error,
            // while siteName is taken from siteName.
            details.displayName = model.siteNameError.value as String
            details.prNumber = model.prNumberError.value as String
            details.siteAddress = model.siteAddressError.value as String
            details.latitude = latitude
            details.longitude = longitude
            details.technologies = model.siteTech.value as List<Nothing>
            // onSaved is called on the next line without suspending here, so it receives the site
            // name and details.id as they are at that moment.
            fc.b1_2.K(si.f_2.L(model), pk.g0_2.b, 0, SiteAddSubmitCoroutine(model, details, null), 2)
            onSaved.invoke(model.siteName.value, details.id)
        } else {
            // If any check fails, SiteAddResetCoroutine goes to the same call, with pk.g0_2.a in
            // place of pk.g0_2.b.
            fc.b1_2.K(si.f_2.L(model), pk.g0_2.a, 0, SiteAddResetCoroutine(model, null), 2)
        }
    }
}
