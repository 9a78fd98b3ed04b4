/*
 * Empty ViewModel that holds no state and adds no behaviour.
 */
package com.zalrator.manhua.ui.fragment.library.novel

import androidx.lifecycle.ViewModel

class NovelViewModel : ViewModel() {
}
