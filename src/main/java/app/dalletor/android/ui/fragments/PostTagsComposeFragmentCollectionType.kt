/*
 * TypeToken subclass preserving Collection<Tags> so Gson returns typed tag collections.
 */
package app.dalletor.android.ui.fragments

import app.dalletor.android.network.response.Tags

import com.google.gson.reflect.TypeToken

internal class PostTagsComposeFragmentCollectionType :
    TypeToken<Collection<Tags>>()
