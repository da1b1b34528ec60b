/*
 * Runs a building test on the active floor. It shows the floor image, turns the floor's script
 * text into test and UI lists for a horizontal, snapping RecyclerView, and listens to the script
 * processor, the cell info source and the activity-scoped BuildingTestViewModel. Nearly all wiring
 * happens in onCreateView, where a script that cannot be parsed shows a toast, pops the screen and
 * skips the list and processor subscriptions. Processor subscriptions live in a
 * CompositeDisposable that is cleared in onDestroyView. saveFloor is reached directly or through
 * the cancel dialog; it saves through the view model, clears the active floor and stops the script
 * processor.
 */
package com.bralatro.surveyor.main.testing.buildingtest

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import base.BaseFragment
import building.FloorState
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.network.internet.speedtest.R
import databinding.FragmentBuildingTestExecutionBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import parser.TestScriptParser
import script.ScriptProcessorManager
import testlist.TestItemAdapter
import testlist.TestListViewModel
import testlist.buildTestLists
import com.bralatro.datacollectorlib.cellDataLiveDataModel
import com.bralatro.datacollectorlib.cellNeighbourLiveDataModel

class BuildingTestExecutionFragment : BaseFragment() {
    companion object {
        const val RESULT_OK_CODE = 0

        /**
         * The negative button only dismisses the dialog; Yes calls saveFloor with
         * removeCurrentPoint set to true.
         */
        fun showCancelDialog(fragment: BuildingTestExecutionFragment) {
            val builder = MaterialAlertDialogBuilder(fragment.requireContext())
            builder.setTitle(fragment.getString(R.string.building_test_cancel_floor_title))
            builder.setMessage(fragment.getString(R.string.building_test_cancel_floor_text))
            builder.setNegativeButton(
                fragment.getString(R.string.action_no)
            ) { _, _ ->
            }
            builder.setPositiveButton(
                fragment.getString(R.string.action_yes)
            ) { _, _ ->
                fragment.saveFloor(true)
            }
            builder.create()
            builder.show()
        }
    }
    private var gestureDetector: GestureDetector? = null
    /**
     * resultCode receives the active floor's rotation and cellIdValue its width in onCreateView,
     * each 0 when there is no active floor.
     */
    private var resultCode: Int = 0
    private var cellIdValue: Int = 0
    private var signalValue: Int = 0
    private lateinit var activeFloor: FloorState
    private lateinit var scriptProcessorManager: ScriptProcessorManager
    private val viewModel: BuildingTestViewModel by viewModels({ requireActivity() })
    private val listViewModel: TestListViewModel by viewModels()
    private var binding: FragmentBuildingTestExecutionBinding? = null
    /**
     * Index of the first visible list item, updated on every scroll; it is -1 before any scroll,
     * and -1 is also what the layout manager reports when no item is visible.
     */
    private var selectedIndex = -1
    private var dialog: AlertDialog? = null
    /**
     * Holds the script processor subscriptions; clear() disposes them but keeps the container
     * usable, so a recreated view can add new ones.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding =
            FragmentBuildingTestExecutionBinding.inflate(inflater, container, false)
        binding = fragmentBinding

        BaseFragment.setHidden(this, false)

        var widget = viewModel.activeFloorState.value?.rotation ?: 0
        resultCode = widget

        widget = viewModel.activeFloorState.value?.width ?: 0
        cellIdValue = widget

        // The cast throws unless the fragment is attached to a SurveyorApplication context.
        val mAppReference = context?.applicationContext as SurveyorApplication

        scriptProcessorManager = mAppReference.scriptProcessor()

        // The floor image loads asynchronously into the pointer view. binding?. turns a result
        // that arrives after onDestroyView into a no-op, and onLoadCleared leaves the last
        // drawable in place.
        Glide.with(this).load(viewModel.activeFloorState.value?.imageUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    binding?.pointer?.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        viewModel.pointCountState.observe(viewLifecycleOwner) { }
        viewModel.pointLabelState.observe(viewLifecycleOwner) { }

        binding?.pointsRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // In this horizontal list, findFirstVisibleItemPosition gives the leftmost visible
                // item, which is not necessarily the centred, snapped one.
                selectedIndex = layoutManager.findFirstVisibleItemPosition()
            }
        })

        if (viewModel.activeFloorState.value != null) {
            // Only with an active floor does each pointUidState change invalidate the pointer view
            // and make it redraw.
            binding?.pointer?.let { pointer ->
                viewModel.pointUidState.observe(viewLifecycleOwner) { pointer.invalidate() }
            }
        }

        viewModel.currentPointState.observe(viewLifecycleOwner) { }
        viewModel.pointProgressState.observe(viewLifecycleOwner) { }
        viewModel.rescanState.observe(viewLifecycleOwner) { }

        // Leaving this block early skips the test list setup when the script cannot be parsed
        run setup@{
            val floorState = viewModel.androidFloorState.value
            if (floorState != null) {
                val scriptList = try {
                    // A null scriptText throws here and is caught below, so it takes the same exit
                    // as a script that cannot be parsed.
                    val scriptBytes = floorState.scriptText!!.toByteArray()
                    TestScriptParser().parse(scriptBytes.inputStream())
                } catch (exception: Exception) {
                    BralatroTools.logError("BuildingTestExecutionFragment", "Failed to parse test script. $exception")
                    Toast.makeText(context, getString(R.string.invalid_test_script), Toast.LENGTH_LONG).show()
                    findNavController().popBackStack()
                    return@setup
                }
                // Null entries from the parser are dropped before the lists are built. When there
                // is no floorState, the adapter below still uses whatever lists listViewModel
                // already holds.
                val (testList, uiList) = buildTestLists(scriptList.filterNotNull().toTypedArray())
                listViewModel.updateLists(testList, uiList)
            }

            viewModel.lastRecordedPoint.observe(viewLifecycleOwner) { }

            val adapter = TestItemAdapter(requireContext(), listViewModel.testList, listViewModel.uiList)
            // LinearSnapHelper settles the horizontal list with one item centred after each fling
            // or scroll.
            val snapHelper: SnapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(binding?.pointsRecycler)
            // With no item animator, the full refresh triggered by each test update redraws
            // without change animations.
            binding?.pointsRecycler?.itemAnimator = null
            binding?.pointsRecycler?.adapter = adapter
            binding?.pointsRecycler?.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding?.pointsRecycler?.addItemDecoration(object : RecyclerView.ItemDecoration() {})

            // Each test update redraws the whole list, since no changed positions are reported.
            disposables.add(scriptProcessorManager.testUpdates.subscribe { adapter.notifyDataSetChanged() })
            disposables.add(scriptProcessorManager.pointUpdates.subscribe { })
            disposables.add(scriptProcessorManager.progressUpdates.subscribe { })
            disposables.add(scriptProcessorManager.completionUpdates.subscribe { })

            viewModel.loadActiveFloorPoints()
        }

        viewModel.isFloorSaving.observe(viewLifecycleOwner) { }
        // Switching between list and other views re-evaluates every binding expression in the
        // layout.
        viewModel.isListView.observe(viewLifecycleOwner) { fragmentBinding.invalidateAll() }

        if (viewModel.activeBuilding?.uid != null) {
            CoroutineScope(Dispatchers.IO).launch {
            }
        }

        // getInstance may return null, and then the refresh and both observers below are skipped.
        NetworkStateRepository.getInstance()?.startCellInfoRefresh()
        NetworkStateRepository.getInstance()?.cellDataLiveDataModel?.observe(viewLifecycleOwner) {
        }
        NetworkStateRepository.getInstance()?.cellNeighbourLiveDataModel?.observe(viewLifecycleOwner) {
        }
        fragmentBinding.root.findViewById<ComposeView>(R.id.compose_status_information).setContent {
        }

        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops processor-driven adapter refreshes once the view, and with it the adapter, is
        // gone.
        disposables.clear()
        BaseFragment.setHidden(this, true)
    }

    override fun onResume() {
        super.onResume()
        showMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
    }



    /**
     * Smooth-scrolls so that item signalValue snaps to the start edge of the list; runOnUiThread
     * runs the scroll at once when it is already on the main thread, as it is when called from
     * onResume.
     */
    fun showMessage() {
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        }
        smoothScroller.targetPosition = signalValue
        requireActivity().runOnUiThread {
            binding?.pointsRecycler?.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    fun saveFloor(removeCurrentPoint: Boolean) {
        // Saves through the view model while activeFloorState still holds the floor, then clears
        // it and stops the script processor; requireContext throws if the fragment is detached.
        viewModel.saveFloor(removeCurrentPoint, requireContext())
        viewModel.activeFloorState.value = null
        scriptProcessorManager.stop()
        BaseFragment.setHidden(this, true)
    }
}
