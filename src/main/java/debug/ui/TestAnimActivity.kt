/*
 * Activity that just displays the test_api layout from the chatmodule resources.
 */
package debug.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.project.chatmodule.R

class TestAnimActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires the superclass call; leaving it out throws when the activity starts.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test_api)

    }
}
