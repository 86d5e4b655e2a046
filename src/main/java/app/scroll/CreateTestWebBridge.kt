/*
 * Receives the reply a web page sends from the create-test WebView. It then either sends a
 * question-generation request through the fragment's view model or reports a missing token.
 */
package app.scroll

import android.webkit.JavascriptInterface
import android.widget.EditText
import android.widget.Toast
import com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion
import com.tornevo.core.model.createTest.CTGenerateQuesRequestModel

class CreateTestWebBridge: kotlin.Any {
    @JvmField val fragment: FragmentCreateTestQuestion

    constructor(fragmentCreateTestQuestion: FragmentCreateTestQuestion) {
        this.fragment = fragmentCreateTestQuestion
    }

    /**
     * Page script can call only methods that carry this annotation, and it reaches this one as
     * AndroidInterface.receiveMessage.
     */
    @JavascriptInterface
    fun receiveMessage(data: String?) {
        var fragmentCreateTest = this.fragment
        fragmentCreateTest.dismissPleaseWaitDialog()
        if (data != null) {
            // The request pairs the selected questions and test series id with the time text read
            // at this moment from the fragment's binding. The received data string travels as a
            // separate argument.
            fragmentCreateTest.createTestViewModel
                .createTestGenerateQuestions(
                    fragmentCreateTest,
                    CTGenerateQuesRequestModel(
                        fragmentCreateTest.selectedQuestions,
                        fragmentCreateTest.testSeriesId,
                        (fragmentCreateTest.binding.timeInput as EditText)
                            .getText()
                            .toString()
                    ),
                    data
                )
        } else {
            var appContext =
                fragmentCreateTest.appContext
            Toast.makeText(appContext, "Token is null", Toast.LENGTH_SHORT).show()
        }
    }
}
