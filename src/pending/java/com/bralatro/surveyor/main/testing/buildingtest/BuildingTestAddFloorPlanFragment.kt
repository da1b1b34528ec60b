/*
 * Lets the user pick a floor plan image from the gallery or capture one with the camera, shows it
 * in a crop view, and stores the result in the activity-scoped BuildingTestViewModel. Gallery and
 * camera results both pass through loadBitmap, which decodes the URI, clamps the image size, sets
 * the crop bounds and writes the bitmap to pendingFloorState. Save replaces pendingFloorState with
 * the cropped image, and onResume reloads from pendingFloorState first and falls back to
 * floorImageUri. The camera path needs the CAMERA permission to be granted before openCamera runs,
 * and openCamera remembers the previous URI so that a failed capture can restore it.
 */
package com.bralatro.surveyor.main.testing.buildingtest

import android.Manifest
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController

import base.BaseFragment
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.network.internet.speedtest.R
import databinding.FragmentBuildingTestAddFloorPlanBinding
import util.TechnologyMapper

class BuildingTestAddFloorPlanFragment : BaseFragment() {

    companion object {
        const val RESULT_OK_CODE = 0
    }

    private var binding: FragmentBuildingTestAddFloorPlanBinding? = null
    /**
     * Scoped to the activity, so floorImageUri and pendingFloorState outlive this view and are
     * shared with other fragments that request the view model from the same activity.
     */
    private val viewModel: BuildingTestViewModel by viewModels({ requireActivity() })
    private val pendingLaunchers = ArrayList<Any>()
    /**
     * URI held before openCamera replaced it; the camera callback puts it back when no picture was
     * taken.
     */
    private var previousFloorImageUri: Uri? = null

    private val galleryLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        viewModel.floorImageUri = uri
        // Runs on every picker result, including a cancelled one with a null uri, which still
        // overwrites floorImageUri; on API 28 and above loadBitmap then has nothing to decode.
        loadBitmap(uri, null)
    }

    private val cameraLauncher: ActivityResultLauncher<Uri> = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            // openCamera set floorImageUri to the capture target before launching, so it now
            // points at the new photo.
            loadBitmap(viewModel.floorImageUri, null)
        } else {
            // The capture failed or was cancelled, so the URI prepared in openCamera is dropped in
            // favour of the one saved before it.
            viewModel.floorImageUri = previousFloorImageUri
        }
    }

    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            // Only a grant continues to the camera; a denial does nothing further.
            openCamera()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = FragmentBuildingTestAddFloorPlanBinding.inflate(inflater, container, false)
        // Kept in a nullable field so the listeners and loadBitmap, which all go through
        // binding?., do nothing once onDestroyView clears it.
        binding = fragmentBinding

        fragmentBinding.btnGallery?.setOnClickListener {
            galleryLauncher.launch("image/*")
        }

        binding?.btnCamera?.setOnClickListener {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }

        binding?.btnClear?.setOnClickListener {
            binding?.cropImageView?.clearImage()
        }

        binding?.btnSave?.setOnClickListener {
            // Storing the crop here makes onResume reload the cropped bitmap instead of decoding
            // floorImageUri again.
            viewModel.pendingFloorState.value = binding?.cropImageView?.getCroppedImage()
        }

        binding?.btnCancel?.setOnClickListener {
            findNavController().popBackStack()
        }

        // Requires activeBuilding to be set before the view is created, otherwise the !! throws;
        // each emission from the building stream refreshes the options menu.
        viewModel.observeBuilding(viewModel.activeBuilding!!.uid).asLiveData().observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }

        setHasOptionsMenu(true)

        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // The pending bitmap takes priority, since the picker and camera results already store
        // the new image there and a saved crop must not be replaced by the full image.
        if (viewModel.pendingFloorState.value != null) {
            loadBitmap(null, viewModel.pendingFloorState.value)
        } else if (viewModel.floorImageUri != null) {
            loadBitmap(viewModel.floorImageUri, null)
        }

        setTitle(getString(R.string.test_list_title_building), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
    }

    /**
     * Uses bitmap when one is given, otherwise decodes uri with MediaStore below API 28 or with
     * ImageDecoder from 28 on. Any exception is logged and leaves the crop view unchanged. A
     * bitmap passed back from onResume goes through the same size clamp and crop setup again.
     */
    fun loadBitmap(uri: Uri?, bitmap: Bitmap?) {
        try {
            var finalBitmap = bitmap
            // Load the selected image
            if (finalBitmap == null) {
                if (Build.VERSION.SDK_INT < 28) {
                    finalBitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
                } else  {
                    if (uri != null) {
                        val source: ImageDecoder.Source = (ImageDecoder.createSource(requireActivity().contentResolver, uri))
                        finalBitmap = (ImageDecoder.decodeBitmap(source))
                    }
                }
            }

            finalBitmap?.let {
                var desiredWidth: Int
                var desiredHeight: Int
                BralatroTools.log("BuildingTestAddFloorPlanFragment", "Bitmap ${it.width}x${it.height}")
                // Oversized images go to TechnologyMapper.scaleBitmap with a 2000x2000 limit. This
                // check runs first, so an image with one side over 2000 and the other under 250 is
                // never enlarged.
                if (it.width > 2000 || it.height > 2000) {
                    finalBitmap = TechnologyMapper.scaleBitmap(it, 2000, 2000)
                } else if (it.width < 250 || it.height < 250) {
                    val ratio = it.width.toDouble() / it.height
                    if (ratio >= 1) {
                        desiredWidth = (250.toDouble() * ratio).toInt()
                        desiredHeight = 250
                        finalBitmap = Bitmap.createScaledBitmap(it, desiredWidth, desiredHeight, false)
                    } else {
                        desiredWidth = 250
                        desiredHeight = (250.toDouble() / ratio).toInt()
                        finalBitmap = Bitmap.createScaledBitmap(it, desiredWidth, desiredHeight, false)
                    }
                }
                BralatroTools.log("BuildingTestAddFloorPlanFragment", "Resized bitmap ${finalBitmap?.width}x${finalBitmap?.height}")

                // Set the image to the CropImageView
                binding?.cropImageView?.setImageBitmap(finalBitmap)
                // The first crop rectangle covers the whole image, and the overlay limits below
                // keep a crop between 125x125 and 2000x2000.
                binding?.cropImageView?.setCropRect(Rect(0, 0, finalBitmap?.width ?: 0, finalBitmap?.height ?: 0))
                binding?.cropImageView?.let { cropImageView ->
                    cropImageView.cropOverlayView!!.setMinCropResultSize(125, 125)
                }

                binding?.cropImageView?.let { cropImageView ->
                    cropImageView.cropOverlayView!!.setMaxCropResultSize(2000, 2000)
                }

                // Publishing the clamped bitmap makes it the one onResume restores.
                viewModel.pendingFloorState.value = finalBitmap

                requireActivity().invalidateOptionsMenu()
            }
        } catch (e: Exception) {
            BralatroTools.logException("BuildingTestAddFloorPlanFragment", e)
        }
    }

    fun openCamera() {
        try {
            // The URI is created before either field changes, so a failure here leaves
            // floorImageUri and previousFloorImageUri untouched and only shows the error toast.
            val uri = TechnologyMapper.createImageUri(requireContext())
            previousFloorImageUri = viewModel.floorImageUri
            viewModel.floorImageUri = uri
            cameraLauncher.launch(uri)
        } catch (e: Exception) {
            Toast.makeText(context, R.string.building_floor_plan_open_camera_error, Toast.LENGTH_LONG).show()
            BralatroTools.logException("BuildingTestAddFloorPlanFragment", e)
        }

    }

}
