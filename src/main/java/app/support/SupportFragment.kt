/*
 * Builds and drives a support-request screen: a multi-line problem description, a frequency
 * spinner whose first entry is a hint, and up to five picked screenshots, plus a section that
 * replaces the form once a query is submitted. K inflates the layout and wires every view, and the
 * lateinit view fields hold nothing until it runs. _screenshots is the single list behind both the
 * adapter updates and the @JvmField screenshots field, so picks, removals and the Java handlers
 * all see the same items. Submitting and picking are handed to SupportClickHandler and
 * FrequencySelectionListener, which reach the fragment's state through the @JvmField fields.
 */
package app.support

import android.net.Uri
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.bralatro.surveyor.main.support.SupportViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import dispatch.b_2
import ui.ListItemDecoration

class SupportFragment : BaseFragment() {

    lateinit var btnBottomButton: MaterialButton
    lateinit var grpCreatingSupportEntry: Group
    lateinit var inclSubmittedSection: ConstraintLayout
    lateinit var tvSubmittedProblemDescription: TextView
    lateinit var tvSubmittedProblemFrequency: TextView
    lateinit var etProblemDescription: EditText
    lateinit var spProblemFrequency: Spinner
    lateinit var clUploadScreenshot: ConstraintLayout
    lateinit var rvScreenshots: RecyclerView

    lateinit var screenshotAdapter: ScreenshotAdapter

    var _problemDescription = ""

    val _screenshots = ArrayList<Any>()

    /**
     * Pick-result callback that keeps only as many new URIs as there are free slots under the
     * five-screenshot cap; with 3 already held and 4 picked, availableSlots is 2 and only the
     * first 2 are added.
     */
    val validatePicked =
        Y({ urls: List<Uri> ->
            if (urls.isEmpty()) return@Y

            val availableSlots = 5 - _screenshots.size

            val allowedUrls = urls.take(availableSlots)

            _screenshots.addAll(allowedUrls)

            screenshotAdapter.notifyDataSetChanged()
            // The adapter gets a copy, so later edits to _screenshots reach it only through the
            // next updateScreenshots call.
            screenshotAdapter.updateScreenshots(ArrayList(_screenshots))

            // Once this pick fills all five slots, the upload area is hidden and the limit toast
            // is shown.
            updateUploadVisibility()
        }, b_2(0))

    /**
     * Resolves to the same fragment-scoped instance as supportViewModel, since both ask
     * viewModels() for SupportViewModel.
     */
    private val lowFreqTrigger: SupportViewModel by viewModels()

    /**
     * Inflates fragment_support, stores each view in its lateinit field and wires the listeners;
     * every other method here assumes this has run.
     */
    override fun K(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        return inflater.inflate(R.layout.fragment_support, container, false).apply {
            clUploadScreenshot = findViewById(R.id.cl_upload_screenshot)
            etProblemDescription = findViewById(R.id.et_problem_description)
            etProblemDescription.apply {
                // The done action, the multi-line flag, no horizontal scrolling and unlimited
                // lines together let long descriptions wrap and grow downward instead of scrolling
                // sideways.
                imeOptions = EditorInfo.IME_ACTION_DONE
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                setHorizontallyScrolling(false)
                maxLines = Int.MAX_VALUE
            }
            grpCreatingSupportEntry = findViewById(R.id.grp_creating_support_entry)
            inclSubmittedSection = findViewById(R.id.incl_submitted_section)
            tvSubmittedProblemDescription =
                findViewById(R.id.tv_submitted_problem_description)
            tvSubmittedProblemFrequency =
                findViewById(R.id.tv_submitted_problem_frequency)
            btnBottomButton =
                findViewById<MaterialButton>(R.id.btn_bottom_navigation).apply {
                    text = y(R.string.action_submit)
                    setOnClickListener {
                        submitSupportIssue()
                    }
                }

            // Captured before the spinner is set up, so the spinner's hint entry reuses the
            // description field's hint colour.
            val originalColor = etProblemDescription.currentHintTextColor

            // This has to come after the views it touches are assigned above, or the lateinit
            // access throws; it starts the screen in the entry state.
            updateSubmittedState(null, false)

            spProblemFrequency = findViewById(R.id.sp_problem_frequency)

            val frequencies = x()
                .getStringArray(R.array.support_problem_frequency_array)

            val frequencyAdapter = HintSpinnerAdapter(
                frequencies,
                originalColor,
                b0(),
            )
            spProblemFrequency.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        // The first entry is the hint and keeps the hint colour
                        val textView = view as? TextView
                        // The entry is matched by text, not by position, so any entry whose label
                        // equals the first one also gets the hint colour.
                        if (textView != null && textView.text == frequencies.firstOrNull()) {
                            textView.setTextColor(originalColor)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                }

            frequencyAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item,
            )
            spProblemFrequency.adapter = frequencyAdapter

            clUploadScreenshot.setOnClickListener { pickScreenshots() }
            rvScreenshots =
                findViewById<RecyclerView>(R.id.rv_screenshots).apply {
                    // Removal callback: it drops the tapped item, pushes a fresh copy to the
                    // adapter and reruns the visibility check, which brings the upload area back
                    // once fewer than five remain.
                    screenshotAdapter = ScreenshotAdapter { screenshot ->
                        _screenshots.remove(screenshot)
                        screenshotAdapter.updateScreenshots(ArrayList(_screenshots))
                        updateUploadVisibility()
                    }
                    adapter = screenshotAdapter
                    layoutManager = LinearLayoutManager(b0())
                    g(ListItemDecoration(b0()))
                }
        }
    }

    /**
     * Checks for exactly five items; at five the upload area goes and a long toast is shown on
     * every call, and below five the area is visible again.
     */
    fun updateUploadVisibility() {
        val maxReached = _screenshots.size == 5
        clUploadScreenshot.visibility =
            if (maxReached) View.GONE else View.VISIBLE

        if (maxReached) {
            Toast.makeText(
                u(),
                R.string.support_screenshot_max_number_of_screenshots,
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    /** The chosen problem frequency; FrequencySelectionListener writes it and SupportClickHandler reads it. */
    @JvmField
    var problemDescription = ""

    /** The picked screenshots, as the Java handlers reach them (the same list as _screenshots). */
    @JvmField
    val screenshots: ArrayList<Any> = _screenshots

    /** The support view model, as SupportClickHandler reaches it. */
    @JvmField
    val supportViewModel: Lazy<SupportViewModel> = viewModels()

    /** The image picker (the validatePicked launcher), as SupportClickHandler launches it. */
    @JvmField
    val pickImageLauncher: ActivityResultLauncher<String> = validatePicked

    /**
     * Reading this before K has run throws, because screenshotAdapter is lateinit.
     */
    val screenshotsAdapter: ScreenshotAdapter
        get() = screenshotAdapter

    /**
     * Takes the spinner's current choice as the problem frequency (FrequencySelectionListener's rule:
     * the hint entry counts as none), then validates and submits the query (SupportClickHandler action 0).
     */
    fun submitSupportIssue() {
        val frequencies = x().getStringArray(R.array.support_problem_frequency_array)
        // selectedItemPosition is -1 (AdapterView.INVALID_POSITION) when nothing is selected, and
        // then the stored frequency is cleared instead of read from the spinner.
        val position = spProblemFrequency.selectedItemPosition
        if (position >= 0) {
            // The listener is called by hand so that problemDescription is current before the
            // handler below reads it.
            FrequencySelectionListener(this, frequencies, etProblemDescription.currentHintTextColor)
                .onItemSelected(spProblemFrequency, spProblemFrequency.selectedView, position, spProblemFrequency.selectedItemId)
        } else {
            problemDescription = ""
        }
        SupportClickHandler(this, 0).onClick(btnBottomButton)
    }

    /** Opens the image picker (SupportClickHandler's other action). */
    fun pickScreenshots() {
        SupportClickHandler(this, 1).onClick(clUploadScreenshot)
    }

    /**
     * Shows the entry form, or the submitted section with the query's description and frequency.
     */
    fun updateSubmittedState(query: SupportQueryModel?, submitted: Boolean) {
        // A null query leaves the submitted texts as they were and only switches visibility.
        if (query != null) {
            tvSubmittedProblemDescription.text = query.description
            tvSubmittedProblemFrequency.text = query.frequency
        }
        // The form group, the submitted section and the button switch together, so exactly one of
        // form and summary is visible.
        grpCreatingSupportEntry.visibility = if (submitted) View.GONE else View.VISIBLE
        inclSubmittedSection.visibility = if (submitted) View.VISIBLE else View.GONE
        btnBottomButton.visibility = if (submitted) View.GONE else View.VISIBLE
    }

    companion object {
        /** The index the click handlers start from. */
        const val DEFAULT_INDEX = 0
    }
}
