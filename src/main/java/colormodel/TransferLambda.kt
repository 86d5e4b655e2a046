package colormodel

/** A colour space's transfer function (Compose's `Rgb.oetf` and `eotf`). */
typealias TransferLambda = (Double) -> Double
