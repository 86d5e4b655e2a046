package app.dispatch

/** Makes converters for Retrofit. */
typealias ConverterFactory = retrofit2.Converter.Factory
