/*
 * ViewModel for the web screen, with no fields or methods.
 */
package com.zalrator.manhua.ui.web

import androidx.lifecycle.ViewModel

class WebViewModel :ViewModel(){

}
