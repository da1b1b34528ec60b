/*
 * Handles the two click actions of the support screen, chosen by the action code given at
 * construction. Action 0 checks the typed description and the frequency held in the fragment's
 * problemDescription, and marks each one that fails. Only when both pass does it build a
 * SupportQueryModel and copy picked screenshots into app storage. It then hands the model to the
 * support view-model in a coroutine, schedules the periodic flushing worker and switches the
 * screen to its submitted state. Any other action code launches the fragment's pickImageLauncher
 * for images.
 */
package app.support;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bralatro.supportlib.tools.BralatroFileTools;
import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.main.support.SupportViewModel;
import com.bralatro.surveyor.main.workers.SupportQueryFlushingWorker;
import com.bralatro.surveyor.network.internet.speedtest.R;
import com.bralatro.timesyncapi.BralatroTime;

import coroutines.CoroutineBuildersKt;

import work.PeriodicRequest;
import work.PeriodicRequestBuilder;
import work.RequestBuilder;
import work.WorkConstraints;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import scheduling.FlushWorkScheduler;
import speedtest.ui2.Intrinsics;
import strings.StringUtils;
import workruntime.WorkQueue;

public final class SupportClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 submits the support query, and every other value opens the
     * image picker.
     */
    public final int action;
    public final SupportFragment fragment;

    public SupportClickHandler(SupportFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int i = SupportFragment.DEFAULT_INDEX;
                SupportFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The compiled patterns are not used.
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
                // Each view field read in this handler follows this pattern: a null field throws
                // an uninitialised-property exception, so clicks must only arrive after the
                // fragment has bound its views.
                EditText textView = fragment.etProblemDescription;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etProblemDescription");
                    throw null;
                }
                // The text is trimmed before the blank check, so input made only of spaces counts
                // as invalid.
                String problemDescription = StringUtils.trim(textView.getText().toString()).toString();
                Intrinsics.checkNotNullParameter(problemDescription, "problem");
                boolean problemIsInvalid = StringUtils.isBlank(problemDescription);
                boolean problemIsValid = !problemIsInvalid;
                if (problemIsValid) {
                    TextView submittedDescriptionView = fragment.tvSubmittedProblemDescription;
                    if (submittedDescriptionView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvSubmittedProblemDescription");
                        throw null;
                    }
                    EditText descriptionInput = fragment.etProblemDescription;
                    if (descriptionInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etProblemDescription");
                        throw null;
                    }
                    String text = descriptionInput.getText().toString();
                    String trimmed = StringUtils.trim(text).toString();
                    // The submitted copy shows the same trimmed text that was just checked.
                    submittedDescriptionView.setText(trimmed);
                } else {
                    TextView descriptionView = fragment.etProblemDescription;
                    if (descriptionView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etProblemDescription");
                        throw null;
                    }
                    // The error goes on the input itself. The frequency check below still runs, so
                    // both problems can be reported from one tap.
                    descriptionView.setError(fragment.getString(R.string.support_invalid_problem));
                }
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
                // fragment.problemDescription is the value FrequencySelectionListener stores from
                // the spinner, so this block checks the frequency, not the typed text.
                String problemFrequency = fragment.problemDescription;
                Intrinsics.checkNotNullParameter(problemFrequency, "problemFrequency");
                boolean isValid = !StringUtils.isBlank(problemFrequency);
                if (isValid) {
                    TextView submittedFrequencyView = fragment.tvSubmittedProblemFrequency;
                    if (submittedFrequencyView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvSubmittedProblemFrequency");
                        throw null;
                    }
                    submittedFrequencyView.setText(fragment.problemDescription);
                } else {
                    AdapterView adapterView = fragment.spProblemFrequency;
                    if (adapterView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spProblemFrequency");
                        throw null;
                    }
                    String errorMessage = fragment.getString(R.string.support_invalid_frequency);
                    // The error is drawn on the spinner's current row view. If there is no row
                    // view, or it is not a TextView, no frequency error appears at all.
                    View objSpinnerView = adapterView.getSelectedView();
                    if (objSpinnerView != null && (objSpinnerView instanceof TextView)) {
                        TextView selectedTextView = (TextView) objSpinnerView;
                        selectedTextView.setError(errorMessage);
                        // Besides the error marker, the row's text colour is changed and the shown
                        // option is overwritten with the message text.
                        selectedTextView.setTextColor(-65536);
                        selectedTextView.setText(errorMessage);
                    }
                }
                // Submission goes ahead only when both checks passed. Otherwise the method returns
                // with the errors shown and nothing stored or scheduled.
                if (problemIsValid && isValid) {
                    EditText descriptionInput = fragment.etProblemDescription;
                    if (descriptionInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etProblemDescription");
                        throw null;
                    }
                    String rawDescription = descriptionInput.getText().toString();
                    String description = StringUtils.trim(rawDescription).toString();
                    String frequency = fragment.problemDescription;
                    long currentTimeMillis = BralatroTime.currentTimeMillis();
                    // The attachments start as an empty list and are replaced below only when
                    // screenshots were picked.
                    SupportQueryModel supportQueryModel = new SupportQueryModel(currentTimeMillis, description, frequency, EmptyList.INSTANCE);
                    ArrayList screenshots = fragment.screenshots;
                    if (!screenshots.isEmpty()) {
                        ArrayList screenshotPaths = new ArrayList();
                        Iterator<Uri> it = screenshots.iterator();
                        while (it.hasNext()) {
                            Uri uri = it.next();
                            try {
                                // Each screenshot is copied into a support folder under the app's
                                // files directory, created on first use, so the stored query
                                // refers to local file paths rather than content URIs.
                                String filePath = fragment.requireContext().getFilesDir().getAbsolutePath() + File.separator + "support";
                                File file = new File(filePath);
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                Intrinsics.checkNotNull(uri);
                                String mimeType = BralatroFileTools.INSTANCE.getMimeType(uri, fragment.requireContext());
                                // A type the tools cannot resolve falls back to jpg.
                                if (mimeType == null) {
                                    mimeType = "jpg";
                                }
                                // For example, image/png becomes png, and a type without that
                                // prefix is used unchanged as the extension.
                                String extension = StringUtils.replace(mimeType, "image/", "");
                                // The file name is the current time in milliseconds, moved forward
                                // while a file of that name already exists.
                                long stamp = BralatroTime.currentTimeMillis();
                                // For example, if 5000.png exists, 5001.png is tried next. Files
                                // copied earlier in this loop count too, so two screenshots in the
                                // same millisecond still get distinct names.
                                while (new File(filePath + File.separator + stamp + "." + extension).exists()) {
                                    stamp++;
                                }
                                String fileName = stamp + "." + extension;
                                File targetFile = new File(filePath + File.separator + fileName);
                                // When the resolver returns no stream, nothing is written, but the
                                // path is still added to the attachments below.
                                InputStream openInputStream = fragment.requireContext().getContentResolver().openInputStream(uri);
                                if (openInputStream != null) {
                                    BralatroFileTools.INSTANCE.saveStreamToFile(openInputStream, targetFile);
                                    openInputStream.close();
                                }
                                screenshotPaths.add(filePath + File.separator + fileName);
                            } catch (Exception ex) {
                                BralatroTools.logException("SupportFragment", ex);
                            }
                        }
                        supportQueryModel.attachments = screenshotPaths;
                    }
                    // The view-model comes from the fragment's supportViewModel holder. The submit
                    // task is launched in a coroutine scope on its dispatcher, so the click
                    // handler does not wait for storage to finish.
                    SupportViewModel viewModel = (SupportViewModel) fragment.supportViewModel.getValue();
                    CoroutineBuildersKt.launch(CoroutineBuildersKt.createScope(viewModel.dispatcher), null, 0, new SubmitSupportQueryTask(viewModel, supportQueryModel, null), 3);
                    // Schedule the periodic worker that flushes stored support queries.
                    Context context = fragment.requireContext();
                    Set set = CollectionUtils.toSet(new LinkedHashSet());
                    WorkConstraints constraints = new WorkConstraints(2, false, false, false, false, -1L, -1L, set);
                    BralatroTools.log(FlushWorkScheduler.class.getSimpleName(), "scheduleSupportQueryFlushingWork , interval: 900000");
                    RequestBuilder builder = new PeriodicRequestBuilder(SupportQueryFlushingWorker.class, TimeUnit.MILLISECONDS);
                    builder.spec.constraints = constraints;
                    PeriodicRequest request = (PeriodicRequest) builder.build();
                    // Unique periodic work is keyed by the worker's class name, so every
                    // submission targets that one named schedule rather than adding a separate
                    // worker.
                    WorkQueue.getInstance(context).enqueueUniquePeriodic("com.bralatro.surveyor.main.workers.SupportQueryFlushingWorker", 1, request);
                    // The remaining steps switch to the submitted state: the entry group and
                    // bottom button are hidden and the submitted section is made visible.
                    Group group = fragment.grpCreatingSupportEntry;
                    if (group == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("grpCreatingSupportEntry");
                        throw null;
                    }
                    group.setVisibility(8);
                    View submittedSection = fragment.inclSubmittedSection;
                    if (submittedSection == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clSubmitted");
                        throw null;
                    }
                    submittedSection.setVisibility(0);
                    View bottomButton = fragment.btnBottomButton;
                    if (bottomButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnBottomButton");
                        throw null;
                    }
                    bottomButton.setVisibility(8);
                    ScreenshotAdapter screenshotAdapter = fragment.screenshotAdapter;
                    if (screenshotAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screenshotsAdapter");
                        throw null;
                    }
                    screenshotAdapter.hideRemoveButton = true;
                    RecyclerView recyclerView = fragment.rvScreenshots;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvScreenshots");
                        throw null;
                    }
                    // Setting the adapter again after hideRemoveButton makes the list rebind its
                    // rows, so remove buttons vanish from screenshots already on screen.
                    recyclerView.setAdapter(screenshotAdapter);
                    return;
                }
                return;
            }
            // Every action value other than 0 lands here.
            default: {
                int i = SupportFragment.DEFAULT_INDEX;
                SupportFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    fragment.pickImageLauncher.launch("image/*");
                    return;
                } catch (Exception ex) {
                    Toast.makeText(fragment.requireActivity(), R.string.support_toast_gallery_error, 1).show();
                    BralatroTools.logException("SupportFragment", ex);
                    return;
                }
            }
        }
    }
}
