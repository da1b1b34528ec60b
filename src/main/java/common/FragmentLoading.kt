package common

import app.base.MainFragmentBase

/** Shows or hides the host activity's loading state for this fragment (MainFragmentBase.setLoading). */
fun MainFragmentBase.setLoading(show: Boolean) = MainFragmentBase.setLoading(this, show)
