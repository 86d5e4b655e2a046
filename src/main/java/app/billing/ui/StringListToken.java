/*
 * Gson TypeToken that keeps the List<String> generic type for deserialization.
 */
package app.billing.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListToken extends TypeToken<List<String>> {}
