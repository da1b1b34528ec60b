// Stands for androidx.navigation.PopUpToBuilder's inclusive under its minified name a.
package j4

import androidx.navigation.PopUpToBuilder

var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) {
        inclusive = value
    }
