/*
 * Keeps Collection<Tags> available at runtime for Gson to deserialize into.
 */
package app.dalletor.android.ui.fragments

import app.dalletor.android.network.response.Tags

import com.google.gson.reflect.TypeToken

internal class PostFilterTagFragmentCollectionType :
    TypeToken<Collection<Tags>>()
