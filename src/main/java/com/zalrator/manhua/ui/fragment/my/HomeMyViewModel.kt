/*
 * Empty ViewModel that holds no state and adds no behaviour.
 */
package com.zalrator.manhua.ui.fragment.my

import androidx.lifecycle.ViewModel

class HomeMyViewModel : ViewModel() {

}
