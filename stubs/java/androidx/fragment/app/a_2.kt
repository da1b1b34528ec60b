// Stands for androidx.fragment.app.BackStackRecord under its minified name (the class is package-private in the
// library, so a_2(manager) opens the manager's transaction), with its members as the code calls them:
// f = doAddOp (op 1 add, 2 replace), d = commitInternal(allowStateLoss); and FragmentActivity.s(), its
// getSupportFragmentManager.
package androidx.fragment.app

/** new BackStackRecord(manager) */
fun a_2(manager: FragmentManager): FragmentTransaction = manager.beginTransaction()

/** doAddOp(containerViewId, fragment, tag, opcmd): OP_ADD is 1, OP_REPLACE 2. */
fun FragmentTransaction.f(containerViewId: Int, fragment: Fragment, tag: String?, opcmd: Int) {
    if (opcmd == 2) replace(containerViewId, fragment, tag) else add(containerViewId, fragment, tag)
}

/** commitInternal(allowStateLoss) */
fun FragmentTransaction.d(allowStateLoss: Boolean): Int =
    if (allowStateLoss) commitAllowingStateLoss() else commit()

/** getSupportFragmentManager() */
fun FragmentActivity.s(): FragmentManager = supportFragmentManager
