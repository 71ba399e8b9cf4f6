/*
 * Subclassing TypeToken keeps the generic Collection<GetAllPagesResponseList> type available to
 * Gson at runtime.
 */
package app.dalletor.android.ui.fragments

import app.dalletor.android.network.response.GetAllPagesResponseList

import com.google.gson.reflect.TypeToken

internal class PageListComposeFragmentCollectionType :
    TypeToken<Collection<GetAllPagesResponseList>>()
