/*
 * Turns a JSON array string from a Room column into a list of ints through Gson, using a TypeToken
 * so the element type survives erasure.
 */
package kz.fentabex.bizbirgemiz.util

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class Converters {
    private val gson = Gson()

    @TypeConverter
    fun fromString(value: String?): List<Int> {
        val listType: Type = object : TypeToken<List<Int>?>() {}.type
        return gson.fromJson(value, listType)
    }
}
