/*
 * Holds one tag's id and name, as the tags calls return them.
 */
package app.dalletor.android.network.response

data class Tags(val id: Int, val name: String)
