/*
 * Suspending home-category request: channel is forwarded unchanged to
 * getService().fetchHomeCategories.
 */
package app.home.viewmodel

suspend fun HomeViewModel.categoryList(channel: String) = getService().fetchHomeCategories(channel)
