/*
 * Gson TypeToken for a String-keyed map of CoursePricingPlansModel values.
 */
package app.billing.ui;

import com.tornevo.core.model.CoursePricingPlansModel;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class CoursePricingPlansMapToken extends TypeToken<Map<String, CoursePricingPlansModel>> {}
