// Stands for androidx.activity.ComponentActivity under its minified name.
package androidx.activity

typealias v_2 = ComponentActivity
