/*
 * Empty ViewModel that holds no state and adds no behaviour.
 */
package com.zalrator.manhua.ui.fragment.type

import androidx.lifecycle.ViewModel

class TypeViewModel : ViewModel() {

}
