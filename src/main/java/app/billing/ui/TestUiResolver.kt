/*
 * Turns a test's uiType string into a TestUiTypes value and uses it to pick a themed variant of a
 * resource by name. Matching ignores case, and empty or unknown strings fall back to DEFAULT. Only
 * CTET, KVS and GATE change the resource name, by adding "_ui1", "_ui2" or "_ui3". GPSC, RSSMSB,
 * RRB and DEFAULT use the name unchanged.
 */
package app.billing.ui

import android.content.Context
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.model.TestUiTypes
import com.tornevo.core.utils.AppUtils

class TestUiResolver {
    /**
     * Stays DEFAULT until updateUiType runs.
     */
    var uiType: TestUiTypes = TestUiTypes.DEFAULT

    fun updateUiType(testTitleModel: TestTitleModel) {
        uiType = when {
            AppUtils.isNullOrEmpty(testTitleModel.uiType) -> TestUiTypes.DEFAULT
            testTitleModel.uiType.equals("ctet", true) -> TestUiTypes.CTET
            testTitleModel.uiType.equals("kvs", true) -> TestUiTypes.KVS
            testTitleModel.uiType.equals("gate", true) -> TestUiTypes.GATE
            testTitleModel.uiType.equals("GPSC", true) -> TestUiTypes.GPSC
            testTitleModel.uiType.equals("rssmsb", true) -> TestUiTypes.RSSMSB
            testTitleModel.uiType.equals("default", true) -> TestUiTypes.DEFAULT
            testTitleModel.uiType.equals("rrb", true) -> TestUiTypes.RRB
            else -> TestUiTypes.DEFAULT
        }
    }

    /**
     * Example: uiType "kvs" with the name "bg_header" looks up "bg_header_ui2".
     */
    fun resolveResourceId(context: Context, resourceName: String): Int = when (uiType) {
        TestUiTypes.DEFAULT -> AppUtils.getResourceId(context, resourceName)
        TestUiTypes.CTET -> AppUtils.getResourceId(context, "${resourceName}_ui1")
        TestUiTypes.KVS -> AppUtils.getResourceId(context, "${resourceName}_ui2")
        TestUiTypes.GATE -> AppUtils.getResourceId(context, "${resourceName}_ui3")
        else -> AppUtils.getResourceId(context, resourceName)
    }
}
