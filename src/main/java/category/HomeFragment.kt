package category

/** The home tab host, under the name MainActivity imports. */
typealias HomeFragment = app.home.category.HomeFragment
