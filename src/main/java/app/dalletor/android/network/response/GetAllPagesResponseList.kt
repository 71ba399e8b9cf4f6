/*
 * Holds one page's id and title, as the pages call lists it.
 */
package app.dalletor.android.network.response

data class GetAllPagesResponseList(val id: Int, val title: String)
