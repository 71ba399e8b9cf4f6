/*
 * Reifies the generic Collection<Tags> type for Gson deserialization at runtime.
 */
package app.dalletor.android.ui.fragments

import app.dalletor.android.network.response.Tags

import com.google.gson.reflect.TypeToken

internal class PostTagsFragmentCollectionType :
    TypeToken<Collection<Tags>>()
