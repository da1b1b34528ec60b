package shared

/** The app's screen base ([base.BaseFragment]) with the kind of screen it is, as its subclass passes it. */
open class BaseScreenFragment(val screenType: Int) : base.BaseFragment()
