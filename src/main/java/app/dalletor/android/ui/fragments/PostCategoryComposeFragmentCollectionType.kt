/*
 * Preserves the generic Collection<Categories> type at runtime so Gson can build typed
 * collections.
 */
package app.dalletor.android.ui.fragments

import app.dalletor.android.network.response.Categories

import com.google.gson.reflect.TypeToken

internal class PostCategoryComposeFragmentCollectionType :
    TypeToken<Collection<Categories>>()
