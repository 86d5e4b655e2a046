package builders

import retrofit2.Converter
import retrofit2.Retrofit

/** Builds a REST client (Retrofit) on a base URL with the converters put in converterFactories. */
class HttpBuilder(@JvmField val kind: Int) {
    @JvmField
    val converterFactories: MutableList<Converter.Factory> = ArrayList()
    private val builder = Retrofit.Builder()

    fun baseUrl(url: String): HttpBuilder {
        builder.baseUrl(url)
        return this
    }

    fun buildClient(): Retrofit {
        // Factories are added only here, so the list can change until building; Retrofit tries
        // them in order.
        for (factory in converterFactories) builder.addConverterFactory(factory)
        return builder.build()
    }
}
