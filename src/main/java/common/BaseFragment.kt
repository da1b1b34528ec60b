package common

/** The app's screen base ([base.BaseFragment]) as the setup screens name it. */
open class BaseFragment : base.BaseFragment()
