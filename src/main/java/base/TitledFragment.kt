package base

/** A screen whose only toolbar setting is its title ([BaseFragment.setTitle]). */
open class TitledFragment : BaseFragment()
