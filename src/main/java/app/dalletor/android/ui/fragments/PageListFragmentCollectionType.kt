/*
 * An anonymous-free TypeToken that preserves Collection<GetAllPagesResponseList> for Gson
 * deserialization at runtime.
 */
package app.dalletor.android.ui.fragments

import app.dalletor.android.network.response.GetAllPagesResponseList

import com.google.gson.reflect.TypeToken

internal class PageListFragmentCollectionType :
    TypeToken<Collection<GetAllPagesResponseList>>()
