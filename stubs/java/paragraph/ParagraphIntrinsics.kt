// Stands for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics under a changed name, with the two members
// that callers read under other names: resolver (fontFamilyResolver) and resolvedTypefaces (a private field).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package paragraph

import androidx.compose.ui.text.font.FontFamily
import typefaces.TypefaceHolder

typealias ParagraphIntrinsics = androidx.compose.ui.text.platform.AndroidParagraphIntrinsics

/** fontFamilyResolver */
val ParagraphIntrinsics.resolver: FontFamily.Resolver get() = fontFamilyResolver

private val resolvedField = ParagraphIntrinsics::class.java.getDeclaredField("resolvedTypefaces").apply { isAccessible = true }

/** The chain of typefaces resolved so far (the library's TypefaceDirtyTrackerLinkedList, or null); a TypefaceHolder set here stores its list. */
var ParagraphIntrinsics.resolvedTypefaces: Any?
    get() = resolvedField.get(this)
    set(value) = resolvedField.set(this, if (value is TypefaceHolder) value.list else value)
