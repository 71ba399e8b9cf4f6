/*
 * TypeToken subclass keeping Collection<Categories> reified for Gson to parse JSON arrays.
 */
package app.dalletor.android.ui.fragments

import app.dalletor.android.network.response.Categories

import com.google.gson.reflect.TypeToken

internal class PostCategoryFragmentCollectionType :
    TypeToken<Collection<Categories>>()
