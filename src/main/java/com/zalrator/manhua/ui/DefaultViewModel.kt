/*
 * A ViewModel with no state or behaviour.
 */
package com.zalrator.manhua.ui

import androidx.lifecycle.ViewModel

class DefaultViewModel : ViewModel() {
}
