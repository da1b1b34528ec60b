package siteintro

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** View model of the site-testing introduction: introductionDone is set once the user has gone through it. */
class SiteIntroductionViewModel : ViewModel() {
    val introductionDone: MutableState<Boolean> = mutableStateOf(false)
}
