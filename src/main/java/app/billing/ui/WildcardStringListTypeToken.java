/*
 * Gson TypeToken subclass that keeps List<? extends String> as its runtime type argument.
 */
package app.billing.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class WildcardStringListTypeToken extends TypeToken<List<? extends String>> {}
