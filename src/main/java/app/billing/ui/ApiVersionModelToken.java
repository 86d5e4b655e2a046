/*
 * Captures the ApiVersionModel type as a Gson TypeToken for deserialization.
 */
package app.billing.ui;

import com.tornevo.core.model.ApiVersionModel;
import com.google.gson.reflect.TypeToken;

public final class ApiVersionModelToken extends TypeToken<ApiVersionModel> {}
