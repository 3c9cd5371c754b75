/*
 * Declares a view model for the figure screen that holds no state.
 */
package com.project.figure.vm

import androidx.lifecycle.ViewModel

class FigureViewModel : ViewModel() {


}
