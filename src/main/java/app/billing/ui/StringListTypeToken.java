/*
 * Gson TypeToken subclass that keeps List<String> as its runtime type argument.
 */
package app.billing.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {
}
