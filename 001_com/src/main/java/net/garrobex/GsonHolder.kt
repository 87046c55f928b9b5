/*
 * Shares one Gson instance, set to write nulls, which ResponseConverter uses for parsing.
 */
package net.garrobex

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonHolder : ResponseConverter() {
    companion object {
        val gson: Gson = GsonBuilder()
            .serializeNulls()
            .create()
    }
}
