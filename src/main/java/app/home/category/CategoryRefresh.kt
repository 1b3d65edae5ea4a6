/*
 * Waits five seconds in the calling coroutine, then reloads the categories.
 */
package app.home.category

import kotlinx.coroutines.delay

suspend fun HomeFragment.refreshCategories() {
    delay(5000)
    loadCategories()
}
