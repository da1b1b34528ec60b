// Stands for androidx.activity.result.ActivityResultCallback under its minified name: a() is onActivityResult().
package androidx.activity.result

interface b_2<O> : ActivityResultCallback<O> {
    fun a(o: O)

    override fun onActivityResult(result: O) = a(result)
}
