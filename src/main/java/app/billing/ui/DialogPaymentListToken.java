/*
 * Gson TypeToken for a list of DialogPaymentModel or its subtypes.
 */
package app.billing.ui;

import com.tornevo.core.model.DialogPaymentModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DialogPaymentListToken extends TypeToken<List<? extends DialogPaymentModel>> {}
