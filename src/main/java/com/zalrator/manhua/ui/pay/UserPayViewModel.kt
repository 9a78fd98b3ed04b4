/*
 * Empty ViewModel, bound to UserPayActivity's layout as its viewModel variable.
 */
package com.zalrator.manhua.ui.pay

import androidx.lifecycle.ViewModel

class UserPayViewModel : ViewModel() {

}
