package app.billing.ui

import android.app.Activity
import android.content.SharedPreferences
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.model.DialogPaymentModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CartStorage(activity: CustomAppCompatActivity) {
    val prefs: SharedPreferences = activity.getSharedPreferences("padhle", Activity.MODE_PRIVATE)

    fun loadCartItems(): MutableList<DialogPaymentModel> {
        // The TypeToken keeps the generic element type so Gson builds DialogPaymentModel items.
        val type = object : TypeToken<List<DialogPaymentModel>>() {}.type
        val json = prefs.getString("CART_ITEMS", null)
        // When nothing is stored the JSON is null and Gson returns null, so an empty mutable list
        // is returned instead.
        return Gson().fromJson(json, type) ?: mutableListOf()
    }
}
