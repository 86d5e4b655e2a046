/*
 * Gson TypeToken subclass that captures ApiVersionModel as its runtime type argument.
 */
package app.billing.ui;

import com.tornevo.core.model.ApiVersionModel;
import com.google.gson.reflect.TypeToken;

public final class ApiVersionTypeToken extends TypeToken<ApiVersionModel> {
}
