/*
 * Shows the request-access form and loads the list of departments it offers. onCreateView inflates
 * the form, stores each view in a public field and wires the tooltips and the two bottom buttons
 * to RequestAccessClickListener. onStart, which needs those fields, obtains RequestAccessViewModel
 * and subscribes to its requestState and resultState streams on the main thread. It then fills
 * departments either from a shared-preferences copy younger than 30 minutes or from a network
 * request. onStop disposes both subscriptions, so each start and stop pair leaves none behind.
 */
package com.bralatro.surveyor.login.accessrequest;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.StringFormat;

import ca.LoadingIndicator;

import com.google.android.material.button.MaterialButton;
import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.Configuration;
import com.bralatro.surveyor.network.internet.speedtest.R;
import com.bralatro.timesyncapi.BralatroTime;

import dj.MainThreadScheduler;

import dispatch.ActionDispatcher;

import io.reactivex.rxjava3.core.Scheduler;

import el.ClientBuilder;
import el.ContentType;
import el.HttpClient;

import accessrequest.AccessRequestNetworkSource;
import accessrequest.DepartmentsCallback;
import accessrequest.DepartmentsConsumer;
import accessrequest.RequestAccessClickListener;
import accessrequest.RequestAccessViewModel;
import accessrequest.SavedDepartments;

import surveyor.SurveyorService2;

import ij.DisposableHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.disposables.Disposable;

import speedtest.ui2.NullChecks;

import n1.MediaTypes;

import p8.ActivityTracker;

import app.cellinfo.CellJson;

import pj.Schedulers;

import app.core2.BindingAdapters;
import app.core2.IncludedLayouts;

import qj.TenancyItem;

import sd.ConverterFactory;

import u8.TooltipUtils;

import vc.ConfigResultViewModel;

import app.util.cancel.CancelableCall;

public final class RequestAccessFragment extends Fragment
{
    public ScrollView formScrollView;
    public EditText etFirstName;
    public EditText etLastName;
    public EditText etUid;
    public EditText etJobTitle;
    public AutoCompleteTextView atvDepartments;
    public EditText etWorkEmail;
    public EditText etCountryCode;
    public EditText etMobileNumber;
    public EditText etRoleModelId;
    public ImageView ivRoleModelTooltip;
    public ImageView ivUidTooltip;
    public RequestAccessViewModel viewModel;
    public ProgressBar progressBar;
    public ConstraintLayout darkerBackgroundView;
    public MaterialButton btnBottomLayoutPrimary;
    public TextView tvBottomLayoutSecondaryButton;
    /**
     * Starts at -1 from the constructor, a value no adapter position uses; pendingText starts
     * empty rather than null.
     */
    public int selectedDepartmentIndex;
    public String pendingText;
    /**
     * Holds the requestState subscription made in onStart; onStop disposes it and throws if it was
     * never set.
     */
    public Disposable disposable;
    /**
     * Holds the resultState subscription made in onStart; onStop disposes it and then sets it to
     * null.
     */
    private Disposable departmentsDisposable;
    public static final int INITIAL_SELECTION = 0;
    
    public RequestAccessFragment() {
        this.selectedDepartmentIndex = -1;
        this.pendingText = "";
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        // A new lookup runs on every onStart and overwrites the field, and the streams below are
        // subscribed anew each time, which is why onStop must dispose them.
        this.viewModel = (RequestAccessViewModel)new viewmodels.ViewModelResolver((ViewModelStoreOwner)this).get(RequestAccessViewModel.class);
        final RequestAccessViewModel viewModel = this.viewModel;
        final Scheduler io = Schedulers.IO;
        // Subscription work runs on the IO scheduler, while ActionDispatcher, given this fragment,
        // receives each requestState item on the main thread, where views may be touched.
        disposable = viewModel.requestState.subscribeOn(io).observeOn(MainThreadScheduler.mainThread()).subscribe(new ActionDispatcher(0, this));
        final ArrayList list = new ArrayList();
        // The adapter starts with an empty list; it is handed to DepartmentsConsumer below
        // together with this fragment, and that consumer receives whatever resultState emits.
        final ArrayAdapter arrayAdapter = new ArrayAdapter(this.requireContext(), android.R.layout.simple_spinner_dropdown_item, list);
        final AutoCompleteTextView atvDepartments = this.atvDepartments;
        // atvDepartments is assigned in onCreateView, so this throws if onStart ever runs before
        // the view was created.
        if (atvDepartments == null) {
            NullChecks.throwUninitializedPropertyAccessException("atvDepartments");
            throw null;
        }
        atvDepartments.setAdapter(arrayAdapter);
        final RequestAccessViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        departmentsDisposable = viewModel2.resultState.subscribeOn(io).observeOn(MainThreadScheduler.mainThread()).subscribe(new DepartmentsConsumer(arrayAdapter, 0, this));
        final RequestAccessViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        final Context context = this.requireContext();
        // The departments source belongs to the view model; the cache path below sets its
        // departments item, and the network path hands it to the callback.
        final AccessRequestNetworkSource networkSource = viewModel3.networkSource;
        Objects.requireNonNull(networkSource);
        Collection departments = null;
        try {
            // Mode 0 is MODE_PRIVATE; a missing key yields null and skips decoding, leaving
            // departments null so the network path runs.
            final SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.preference_file_key_global), 0);
            final String string = sharedPreferences.getString(context.getString(R.string.saved_departments_key), (String)null);
            if (string != null) {
                final Json json = CellJson.json;
                json.getClass();
                // A string that fails to decode throws into the catch below, which logs it and
                // leaves departments null, so a damaged cache falls back to the network rather
                // than failing onStart.
                final SavedDepartments savedDepartments = (SavedDepartments)json.decodeFromString(SavedDepartments.Companion.serializer(), string);
                // Saved departments are only reused while younger than 30 minutes
                if (BralatroTime.currentTimeMillis() - savedDepartments.timestamp < 1800000L) {
                    // Example: a list saved 20 minutes ago gives 1,200,000 ms, below 1,800,000,
                    // and the saved list is used; one saved 31 minutes ago gives 1,860,000 ms, and
                    // departments stays null.
                    departments = savedDepartments.departments;
                }
            }
        }
        catch (Exception ex) {
            BralatroTools.logError("AccessRequestNetworkSource", "AccessRequestNetworkSource: " + ex);
        }
        // n ends at 1 when departments is null or empty and at 0 only for a non-empty saved list,
        // so an empty cached list still triggers a request.
        int n = 0;
        Label_0364: {
            if (departments != null) {
                if (!departments.isEmpty()) {
                    break Label_0364;
                }
            }
            n = 1;
        }
        if (n == 0) {
            BralatroTools.log("AccessRequestNetworkSource", "Loading saved departments that are less than 30 minutes old: " + departments);
            // The saved list is set on the source's departments item and then emitted there, with
            // no request made.
            final TenancyItem departments2 = networkSource.departments;
            departments2.setValue(departments);
            departments2.emit();
        }
        else {
            // On a cache miss, a client, a converter and a service are built fresh on each such
            // start. They are aimed at Configuration.BASE_URL, which the surveyor.baseUrl system
            // property can redirect.
            final ClientBuilder clientBuilder = new ClientBuilder();
            final HttpClient clientFactory = new HttpClient(clientBuilder);
            final ConfigResultViewModel configResultViewModel = new ConfigResultViewModel();
            configResultViewModel.baseUrl(Configuration.BASE_URL);
            final Json json2 = CellJson.json;
            final String string2 = "application/json";
            final Pattern pattern = ContentType.PATTERN;
            // Responses are parsed with the shared CellJson.json instance registered for the
            // application/json media type, the same Json used to decode the saved departments.
            final ConverterFactory value = BindingAdapters.createConverterFactory(json2, MediaTypes.parse(string2));
            ((List)configResultViewModel.converterFactories).add(value);
            configResultViewModel.clientFactory = clientFactory;
            // The service is held as Object and cast to SurveyorService2 below;
            // checkNotNullExpressionValue throws if create returned null.
            final Object service = configResultViewModel.build().create();
            NullChecks.checkNotNullExpressionValue(service, "create(...)");
            final CancelableCall departments3 = new CancelableCall(((SurveyorService2)service).getDepartments());
            // Logs the full request URL before sending, which shows the server the system property
            // selected.
            BralatroTools.log("AccessRequestNetworkSource", "Attempting departments request to: " + departments3.request().url);
            // The request runs asynchronously; DepartmentsCallback gets the departments source and
            // the same context used to read the saved-departments preferences.
            departments3.enqueue(new DepartmentsCallback(networkSource, context, 0));
        }
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final android.os.Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: the view is only returned here, and the fragment framework
        // attaches it to the container.
        final View inflate = layoutInflater.inflate(R.layout.fragment_request_access, viewGroup, false);
        ((TextView)inflate.findViewById(R.id.tv_login_top_layout_section_label)).setText(this.getString(R.string.request_access));
        // Each lookup is checked for null and then cast, so a layout missing an id throws here,
        // and a view of another type throws ClassCastException at the cast.
        final View viewById = inflate.findViewById(R.id.et_first_name);
        NullChecks.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.etFirstName = (EditText)viewById;
        final View viewById2 = inflate.findViewById(R.id.et_last_name);
        NullChecks.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.etLastName = (EditText)viewById2;
        final View viewById3 = inflate.findViewById(R.id.et_uid);
        NullChecks.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        this.etUid = (EditText)viewById3;
        final View viewById4 = inflate.findViewById(R.id.et_job_title);
        NullChecks.checkNotNullExpressionValue(viewById4, "findViewById(...)");
        this.etJobTitle = (EditText)viewById4;
        final View viewById5 = inflate.findViewById(R.id.atv_departments);
        NullChecks.checkNotNullExpressionValue(viewById5, "findViewById(...)");
        this.atvDepartments = (AutoCompleteTextView)viewById5;
        final View viewById6 = inflate.findViewById(R.id.et_work_email);
        NullChecks.checkNotNullExpressionValue(viewById6, "findViewById(...)");
        this.etWorkEmail = (EditText)viewById6;
        final View viewById7 = inflate.findViewById(R.id.et_country_code);
        NullChecks.checkNotNullExpressionValue(viewById7, "findViewById(...)");
        this.etCountryCode = (EditText)viewById7;
        final View viewById8 = inflate.findViewById(R.id.et_mobile_number);
        NullChecks.checkNotNullExpressionValue(viewById8, "findViewById(...)");
        this.etMobileNumber = (EditText)viewById8;
        final View viewById9 = inflate.findViewById(R.id.et_role_model_id);
        NullChecks.checkNotNullExpressionValue(viewById9, "findViewById(...)");
        this.etRoleModelId = (EditText)viewById9;
        final View viewById10 = inflate.findViewById(R.id.pb_loading);
        NullChecks.checkNotNullExpressionValue(viewById10, "findViewById(...)");
        this.progressBar = (ProgressBar)viewById10;
        final View viewById11 = inflate.findViewById(R.id.cl_darker_background_view);
        NullChecks.checkNotNullExpressionValue(viewById11, "findViewById(...)");
        this.darkerBackgroundView = (ConstraintLayout)viewById11;
        final View viewById12 = inflate.findViewById(R.id.sv_form);
        NullChecks.checkNotNullExpressionValue(viewById12, "findViewById(...)");
        this.formScrollView = (ScrollView)viewById12;
        final View viewById13 = inflate.findViewById(R.id.iv_role_model_tooltip);
        NullChecks.checkNotNullExpressionValue(viewById13, "findViewById(...)");
        this.ivRoleModelTooltip = (ImageView)viewById13;
        final View viewById14 = inflate.findViewById(R.id.iv_uid_tooltip);
        NullChecks.checkNotNullExpressionValue(viewById14, "findViewById(...)");
        this.ivUidTooltip = (ImageView)viewById14;
        final View viewById15 = inflate.findViewById(R.id.btn_bottom_login_layout_primary);
        NullChecks.checkNotNullExpressionValue(viewById15, "findViewById(...)");
        this.btnBottomLayoutPrimary = (MaterialButton)viewById15;
        // The primary button and the top section label both show the request_access string.
        this.btnBottomLayoutPrimary.setText(this.getString(R.string.request_access));
        final View viewById16 = inflate.findViewById(R.id.tv_bottom_login_layout_secondary_button);
        NullChecks.checkNotNullExpressionValue(viewById16, "findViewById(...)");
        this.tvBottomLayoutSecondaryButton = (TextView)viewById16;
        this.tvBottomLayoutSecondaryButton.setText(this.getString(R.string.action_return_to_login));
        final TextView tvBottomLayoutSecondaryButton = this.tvBottomLayoutSecondaryButton;
        if (tvBottomLayoutSecondaryButton == null) {
            NullChecks.throwUninitializedPropertyAccessException("tvBottomLayoutSecondaryButton");
            throw null;
        }
        // Each RequestAccessClickListener gets this fragment and a distinct int: 0 for this
        // secondary button, 1 and 2 for the role model and UID tooltip icons, and 3 for the
        // primary button.
        tvBottomLayoutSecondaryButton.setOnClickListener(new RequestAccessClickListener(this, 0));
        final EditText etUid = this.etUid;
        if (etUid == null) {
            NullChecks.throwUninitializedPropertyAccessException("etUid");
            throw null;
        }
        // The UID and role model fields get their tooltip texts from uid_info and
        // role_model_id_info; the icons next to them get their own listeners below.
        TooltipUtils.setTooltip(etUid, this.getString(R.string.uid_info));
        final EditText etRoleModelId = this.etRoleModelId;
        if (etRoleModelId == null) {
            NullChecks.throwUninitializedPropertyAccessException("etRoleModelId");
            throw null;
        }
        TooltipUtils.setTooltip(etRoleModelId, this.getString(R.string.role_model_id_info));
        final ImageView ivRoleModelTooltip = this.ivRoleModelTooltip;
        if (ivRoleModelTooltip == null) {
            NullChecks.throwUninitializedPropertyAccessException("ivRoleModelIdTootltip");
            throw null;
        }
        ivRoleModelTooltip.setOnClickListener(new RequestAccessClickListener(this, 1));
        final ImageView ivUidTooltip = this.ivUidTooltip;
        if (ivUidTooltip == null) {
            NullChecks.throwUninitializedPropertyAccessException("ivUidTooltip");
            throw null;
        }
        ivUidTooltip.setOnClickListener(new RequestAccessClickListener(this, 2));
        final MaterialButton btnBottomLayoutPrimary = this.btnBottomLayoutPrimary;
        if (btnBottomLayoutPrimary == null) {
            NullChecks.throwUninitializedPropertyAccessException("btnBottomLayoutPrimary");
            throw null;
        }
        btnBottomLayoutPrimary.setOnClickListener(new RequestAccessClickListener(this, 3));
        return inflate;
    }
    
    @Override
    public final void onStop() {
        super.onStop();
        // The loading indicator is a static on ActivityTracker and may be null, in which case
        // nothing is changed; otherwise it is set to state 3.
        final LoadingIndicator loadingIndicator = ActivityTracker.loadingIndicator;
        if (loadingIndicator != null) {
            loadingIndicator.setState(3);
        }
        if (departmentsDisposable != null) {
            // Cleared after disposal, so the null check above skips it on a later onStop unless
            // onStart subscribes again.
            DisposableHelper.dispose(departmentsDisposable);
            departmentsDisposable = null;
        }
        final Disposable disposable = this.disposable;
        // This field is not cleared after disposal; if onStart never assigned it, onStop throws
        // instead of returning.
        if (disposable != null) {
            DisposableHelper.dispose(disposable);
            return;
        }
        NullChecks.throwUninitializedPropertyAccessException("disposable");
        throw null;
    }
    
}
