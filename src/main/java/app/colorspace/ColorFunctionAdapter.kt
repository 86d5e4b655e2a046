package app.colorspace

import colormodel.TransferLambda
import `j$`.util.function.DoubleUnaryOperator
import kotlin.jvm.internal.m_2

class ColorFunctionAdapter(function: m_2, variant: Int) : DoubleUnaryOperator {
    @JvmField
    val variant: Int = variant

    @JvmField
    val function: m_2 = function

    override fun andThen(operator: DoubleUnaryOperator): DoubleUnaryOperator {
        val variant = this.variant
        return super.andThen(operator)
    }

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
