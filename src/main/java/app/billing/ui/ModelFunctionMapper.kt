/*
 * Converts an item into a value chosen by a fixed type code given at construction: a flag test, a
 * label or name, or a call into a message helper. As a Function1 it can be passed wherever a
 * one-argument lambda is expected, so one class serves several call sites.
 */
package app.billing.ui

import com.tornevo.core.activity.AddDoubtActivity
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.NavDrawerModel
import com.tornevo.core.model.NavDrawerType
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.model.Tile
import us.zoom.proguard.cg2
import us.zoom.proguard.jz0
import us.zoom.proguard.vv1
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage

class ModelFunctionMapper(val type: Int) : Function1<Any?, Any?> {

    /**
     * Each code casts the item to a fixed model type, and an item of another type throws
     * ClassCastException. Code 8 only tests for null. Any code other than 0 to 10 falls to the
     * last branch.
     */
    override fun invoke(item: Any?): Any? = when (type) {
        0 -> (item as NavDrawerModel).type == NavDrawerType.TESTIMONIAL.type
        1 -> AddDoubtActivity.examLabel(item as DoubtExamDataModel)
        2 -> AddDoubtActivity.teacherLabel(item as TeacherModel)
        3 -> (item as DoubtExamDataModel).examName
        4 -> (item as TeacherModel).name
        5 -> (item as Tile).type == "TEST_PASS"
        6 -> (item as Tile).type == "TEST_PASS"
        7 -> (item as Tile).type == "TEST_PASS"
        8 -> item == null
        9 -> cg2.g(item as ZoomMessage)
        10 -> vv1.g(item as ZoomMessage)
        else -> us.zoom.zimmsg.chatlist.a.f0(item as jz0)
    }
}
