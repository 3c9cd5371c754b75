/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package com.project.chatmodule.viewmodel

import androidx.lifecycle.ViewModel

class ChatPptViewModel : ViewModel() {
}
