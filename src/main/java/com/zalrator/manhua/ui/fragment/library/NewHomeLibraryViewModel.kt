/*
 * Exposes the library search text as an observable MediatorLiveData string.
 */
package com.zalrator.manhua.ui.fragment.library

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class NewHomeLibraryViewModel : ViewModel() {
    val searchData = MediatorLiveData<String>()
}
