/*
 * Lists the floors of the building in the shared building-test view model and lets the user add,
 * reorder, edit, delete and open them. K wires up the buttons, back handling and the adapter. It
 * then fills the list once from a one-off loadFloors call, and again on each emission of the
 * floors LiveData. Tapping a floor selects it and opens its results if it is completed, otherwise
 * test execution. System back and toolbar navigation both ask before discarding the building.
 */
package com.bralatro.surveyor.main.testing.buildingtest

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import buildingtest.FloorClickListener
import buildingtest.FloorListAdapter
import com.bralatro.surveyor.network.internet.speedtest.R
import common.ActionQueue
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentBuildingTestFloorListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.FloorModel

@AndroidEntryPoint
class BuildingTestFloorListFragment : BaseFragment() {
    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    private var binding: FragmentBuildingTestFloorListBinding? = null
    val viewModel: BuildingTestViewModel by hiltNavGraphViewModels(R.id.building_test_graph)
    private val dispatcher = Dispatchers.IO
    private var floorAdapter: FloorListAdapter? = null
    private lateinit var navController: NavController
    private val pendingActions = ActionQueue()
    private var pendingRefresh = false

    /**
     * Runs the queued actions only when fine or coarse location is granted. A permission missing
     * from the result map counts as denied, since null == true is false.
     */
    private val resultLauncher = Z({ permissions: Map<String, Boolean> ->
        val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
        val coarseLocationGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true

        if (coarseLocationGranted || fineLocationGranted) {
            pendingActions.runAll()
        }
    }, e.c_2())
    /**
     * Enabled from the start, so while it is registered it replaces the default back behaviour
     * with the discard prompt.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showDiscardDialog()
        }
    }

    // Lets the floors of the list be dragged into another order
    private val itemTouchHelper by lazy {
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Only tells the adapter that the rows moved, and returns true to accept the drag.
                // The swipe flags are 0, so onSwiped is not reached.
                floorAdapter?.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        })
    }

    override fun K(inflater: LayoutInflater, container: ViewGroup?): View {
        val fragmentBinding = FragmentBuildingTestFloorListBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        setupToolbar(showBackButton = true)
        navController = findNavController()
        binding?.addFloorButton?.text = getString(R.string.building_test_add_floor_level)
        binding?.addFloorButton?.setOnClickListener { addFloor() }
        binding?.finishButton?.setOnClickListener { viewModel.finishBuilding() }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        setNavigationAction { showDiscardDialog() }

        itemTouchHelper.attachToRecyclerView(binding?.floorList)

        // The edit callback captures the building JSON present at this moment, and it is null when
        // there is no building or no JSON. Delete is always forwarded.
        floorAdapter = FloorListAdapter(
            FloorClickListener { floor -> onFloorStateChanged(floor) },
            viewModel.building?.json?.let { buildingJson ->
                { floor: FloorModel -> viewModel.editFloor(buildingJson, floor) }
            },
        { floor -> viewModel.deleteFloor(floor) })

        binding?.floorList?.adapter = floorAdapter

        // With no building JSON nothing is loaded here, and the list is filled only by the floors
        // LiveData.
        viewModel.building?.json?.let { buildingJson ->
            CoroutineScope(Dispatchers.Main).launch {
                // loadFloors runs on the IO dispatcher, and submitList then runs back on the main
                // thread, where adapter updates belong.
                val floors = withContext(dispatcher) { viewModel.loadFloors(buildingJson) }
                floorAdapter?.submitList(floors)
            }
        }
        viewModel.floors.observe(viewLifecycleOwner) { floors -> floorAdapter?.submitList(floors) }

        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the views are not held after destruction; later binding?. calls then do
        // nothing.
        binding = null
        clearNavigationAction()
    }
    override fun W(view: View) {
        // Skipped while binding is null. Otherwise it gives the layout the view model and the view
        // lifecycle, so bound LiveData values refresh.
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
    }

    private fun showDiscardDialog() {
        val builder = r9.b_2(c0())
        builder.n(resources.getString(R.string.building_test_discard_building))
        builder.k(resources.getString(R.string.building_test_discard_building_text))
        builder.l(resources.getString(R.string.action_cancel), { dialogInterface, _ -> })
        builder.m(resources.getString(R.string.action_discard)) { dialogInterface, _ ->
            viewModel.discardBuilding()
        }
        builder.j()
        builder.h()
    }

    private fun addFloor() {
        // Does nothing when there is no building or its JSON is null.
        viewModel.building?.json?.let {
            viewModel.addFloor(it)
        }
    }

    private fun onFloorStateChanged(floor: FloorModel) {
        // The floor is selected before navigating, so the shared view model already holds it when
        // the next destination opens.
        viewModel.selectFloor(floor)

        if (floor.isCompleted) {
            navController.navigate(R.id.action_view_floor_results, null)
        } else {
            navController.navigate(R.id.action_execute_tests, null)
        }
    }
}
