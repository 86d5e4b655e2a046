package us.zoom.component.features.speaker.business.page

import B0.c0_2
import D0.i_2
import P0.k_2
import T.o_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.S2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.crypto.tink.shaded.protobuf.f_2
import f0.b_2
import f0.m_2
import m0.N_2
import m0.u_2
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ColumnMeasurePolicy
import us.zoom.proguard.ComposeEndHelper
import us.zoom.proguard.ComposeHost
import us.zoom.proguard.ComposeNodeUpdater
import us.zoom.proguard.SpeakerPageCtrl

class ZmSpeakerPage(
    private val controller: SpeakerPageCtrl,
    private val host: ComposeHost,
    private val parentPage: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parentPage) {

    companion object {
        private const val TAG = "ZmSpeakerPage"
        private val className = ZmSpeakerPage::class.java.name
        fun getClassName() = className
    }

    /**
     * Hand-expanded composable body; the start and end group calls must stay paired or the
     * composer's slot table goes out of step.
     */
    override fun MainPage(composer: Composer?, changed: Int) {
        val composerImpl = composer as o_2
        composerImpl.U(749338293)
        // The base page content is emitted before this page's own layout node.
        super.MainPage(composerImpl, 8)
        val modifierCompanion = m_2.a
        // The modifier is built from d_2.c, u_2.i and N_2.a before the layout node starts, so the
        // node is created with it.
        val modifier: Modifier = androidx.compose.foundation.a.b(d_2.c, u_2.i, N_2.a)
        composerImpl.T(733328855)
        val measurePolicy = ColumnMeasurePolicy.rememberMeasurePolicy(b_2.a, false, composerImpl, 0, -1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val factory = i_2.b
        val skippableUpdate = c0_2.i(modifier)
        composerImpl.W()
        // When the composer is inserting, a new node comes from the factory; otherwise the
        // existing node is reused.
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.f0()
        }
        T.d_2.Q(composerImpl, i_2.f, measurePolicy)
        T.d_2.Q(composerImpl, i_2.e, localMap)
        val setCompositeKeyHash = i_2.i
        // The key hash is written only on insert or when it differs from the stored one, which
        // avoids redundant node updates.
        if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
            ComposeNodeUpdater.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        f_2.B(composerImpl, 0, skippableUpdate, composerImpl, 2058660585)
        val textModifier = androidx.compose.foundation.layout.a.a.a(modifierCompanion, b_2.f)
        val textColor = u_2.b
        val fontSize = z3.a.p(30)
        val fontWeight = k_2.A
        val lineHeight = z3.a.p(20)
        // The trailing integers are change and default masks paired with the argument order, so
        // reordering the arguments breaks them.
        S2_2.b(
            "Speaker Page",
            textModifier,
            textColor,
            fontSize,
            fontWeight,
            0L,
            V0.f_2(3),
            lineHeight,
            0,
            false,
            0,
            0,
            null,
            composerImpl,
            200070,
            6,
            129488
        )
        // This closes the node opened above; it must run before the recompose scope is read.
        ComposeEndHelper.endNode(composerImpl)
        // A null scope means nothing can trigger recomposition, so no restart lambda is
        // registered.
        val scope = composerImpl.s() ?: return
        scope.d =
            { innerComposer: Composer, _: Int ->
                MainPage(innerComposer, T.d_2.U(changed or 1))
            }
    }
}
