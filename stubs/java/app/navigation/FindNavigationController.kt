// Stands for androidx.navigation.fragment.NavHostFragment.findNavController (the fragment's
// findNavController) under the name the app code calls it by.
package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun findNavigationController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
