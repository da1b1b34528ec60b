// Stands for androidx.lifecycle.HasDefaultViewModelProviderFactory under its minified name; h() is defaultViewModelCreationExtras.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

typealias k_2 = HasDefaultViewModelProviderFactory

fun HasDefaultViewModelProviderFactory.h(): CreationExtras = defaultViewModelCreationExtras
