/*
 * Handles the clicks of the access-request screen, with the branch chosen by an action number
 * fixed when the listener is built. Actions 0 and any unknown value pop the back stack, 1 and 2
 * pass a long click to the role model id or user id field, and 3 checks the whole form and submits
 * it. Each field check sets an error on its own field and clears a shared valid flag instead of
 * stopping, so one tap marks every bad field at once. Only when all checks pass does it build an
 * AccessRequestData, show the loading state and enqueue a requestAccess call whose reply goes to
 * an ActionDispatcher holding the view model's network source.
 */
package accessrequest;

import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import surveyor.SurveyorService2;
import dispatch.ActionDispatcher;

import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.Configuration;
import com.bralatro.surveyor.login.accessrequest.RequestAccessFragment;
import com.bralatro.surveyor.network.internet.speedtest.R;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import el.l0_2;
import retrofit2.Call;

import speedtest.ui2.a_2;
import n1.m_2;
import nk.l_2;
import si.f_2;
import vc.g0_2;

import java.util.regex.Pattern;

public final class RequestAccessClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and values above 3 navigate back, 1 and 2 forward a long
     * click, 3 validates and submits.
     */
    public final int action;
    /**
     * Screen whose views, selection state and view model the handler reads and changes; if a view
     * it needs is unset, the handler throws instead of skipping that field.
     */
    public final RequestAccessFragment fragment;

    public RequestAccessClickListener(RequestAccessFragment requestAccessFragment, int action) {
        this.action = action;
        this.fragment = requestAccessFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int action = this.action;
        RequestAccessFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int initialSelection = RequestAccessFragment.INITIAL_SELECTION;
                a_2.P(fragment, "this$0");
                // Leaves the screen by popping the back stack of the object obtained for this
                // fragment.
                f_2.B(fragment).popBackStack();
                return;
            }
            case 1: {
                int initialSelection = RequestAccessFragment.INITIAL_SELECTION;
                a_2.P(fragment, "this$0");
                View roleModelView = fragment.etRoleModelId;
                if (roleModelView != null) {
                    // Forwards the tap as a long click on the role model id field, so that view's
                    // own long-click handling runs as if the user had held it.
                    roleModelView.performLongClick();
                    return;
                } else {
                    a_2.O0("etRoleModelId");
                    throw null;
                }
            }
            case 2: {
                int initialSelection = RequestAccessFragment.INITIAL_SELECTION;
                a_2.P(fragment, "this$0");
                View uidView = fragment.etUid;
                if (uidView != null) {
                    // Same as action 1, but for the user id field.
                    uidView.performLongClick();
                    return;
                } else {
                    a_2.O0("etUid");
                    throw null;
                }
            }
            case 3: {
                int initialSelection = RequestAccessFragment.INITIAL_SELECTION;
                a_2.P(fragment, "this$0");
                EditText firstNameInput = fragment.etFirstName;
                if (firstNameInput == null) {
                    a_2.O0("etFirstName");
                    throw null;
                }
                // Every field below is read fresh from its view and passed through l_2.x1 before
                // it is checked, so the checks see the text currently on screen.
                String firstName = l_2.x1(firstNameInput.getText().toString()).toString();
                Pattern.compile("[a-zA-Z0-9+._@]+");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{6,}$");
                Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
                // First and last names must be 1 to 120 ASCII letters across the whole string, so
                // "Mary Ann" fails on the space and "Zoë" fails on the accent.
                Pattern firstNamePattern = Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z\\_\\ \\-]{1,30}");
                Pattern.compile("[a-zA-Z0-9]{1,64}");
                Pattern.compile("[a-zA-Z0-9.]{1,64}");
                Pattern.compile("[0-9]{1,4}");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z]).{8}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{12}");
                a_2.P(firstName, "firstName");
                // valid starts at 1 only if the first name passes; every later check can only set
                // it to 0. One failure anywhere therefore blocks submission, while each failing
                // field still gets its own error.
                int valid = l_2.a1(firstName) || !firstNamePattern.matcher(firstName).matches() ? 0 : 1;
                if (valid == 0) {
                    EditText firstNameField = fragment.etFirstName;
                    if (firstNameField == null) {
                        a_2.O0("etFirstName");
                        throw null;
                    }
                    firstNameField.setError(fragment.getString(R.string.invalid_first_name));
                }
                EditText lastNameInput = fragment.etLastName;
                if (lastNameInput == null) {
                    a_2.O0("etLastName");
                    throw null;
                }
                String lastName = l_2.x1(lastNameInput.getText().toString()).toString();
                Pattern.compile("[a-zA-Z0-9+._@]+");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{6,}$");
                Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern lastNamePattern = Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z\\_\\ \\-]{1,30}");
                Pattern.compile("[a-zA-Z0-9]{1,64}");
                Pattern.compile("[a-zA-Z0-9.]{1,64}");
                Pattern.compile("[0-9]{1,4}");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z]).{8}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{12}");
                a_2.P(lastName, "lastName");
                // The last name uses the same letters-only rule as the first name, with its own
                // error message.
                if (l_2.a1(lastName) || !lastNamePattern.matcher(lastName).matches()) {
                    EditText lastNameField = fragment.etLastName;
                    if (lastNameField == null) {
                        a_2.O0("etLastName");
                        throw null;
                    }
                    lastNameField.setError(fragment.getString(R.string.invalid_last_name));
                    valid = 0;
                }
                EditText jobTitleInput = fragment.etJobTitle;
                if (jobTitleInput == null) {
                    a_2.O0("etJobTitle");
                    throw null;
                }
                String jobTitle = l_2.x1(jobTitleInput.getText().toString()).toString();
                Pattern.compile("[a-zA-Z0-9+._@]+");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{6,}$");
                Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z]{1,120}");
                // Job titles allow letters, underscore, space and hyphen, 1 to 30 characters;
                // "Site Engineer" passes, "Engineer 2" fails on the digit.
                Pattern jobTitlePattern = Pattern.compile("[a-zA-Z\\_\\ \\-]{1,30}");
                Pattern.compile("[a-zA-Z0-9]{1,64}");
                Pattern.compile("[a-zA-Z0-9.]{1,64}");
                Pattern.compile("[0-9]{1,4}");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z]).{8}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{12}");
                a_2.P(jobTitle, "jobTitle");
                if (l_2.a1(jobTitle) || !jobTitlePattern.matcher(jobTitle).matches()) {
                    EditText jobTitleField = fragment.etJobTitle;
                    if (jobTitleField == null) {
                        a_2.O0("etJobTitle");
                        throw null;
                    }
                    jobTitleField.setError(fragment.getString(R.string.invalid_job_title));
                    valid = 0;
                }
                // -1 means no department has been picked yet; DepartmentItemClickListener replaces
                // it with the tapped department's code and clears this error.
                if (fragment.selectedDepartmentIndex == -1) {
                    TextView departmentsView = fragment.atvDepartments;
                    if (departmentsView == null) {
                        a_2.O0("atvDepartments");
                        throw null;
                    }
                    departmentsView.setError(fragment.getString(R.string.invalid_department));
                    valid = 0;
                }
                EditText emailInput = fragment.etWorkEmail;
                if (emailInput == null) {
                    a_2.O0("etWorkEmailAddress");
                    throw null;
                }
                String email = l_2.x1(emailInput.getText().toString()).toString();
                Pattern.compile("[a-zA-Z0-9+._@]+");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{6,}$");
                Pattern emailPattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z\\_\\ \\-]{1,30}");
                Pattern.compile("[a-zA-Z0-9]{1,64}");
                Pattern.compile("[a-zA-Z0-9.]{1,64}");
                Pattern.compile("[0-9]{1,4}");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z]).{8}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{12}");
                a_2.P(email, "email");
                if (l_2.a1(email) || !emailPattern.matcher(email).matches()) {
                    EditText emailField = fragment.etWorkEmail;
                    if (emailField == null) {
                        a_2.O0("etWorkEmailAddress");
                        throw null;
                    }
                    emailField.setError(fragment.getString(R.string.invalid_work_email));
                    valid = 0;
                }
                EditText countryCodeInput = fragment.etCountryCode;
                if (countryCodeInput == null) {
                    a_2.O0("etCountryCode");
                    throw null;
                }
                String countryCode = l_2.x1(countryCodeInput.getText().toString()).toString();
                Pattern.compile("[a-zA-Z0-9+._@]+");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{6,}$");
                Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z\\_\\ \\-]{1,30}");
                Pattern.compile("[a-zA-Z0-9]{1,64}");
                Pattern.compile("[a-zA-Z0-9.]{1,64}");
                // Country codes must be 1 to 4 digits and also parse to a number above zero, so
                // "0" and "000" are rejected while "0044" parses to 44 and is accepted.
                Pattern countryCodePattern = Pattern.compile("[0-9]{1,4}");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z]).{8}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{12}");
                a_2.P(countryCode, "countryCode");
                int countryCodeValid;
                if (l_2.a1(countryCode) || !countryCodePattern.matcher(countryCode).matches()) {
                    countryCodeValid = 0;
                } else {
                    // With at most four digits the parsed value is at most 9999, so
                    // Integer.valueOf cannot overflow here.
                    Integer countryCodeNumber = Integer.valueOf(countryCode);
                    a_2.O(countryCodeNumber, "valueOf(...)");
                    countryCodeValid = countryCodeNumber.intValue() > 0 ? 1 : 0;
                }
                if (countryCodeValid != 0) {
                    // Normalise an international "00" prefix to "+"
                    if (l_2.q1(countryCode, "00", false)) {
                        countryCode = countryCode.substring(2);
                    }
                    // A valid code is sent with a leading +, so "44" becomes "+44"; when the
                    // branch above drops the first two characters, "0044" also ends up as "+44".
                    countryCode = "+".concat(countryCode);
                } else {
                    EditText countryCodeField = fragment.etCountryCode;
                    if (countryCodeField == null) {
                        a_2.O0("etCountryCode");
                        throw null;
                    }
                    countryCodeField.setError(fragment.getString(R.string.invalid_country_code));
                    valid = 0;
                }
                EditText phoneInput = fragment.etMobileNumber;
                if (phoneInput == null) {
                    a_2.O0("etMobileNumber");
                    throw null;
                }
                String phone = l_2.x1(phoneInput.getText().toString()).toString();
                Pattern.compile("[a-zA-Z0-9+._@]+");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{6,}$");
                Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z\\_\\ \\-]{1,30}");
                Pattern.compile("[a-zA-Z0-9]{1,64}");
                Pattern.compile("[a-zA-Z0-9.]{1,64}");
                Pattern.compile("[0-9]{1,4}");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z]).{8}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{12}");
                a_2.P(phone, "phone");
                // The phone number is checked with Android's Patterns.PHONE rather than a local
                // pattern, and it is sent separately from the country code, not joined to it.
                if (l_2.a1(phone) || !Patterns.PHONE.matcher(phone).matches()) {
                    EditText phoneField = fragment.etMobileNumber;
                    if (phoneField == null) {
                        a_2.O0("etMobileNumber");
                        throw null;
                    }
                    phoneField.setError(fragment.getString(R.string.invalid_phone_number));
                    valid = 0;
                }
                EditText roleModelIdInput = fragment.etRoleModelId;
                if (roleModelIdInput == null) {
                    a_2.O0("etRoleModelId");
                    throw null;
                }
                String roleModelId = l_2.x1(roleModelIdInput.getText().toString()).toString();
                Pattern.compile("[a-zA-Z0-9+._@]+");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{6,}$");
                Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z\\_\\ \\-]{1,30}");
                Pattern.compile("[a-zA-Z0-9]{1,64}");
                // Role model id is 1 to 64 letters, digits or dots; unlike the user id there is no
                // blank exception, so an empty field fails.
                Pattern roleModelIdPattern = Pattern.compile("[a-zA-Z0-9.]{1,64}");
                Pattern.compile("[0-9]{1,4}");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z]).{8}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{12}");
                a_2.P(roleModelId, "uid");
                // A valid role model id shows its tooltip icon (VISIBLE, 0); an invalid one gets
                // an error and its icon is hidden (GONE, 8).
                if (roleModelIdPattern.matcher(roleModelId).matches()) {
                    ImageView roleModelTooltip = fragment.ivRoleModelTooltip;
                    if (roleModelTooltip == null) {
                        a_2.O0("ivRoleModelIdTootltip");
                        throw null;
                    }
                    roleModelTooltip.setVisibility(0);
                } else {
                    EditText roleModelIdField = fragment.etRoleModelId;
                    if (roleModelIdField == null) {
                        a_2.O0("etRoleModelId");
                        throw null;
                    }
                    roleModelIdField.setError(fragment.getString(R.string.invalid_role_model_id));
                    ImageView hiddenRoleModelTooltip = fragment.ivRoleModelTooltip;
                    if (hiddenRoleModelTooltip == null) {
                        a_2.O0("ivRoleModelIdTootltip");
                        throw null;
                    }
                    hiddenRoleModelTooltip.setVisibility(8);
                    valid = 0;
                }
                EditText uidInput = fragment.etUid;
                if (uidInput == null) {
                    a_2.O0("etUid");
                    throw null;
                }
                String uid = l_2.x1(uidInput.getText().toString()).toString();
                Pattern.compile("[a-zA-Z0-9+._@]+");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{6,}$");
                Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z\\_\\ \\-]{1,30}");
                Pattern.compile("[a-zA-Z0-9]{1,64}");
                // The user id uses the same pattern as the role model id: "j.smith" passes,
                // "j_smith" fails on the underscore.
                Pattern uidPattern = Pattern.compile("[a-zA-Z0-9.]{1,64}");
                Pattern.compile("[0-9]{1,4}");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z]).{8}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{12}");
                a_2.P(uid, "uid");
                // The user id is optional, so a blank value is accepted
                if (uidPattern.matcher(uid).matches() || l_2.a1(uid)) {
                    ImageView uidTooltip = fragment.ivUidTooltip;
                    if (uidTooltip == null) {
                        a_2.O0("ivUidTooltip");
                        throw null;
                    }
                    uidTooltip.setVisibility(0);
                } else {
                    EditText uidField = fragment.etUid;
                    if (uidField == null) {
                        a_2.O0("etUid");
                        throw null;
                    }
                    uidField.setError(fragment.getString(R.string.invalid_username));
                    ImageView hiddenUidTooltip = fragment.ivUidTooltip;
                    if (hiddenUidTooltip == null) {
                        a_2.O0("ivUidTooltip");
                        throw null;
                    }
                    hiddenUidTooltip.setVisibility(8);
                    valid = 0;
                }
                // Nothing is sent unless every check above left valid at 1; otherwise the method
                // returns with the errors on screen.
                if (valid != 0) {
                    // The department goes into the request twice: as the code picked in the list
                    // and as pendingText, the name copied from the tapped entry. The country code
                    // at this point already carries its + prefix.
                    AccessRequestData accessRequestData = new AccessRequestData(firstName, lastName, uid, countryCode, phone, jobTitle, fragment.selectedDepartmentIndex, fragment.pendingText, email, roleModelId);
                    View progressBar = fragment.progressBar;
                    if (progressBar == null) {
                        a_2.O0("pbLoading");
                        throw null;
                    }
                    // The progress bar, darker background and disabled primary button mark the
                    // request as in progress, and the disabled button cannot be pressed again
                    // meanwhile. The background colour is skipped when the fragment has no
                    // context.
                    progressBar.setVisibility(0);
                    Context context = fragment.getContext();
                    if (context != null) {
                        int color = context.getColor(R.color.darkerBackground);
                        View backgroundView = fragment.darkerBackgroundView;
                        if (backgroundView == null) {
                            a_2.O0("darkerBackgroundView");
                            throw null;
                        }
                        backgroundView.setBackgroundColor(color);
                    }
                    View primaryButton = fragment.btnBottomLayoutPrimary;
                    if (primaryButton == null) {
                        a_2.O0("btnBottomLayoutPrimary");
                        throw null;
                    }
                    primaryButton.setEnabled(false);
                    RequestAccessViewModel model = fragment.viewModel;
                    if (model == null) {
                        a_2.O0("viewModel");
                        throw null;
                    }
                    // The request goes through the network source owned by the view model, the
                    // same object whose state fields the view model exposes.
                    AccessRequestNetworkSource networkSource = model.networkSource;
                    networkSource.getClass();
                    // The full request JSON, with names, email and phone, is written to the log
                    // before sending.
                    BralatroTools.log("AccessRequestNetworkSource", "Requesting access with:\n" + accessRequestData.toJson());
                    // A new OkHttpClient is built on every submission and given, together with
                    // Configuration.BASE_URL, to the builder that creates the SurveyorService2
                    // instance.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    OkHttpClient client = clientBuilder.build();
                    g0_2 retrofitBuilder = new g0_2();
                    Configuration.INSTANCE.getClass();
                    retrofitBuilder.b(Configuration.BASE_URL);
                    retrofitBuilder.c = client;
                    Object service = retrofitBuilder.c().create(SurveyorService2.class);
                    a_2.O(service, "create(...)");
                    SurveyorService2 surveyorService = (SurveyorService2) service;
                    RequestBody.Companion bodyFactory = RequestBody.Companion;
                    String body = String.valueOf(accessRequestData.toJson());
                    // The body is the JSON text of the request, sent with the media type
                    // application/json in UTF-8.
                    MediaType mediaType = m_2.u("application/json; charset=utf-8");
                    bodyFactory.getClass();
                    Call<Void> call = surveyorService.requestAccess(l0_2.a(body, mediaType));
                    BralatroTools.log("AccessRequestNetworkSource", "Request access sent to: " + call.request().url());
                    // enqueue runs the call in the background and returns at once. The reply or
                    // failure is handed to an ActionDispatcher built with 0 and the network
                    // source, so the outcome is handled there and not in this listener.
                    call.enqueue(new ActionDispatcher(0, networkSource));
                    return;
                }
                return;
            }
            default: {
                int initialSelection = RequestAccessFragment.INITIAL_SELECTION;
                a_2.P(fragment, "this$0");
                // Any action value other than 0 to 3 behaves like 0 and leaves the screen.
                f_2.B(fragment).popBackStack();
                return;
            }
        }
    }
}
