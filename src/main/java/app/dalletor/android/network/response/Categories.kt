/*
 * Holds one category's id and name, as Gson parses it.
 */
package app.dalletor.android.network.response

data class Categories(val id: Int, val name: String)
