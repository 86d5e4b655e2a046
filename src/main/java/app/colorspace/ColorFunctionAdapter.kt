/*
 * Adapts a TransferLambda to java.util.function.DoubleUnaryOperator; ColorSpaceConverter wraps an
 * RGB space's OETF with variant 0 and its EOTF with variant 1 before handing both to the platform
 * ColorSpace.Rgb constructor.
 */
package app.colorspace

import colormodel.TransferLambda
import colormodel.TransferLambda as m_2
import java.util.function.DoubleUnaryOperator

class ColorFunctionAdapter(function: m_2, variant: Int) : DoubleUnaryOperator {
    @JvmField
    val variant: Int = variant

    @JvmField
    val function: m_2 = function

    override fun andThen(operator: DoubleUnaryOperator): DoubleUnaryOperator {
        val variant = this.variant
        return super.andThen(operator)
    }

    /**
     * Both variant branches box the operand, invoke the function and read the result back as a
     * Number, so variant does not change the output.
     */
    override fun applyAsDouble(operand: Double): Double {
        when (variant) {
            0 -> {
                val boxed: Double = operand
                return ((function as TransferLambda).invoke(boxed) as Number).toDouble()
            }
            else -> {
                val boxed: Double = operand
                return ((function as TransferLambda).invoke(boxed) as Number).toDouble()
            }
        }
    }

    override fun compose(operator: DoubleUnaryOperator): DoubleUnaryOperator {
        val variant = this.variant
        return super.compose(operator)
    }
}
